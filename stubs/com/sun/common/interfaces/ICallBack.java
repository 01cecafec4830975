// Stand-in for the ad SDK's general callback, as GetConfig calls it.
package com.sun.common.interfaces;

public interface ICallBack {
    void Args(Object... args);

    void Done(Object... args);

    void Error(Object... args);
}
