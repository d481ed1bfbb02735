/*
 * About screen that lists action rows (log out, check update, contact us, rate the app) as
 * AboutItem entries and shows a tappable terms-and-privacy line. Login state from SaveDataManager
 * decides whether the log-out row and the title bar's right icon, which opens MoreDialog, are
 * present. initData asks the presenter for update information, which arrives in getUpdateInfo. The
 * customer service address and the protocol URL templates come from the stored init bean.
 */
package com.gartavik.dalle.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.gartavik.base.adapter.BaseViewHolder;
import com.gartavik.base.adapter.IMultiItem;
import com.gartavik.base.base.ActivityStackManager;
import com.gartavik.base.base.BaseIView;
import com.gartavik.base.base.BasePresenter;
import com.gartavik.base.util.IntentUtil;
import com.gartavik.base.util.SaveDataManager;
import com.gartavik.base.util.SharedPreferenceUtil;
import com.gartavik.dalle.AppApplication;
import com.gartavik.dalle.R;
import com.gartavik.dalle.adapter.SwiRcyAdapter;
import com.gartavik.dalle.bean.UpdateBean;
import com.gartavik.dalle.databinding.ActivityAboutBinding;
import com.gartavik.dalle.dialog.FiveStarDialog;
import com.gartavik.dalle.dialog.MoreDialog;
import com.gartavik.dalle.iview.AboutIView;
import com.gartavik.dalle.presenter.AboutPresenter;
import com.tencent.tauth.Tencent;

import java.util.ArrayList;
import java.util.List;

public class AboutActivity extends AppUIActivity<ActivityAboutBinding, AboutIView, AboutPresenter> implements AboutIView {

    private SwiRcyAdapter adapter;
    private UpdateBean updateBean;

    @Override
    protected BaseIView getIView() {
        return this;
    }

    @Override
    protected int getTitleBarId() {
        return com.gartavik.dalle.R.id.title_bar;
    }

