// Stand-in for com.tencent.qgame.animplayer.util.ScaleType (Tencent VAP): a small working replacement; only the members this app calls.
package com.tencent.qgame.animplayer.util;

public enum ScaleType {
    FIT_XY,
    FIT_CENTER,
    CENTER_CROP
}
