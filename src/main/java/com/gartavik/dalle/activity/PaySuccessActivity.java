/*
 * Shows a brief payment-success layout, sends its task to the background at once, and finishes
 * itself three seconds later through a delayed handler message. onDestroy cancels that message if
 * the activity ends first.
 */
package com.gartavik.dalle.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import androidx.appcompat.app.AppCompatActivity;

import com.gartavik.dalle.R;

import java.lang.ref.WeakReference;

/**
 * 支付成功关闭
 */

public class PaySuccessActivity extends AppCompatActivity {
    private MyHandler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_success);
        handler = new MyHandler(this);
        // moveTaskToBack(true) moves the whole task behind others even when this activity is not
        // its root.
        moveTaskToBack(true);
        handler.sendEmptyMessageDelayed(1, 3000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != handler) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    class MyHandler extends Handler {
        WeakReference<PaySuccessActivity> mPaySuccessActivity;

        private MyHandler(PaySuccessActivity mActivity) {
            mPaySuccessActivity = new WeakReference<PaySuccessActivity>(mActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // finish() here is the enclosing activity's, reached through the inner class's
                    // outer instance.
                    finish();
                    break;
            }
        }
    }

}
