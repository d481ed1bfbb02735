/*
 * Bare activity that only inflates a layout and has no behaviour of its own.
 */
package com.gartavik.dalle.activity;

import android.app.Activity;
import android.os.Bundle;

import com.gartavik.dalle.R;

public class WXLoginActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_recyclerview_only);
    }
}
