// Stand-in for the ad SDK's custom ad types: only the ones adManager uses.
package com.sun.common.enums;

public enum CUSTOM_TYPE {
    FIRST, SECOND
}
