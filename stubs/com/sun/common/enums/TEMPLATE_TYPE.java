// Stand-in for the ad SDK's native template types: only the ones adManager uses.
package com.sun.common.enums;

public enum TEMPLATE_TYPE {
    T_IMG_B_TXT_BIG, L_IMG_R_TXT_TITLE_A
}
