// Stand-in for the ad SDK's callback of a banner, custom ad or template.
package com.sun.common.interfaces;

public interface IResult {
    void OnShow();

    void OnClose();

    void OnError(String errMsg);
}
