/*
 * Empty subclass whose every behaviour is inherited from the Umeng DouYin callback activity.
 */
package com.gartavik.dalle.activity;

import com.umeng.socialize.douyin.DYCallbackActivity;

public class DouYinEntryActivity extends DYCallbackActivity {
}
