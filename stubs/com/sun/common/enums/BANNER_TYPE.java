// Stand-in for the ad SDK's banner positions: only the one adManager uses.
package com.sun.common.enums;

public enum BANNER_TYPE {
    BottomCenter
}
