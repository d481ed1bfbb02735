// Stand-in for com.umeng.socialize.douyin.DYCallbackActivity (Umeng share, Douyin callback): a plain stand-in; there is no Douyin answer to handle, so it closes at once.
package com.umeng.socialize.douyin;

import android.app.Activity;
import android.os.Bundle;

public class DYCallbackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
