// Stand-in for the ad SDK's native template request: the template type, where it shows and where
// its close control sits.
package com.sun.common.infos;

import com.sun.common.enums.TEMPLATE_POS;
import com.sun.common.enums.TEMPLATE_TYPE;

public class TempLateInfo {
    public final TEMPLATE_TYPE type;
    public final PosInfo showPos;
    public final PosInfo closePos;

    public TempLateInfo(TEMPLATE_TYPE type, PosInfo showPos, PosInfo closePos) {
        this.type = type;
        this.showPos = showPos;
        this.closePos = closePos;
    }

    public static class PosInfo {
        public final TEMPLATE_POS pos;
        public final int offset;

        public PosInfo(TEMPLATE_POS pos, int offset) {
            this.pos = pos;
            this.offset = offset;
        }

        @Override
        public String toString() {
            return pos + " offset " + offset;
        }
    }
}
