// Stand-in for com.tencent.qgame.animplayer.AnimConfig (Tencent VAP): a small working replacement; only the members this app calls.
package com.tencent.qgame.animplayer;

public class AnimConfig {
}
