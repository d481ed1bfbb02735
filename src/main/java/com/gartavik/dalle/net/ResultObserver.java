/*
 * Unpacks each BaseEntity response for the RxJava call chain. Code 0 passes the data to onSuccess.
 * Any other code first calls onFailure with an empty Throwable and then onCodeError, whose default
 * handling reacts to specific codes. Network or parsing errors reach onFailure directly.
 * Exceptions thrown by subclass callbacks are caught and printed, so they never reach the stream.
 */
package com.gartavik.dalle.net;

import android.widget.Toast;

import com.gartavik.base.base.ActivityStackManager;
import com.gartavik.base.bean.BaseEntity;
import com.gartavik.base.util.IntentUtil;
import com.gartavik.dalle.AppApplication;
import com.gartavik.dalle.R;
import com.gartavik.dalle.activity.LoginActivity;
import com.gartavik.dalle.dialog.RechargePointDialog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class ResultObserver<T> implements Observer<BaseEntity<T>> {
    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(BaseEntity<T> baseEntity) {
        try {
            // Only code 0 counts as success; the data handed over may still be null.
            if (baseEntity.getCode() == 0) {
                onSuccess(baseEntity.getData());
            } else {
                // The Throwable carries no message. Because both calls share one try, an exception
                // from onFailure skips onCodeError.
                onFailure(new Throwable());
                onCodeError(baseEntity);
            }
        } catch (Exception throwable) {
            throwable.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable e) {
        try {
            e.printStackTrace();
            onFailure(e);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onComplete() {

    }

    protected abstract void onFailure(Throwable e) throws Exception;

    protected abstract void onSuccess(T data) throws Exception;


    /**
     * Subclasses may override this to change the default reactions. Code 1002 opens the recharge
     * dialog on the top activity, 1012 opens login, 2001 and 2002 show fixed messages, the listed
     * silent codes do nothing, and any other code shows the server's message. Example: code 1012
     * starts LoginActivity.
     */
    protected void onCodeError(BaseEntity<T> baseEntity) throws Exception {
        switch (baseEntity.getCode()) {
            case 1002:
                new RechargePointDialog().show(ActivityStackManager.getInstance().getTopActivity().getSupportFragmentManager());
                break;
            // These codes show nothing here, so any reaction is left to the subclass's onFailure.
            case 1:
            case 1005:
            case 1001:
            case 1003:
            case 1007:
                break;
            case 1012:
                IntentUtil.startActivity(ActivityStackManager.getInstance().getTopActivity(), LoginActivity.class);
                break;
            case 2002:
                Toast.makeText(AppApplication.mInstance, AppApplication.mInstance.getString(R.string.you_have_other_paint_is_generating_please_wait), Toast.LENGTH_SHORT).show();
                break;
            case 2001:
                Toast.makeText(AppApplication.mInstance, AppApplication.mInstance.getString(R.string.commit_frequently), Toast.LENGTH_SHORT).show();
                break;
            default:
                Toast.makeText(AppApplication.mInstance, baseEntity.getMsg(), Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
