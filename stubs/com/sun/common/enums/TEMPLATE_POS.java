// Stand-in for the ad SDK's template positions: only the ones adManager uses.
package com.sun.common.enums;

public enum TEMPLATE_POS {
    Center, Bottom
}
