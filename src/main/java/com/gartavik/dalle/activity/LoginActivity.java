/*
 * Presents a sign-in screen with a Google sign-in button and an agreement line whose two linked
 * phrases open the user and privacy protocol pages in a web view. Google and Tencent results
 * arrive in onActivityResult, and a Google account's id, id token and email go to
 * presenter.doGoogleLogin. An EventBus message with the MESS_WX_LOGIN code hands its string to
 * presenter.goWxLogin. The mustLogged extra decides how leaving works: when set, back or cancel
 * finishes every activity and exits the process instead of returning to the previous screen.
 * gotoMain closes the screen, first opening RechargeV3Activity when the type extra is 1.
 */
package com.gartavik.dalle.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.gartavik.base.constant.MessageConstant;
import com.gartavik.base.base.ActivityStackManager;
import com.gartavik.base.base.BaseIView;
import com.gartavik.base.base.BasePresenter;
import com.gartavik.base.bean.BaseMessageBean;
import com.gartavik.base.util.SaveDataManager;
import com.gartavik.dalle.R;
import com.gartavik.dalle.databinding.ActivityLoginBinding;
import com.gartavik.dalle.iview.LoginIView;
import com.gartavik.dalle.presenter.LoginPresenter;
import com.gartavik.dalle.qqapi.BaseUiListener;
import com.tencent.connect.UserInfo;
import com.tencent.connect.common.Constants;
import com.tencent.tauth.Tencent;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends AppUIActivity<ActivityLoginBinding, LoginIView, LoginPresenter> implements LoginIView {
    /**
     * Read from the "type" extra, 0 when absent; only the value 1 changes behaviour, in gotoMain.
     */
    private int type;
    /**
     * Request code for the Google sign-in intent, so onActivityResult can tell its result apart
     * from Constants.REQUEST_LOGIN.
     */
    private final int RC_SIGN_IN = 0x00100001;
    GoogleSignInOptions googleSignInOptions;
    private GoogleSignInClient googleSignInClient;
    private ActivityResultLauncher<Intent> activityResultLauncher;
    private Tencent mTencent;
    private UserInfo userInfo;
    private BaseUiListener uiListener;
    /**
     * Set from the "mustLogged" extra; MainActivity.systemIndexSuccess passes true when the index
     * reports the user is not logged in.
     */
    private boolean mustLogged;
    /**
     * Guards the non-forced exits (back, cancel, tapping cl); when false, those do nothing.
     */
    private boolean canFinish = true;

    public LoginActivity() {
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets the caller pass a non-activity context; type is read back in
     * initView.
     */
    public static void gotoLoginActivity(Context context, int type) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    protected void initView() {
        type = getIntent().getIntExtra("type", 0);
        initGoogle(this);
        // Registered here and unregistered in onDestroy, so onEvent only receives messages while
        // this screen exists.
        EventBus.getDefault().register(this);
        addListener();
        SpannableString termsOfUse = new SpannableString(getString(R.string.terms_of_use));
        ClickableSpan termsOfUse_clickableSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Overrides the default link styling: black text with no underline.
                ds.setColor(ContextCompat.getColor(getActivity(), R.color.black));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(@NonNull View widget) {
                // The protocol URL is a format template filled with "" for Chinese locales and
                // "-en" otherwise; for example, language "fr" yields "-en". The init bean must
                // already be stored in SaveDataManager when the link is tapped.
                String format = String.format(SaveDataManager.getInstance().getInitBean().getUser_protocol(), TextUtils.equals(getResources().getConfiguration().locale.getLanguage(), "zh") ? "" : "-en");
                WebViewActivity.gotoWebView(getActivity(), format);

            }
        };
        termsOfUse.setSpan(termsOfUse_clickableSpan, 0, termsOfUse.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString privacyPolicy = new SpannableString(getString(R.string.privacy_policy));
        ClickableSpan privacyPolicy_clickableSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(getActivity(), R.color.black));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(@NonNull View widget) {
                // Same locale rule as the terms link, applied to the privacy template.
                String format = String.format(SaveDataManager.getInstance().getInitBean().getPrivacy_protocol(), TextUtils.equals(getResources().getConfiguration().locale.getLanguage(), "zh") ? "" : "-en");
                WebViewActivity.gotoWebView(getActivity(), format);

            }
        };
        privacyPolicy.setSpan(privacyPolicy_clickableSpan, 0, privacyPolicy.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Builds the intro text, then terms, then "and", then privacy; setText must come first
        // because append adds to whatever is already shown.
        viewBinding.tvAgreement.setText(R.string.i_have_read_and_agree);
        viewBinding.tvAgreement.append(termsOfUse);
        viewBinding.tvAgreement.append(getString(R.string.and));
        viewBinding.tvAgreement.append(privacyPolicy);
        // Without LinkMovementMethod the ClickableSpans are drawn but never receive taps.
        viewBinding.tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
    }

    protected void initData() {
        // The back, cancel and cl handlers read this at click time.
        mustLogged = getIntent().getBooleanExtra("mustLogged", false);
    }

    protected BasePresenter<LoginIView> createPresenter() {
        return new LoginPresenter();
    }

    protected int getTitleBarId() {
        return 0;
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Tencent results are forwarded to the SDK with uiListener as the callback.
        if (requestCode == Constants.REQUEST_LOGIN) {
            Tencent.onActivityResultData(requestCode, resultCode, data, uiListener);
        } else if (requestCode == RC_SIGN_IN) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                // getResult throws ApiException when sign-in failed or was cancelled; the catch
                // only logs it, so the presenter is not called and no message is shown.
                GoogleSignInAccount account = task.getResult(ApiException.class);
                String id = account.getId();
                String idToken = account.getIdToken();
                String email = account.getEmail();
                presenter.doGoogleLogin(id, idToken, email);
            } catch (ApiException e) {
                // The ApiException status code indicates the detailed failure reason.
                e.printStackTrace();
            }
        }
        // Passed on after handling so the base class still sees every result.
        super.onActivityResult(requestCode, resultCode, data);
    }


    public void onBackPressed() {
        // A forced login cannot be backed out of; the whole app closes instead.
        if (mustLogged) {
            ActivityStackManager.getInstance().finishAllActivities();
            System.exit(0);
        } else {
            if (canFinish) {
                super.onBackPressed();
            }
        }

    }

    protected BaseIView getIView() {
        return this;
    }

    protected boolean isOrientation() {
        return false;
    }

    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Closes the screen in every case; with type 1 it first opens RechargeV3Activity with
     * arguments 3 and "NONE".
     */
    public void gotoMain() {
        if (type == 1) {
            RechargeV3Activity.gotoRechargeV3Activity(getActivity(), 3, "NONE");
        }
        finish();
    }


    @Override
    public void LoginFailed() {
        Toast.makeText(this, getString(R.string.login_failed), Toast.LENGTH_SHORT).show();
    }

    private void addListener() {
        viewBinding.cl.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // During a forced login, tapping cl is ignored entirely, whereas cancel exits the
                // app.
                if (mustLogged) {
                    return;
                }
                if (canFinish) {
                    finish();
                }
            }
        });
        viewBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (mustLogged) {
                    // 结束所有的Activity
                    ActivityStackManager.getInstance().finishAllActivities();
                    System.exit(0);
                } else {
                    if (canFinish) {
                        finish();
                    }
                }

            }
        });
        viewBinding.bgGoogle.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Sign-in is refused until the agreement checkbox is ticked.
                if (!viewBinding.checkbox.isChecked()) {
                    Toast.makeText(LoginActivity.this, getString(R.string.please_read_before_login), Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent signInIntent = googleSignInClient.getSignInIntent();
                // The result returns through onActivityResult under RC_SIGN_IN.
                startActivityForResult(signInIntent, RC_SIGN_IN);
                HashMap<String, String> param = new HashMap<>();
                param.put("type", "google");
            }
        });
    }

    public void initGoogle(Context context) {
        // The id token requested here is what onActivityResult passes to doGoogleLogin, together
        // with the id and email.
        googleSignInClient = GoogleSignIn.getClient(context, new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestId().requestIdToken("YOUR_GOOGLE_CLIENT_ID.apps.googleusercontent.com").requestProfile().requestEmail().build());
    }

    /**
     * Delivered on the main thread; only MESS_WX_LOGIN is handled, and other codes fall through
     * the switch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BaseMessageBean<String> bean) {
        switch (bean.getCode()) {
            case MessageConstant.MESS_WX_LOGIN:
                presenter.goWxLogin(bean.getObj());
                break;
        }
    }
}