    @Override
    protected void initView() {
        adapter = new SwiRcyAdapter();
        // reverseLayout is true, so the first row added is drawn at the bottom. When logged in,
        // "log out" appears last and "give us a score" first.
        viewBinding.recyclerview.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, true));
        viewBinding.recyclerview.setAdapter(adapter);
        // Logged-out users get no right icon, and onRightClick checks login again before opening
        // MoreDialog.
        if (!SaveDataManager.getInstance().isLogin()) {
            getTitleBar().setRightIcon(null);
        }
        fillInData();
        setPolicy();
        addListener();
    }

    @Override
    protected void initData() {
        presenter.getUpdateVersion();
    }

    @Override
    protected BasePresenter<AboutIView> createPresenter() {
        return new AboutPresenter();
    }

    @Override
    public void onRightClick(TitleBar titleBar) {
        if (SaveDataManager.getInstance().isLogin()) {
            new MoreDialog().show(getSupportFragmentManager());
        }
    }

    @Override
    public void getUpdateInfo(UpdateBean info) {
        this.updateBean = info;
    }

    private void addListener() {
    }

    private void fillInData() {
        List<IMultiItem> list = new ArrayList<>();
        if (SaveDataManager.getInstance().isLogin()) {
            list.add(new AboutItem(R.mipmap.img_about_logoff, getString(R.string.log_out), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // For login type 2, the Tencent SDK session is logged out before local state
                    // is cleared.
                    if (SaveDataManager.getInstance().getLoginType() == 2) {
                        Tencent mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", AppApplication.mInstance);
                        mTencent.logout(getActivity());
                    }
                    // Starts MainActivity, blanks the stored token and user id, marks the user
                    // logged out and finishes the activity stack through ActivityStackManager. It
                    // then relaunches the app's launch intent with FLAG_ACTIVITY_CLEAR_TASK so the
                    // task restarts from a fresh state.
                    IntentUtil.startActivity(getActivity(), MainActivity.class);
                    SharedPreferenceUtil.put(getActivity(), "sp_token", "");
                    SharedPreferenceUtil.put(getActivity(), "sp_user_id", "");
                    SaveDataManager.getInstance().setLogin(false);
                    ActivityStackManager.getInstance().finishAllActivities(MainActivity.class);

                    Intent intent = getPackageManager().getLaunchIntentForPackage("com.gartavik.dalle");
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                }
            }));
        }
        list.add(new AboutItem(R.mipmap.img_about_update, getString(R.string.check_update), new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The market scheme opens this app's store listing, and NEW_TASK lets the store
                // open as its own task.
                Uri uri = Uri.parse("market://details?id=com.gartavik.dalle");

                Intent intent = new Intent(Intent.ACTION_VIEW, uri);

                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                // resolveActivity skips the launch when no installed app handles the URI, which
                // avoids ActivityNotFoundException.
                if (getActivity() != null && intent.resolveActivity(getActivity().getPackageManager()) != null) {

                    startActivity(intent);

                }
            }
        }));
        list.add(new AboutItem(R.mipmap.img_about_custom_service, getString(R.string.contact_us), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The recipient is the customer service address from the init bean; subject and
                // body are fixed text.
                sendEmail("Title", "Content", SaveDataManager.getInstance().getInitBean().getCustomer_service());
            }
        }));
        list.add(new AboutItem(R.mipmap.img_about_give_comment, getString(R.string.give_us_a_score), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FiveStarDialog dialog = new FiveStarDialog();
                dialog.show(getSupportFragmentManager());
            }
        }));
        adapter.setData(list);
    }

    /**
     * Row model for SwiRcyAdapter: an icon resource, a label and an optional click handler, bound
     * to item_about in convert.
     */
    class AboutItem implements IMultiItem {

        private int img;
        private String text;
        private View.OnClickListener onClickListener;

        public AboutItem(int img, String text, View.OnClickListener onClickListener) {
            this.img = img;
            this.text = text;
            this.onClickListener = onClickListener;
        }

        @Override
        public int getLayoutRes() {
            return com.gartavik.dalle.R.layout.item_about;
        }

        @Override
        public int getSpanSize() {
            return 0;
        }

        @Override
        public void convert(BaseViewHolder holder, int position) {
            ImageView iv_arrow = holder.findImage(R.id.iv_arrow);
            holder.findImage(com.gartavik.dalle.R.id.iv).setImageResource(img);
            holder.findText(com.gartavik.dalle.R.id.tv).setText(text);
            holder.findText(com.gartavik.dalle.R.id.tv).setSelected(true);
            // Without a handler, the arrow is hidden and the row gets no click handler. Every row
            // built in fillInData passes a handler, so all of them take the other branch, and the
            // whole row, not just the arrow, handles taps.
            if (onClickListener == null) {
                iv_arrow.setVisibility(View.GONE);

                iv_arrow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            } else {
                iv_arrow.setVisibility(View.VISIBLE);
                holder.itemView.setOnClickListener(onClickListener);
            }
        }
    }

    private void setPolicy() {
        //使用文本
        SpannableString spannableString1 = new SpannableString(getString(R.string.terms_of_use));
        // Each span covers its whole string, and updateDrawState replaces the default link look
        // with black, non-underlined text.
        ClickableSpan span1 = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(getActivity(), R.color.black));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                // The protocol URL is a format template: "%s" gets "" for a Chinese locale and
                // "-en" otherwise. A template "terms%s" therefore yields "terms" or "terms-en".
                String language = getResources().getConfiguration().locale.getLanguage();
                String html = String.format(SaveDataManager.getInstance().getInitBean().getUser_protocol(), TextUtils.equals(language, "zh") ? "" : "-en");
                WebViewActivity.gotoWebView(getActivity(), html);
            }
        };
        spannableString1.setSpan(span1, 0, spannableString1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString spannableString2 = new SpannableString(getString(R.string.privacy_policy));
        ClickableSpan span2 = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(getActivity(), R.color.black));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                String language = getResources().getConfiguration().locale.getLanguage();
                String html = String.format(SaveDataManager.getInstance().getInitBean().getPrivacy_protocol(), TextUtils.equals(language, "zh") ? "" : "-en");
                WebViewActivity.gotoWebView(getActivity(), html);
            }
        };
        spannableString2.setSpan(span2, 0, spannableString2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //将点击事件添加到文本上
        viewBinding.tvPolicy.append(spannableString1);
        viewBinding.tvPolicy.append(getString(R.string.and));
        viewBinding.tvPolicy.append(spannableString2);
        // Without LinkMovementMethod, taps on the ClickableSpans in this TextView would not reach
        // onClick.
        viewBinding.tvPolicy.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void sendEmail(String subject, String body, String receiverEmail) {
        // ACTION_SENDTO with a mailto URI limits the chooser to apps that handle email addresses;
        // subject and body travel as extras.
        Uri uri = Uri.parse("mailto:" + receiverEmail);
        Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
        intent.putExtra(Intent.EXTRA_EMAIL, receiverEmail);
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, body);
        // A chooser is always shown, titled with the choose_email string.
        startActivity(Intent.createChooser(intent, getString(R.string.choose_email)));
    }
}
