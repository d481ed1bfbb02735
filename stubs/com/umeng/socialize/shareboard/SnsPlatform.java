// Stand-in for com.umeng.socialize.shareboard.SnsPlatform (Umeng share): a plain stand-in; only the members this app calls.
package com.umeng.socialize.shareboard;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class SnsPlatform {
    public SHARE_MEDIA mPlatform;
}
