/*
 * Shows a five-star rating prompt in which tapping a star fills every star up to it and records
 * that count. The confirm button opens the app's store listing through a market: URI only when the
 * count is 5; any other count shows a "Thank you" toast instead. The dialog dismisses itself
 * either way. Every dismissal writes false under the shared-preference key
 * "sp_is_show_five_star_dialog". The dialog uses no presenter: all behaviour lives in the click
 * listeners wired in bindView.
 */
package com.gartavik.dalle.dialog;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.gartavik.base.base.BaseDialog;
import com.gartavik.base.base.BaseIView;
import com.gartavik.base.base.BasePresenter;
import com.gartavik.base.util.SharedPreferenceUtil;
import com.gartavik.dalle.R;
import com.gartavik.dalle.databinding.DialogFiveStartBinding;

/**
 * Centred dialog whose only state is the rating held in starNum, set by the star listeners and
 * read by the confirm listener.
 */
public class FiveStarDialog extends BaseDialog<DialogFiveStartBinding, BaseIView, BasePresenter<BaseIView>> {

    public FiveStarDialog() {
        this.setGravity(Gravity.CENTER);
    }

    /**
     * Rating from the most recent star tap, 1 to 5. It stays 0 until a star is tapped, so
     * confirming straight away takes the toast branch.
     */
    private int starNum;

    @Override
    protected void initData() {

    }

    @Override
    protected void bindView() {
        addListener();
    }

    @Override
    public int getWidth() {
        // Only the width is overridden here, using a dimension resource converted to whole pixels.
        return this.getResources().getDimensionPixelOffset(R.dimen.qb_px_311);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // The flag is written before the base handling, on every dismissal path: the confirm
        // button's own dismiss() and any other way the dialog closes.
        SharedPreferenceUtil.put(getActivity(), "sp_is_show_five_star_dialog", false);
        super.onDismiss(dialog);
    }

    private void addListener() {
        viewBinding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only an exact 5 leads to the store. For example, tapping the fourth star sets
                // starNum to 4, so confirming shows the toast and then closes.
                if (starNum==5){
                    Uri uri = Uri.parse("market://details?id=" + "com.gartavik.dalle");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    // Adds FLAG_ACTIVITY_NEW_TASK, so the store screen opens in its own task
                    // rather than being stacked on this app's activities.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // Only open the store page if an app can handle it
                    if (getActivity() != null && intent.resolveActivity(getActivity().getPackageManager()) != null) {
                        startActivity(intent);
                    }
                }else{
                    Toast.makeText(getContext(),"Thank you",Toast.LENGTH_SHORT).show();
                }
                // Runs in both branches, after startActivity when the store is opened, so
                // confirming always closes the dialog and triggers the preference write in
                // onDismiss.
                dismiss();
            }
        });

        // Each star listener sets starNum to its position and repaints all five images: stars 1 to
        // n are checked and the rest unchecked. For example, tapping star 2 after star 4 clears
        // stars 3 and 4, so the row always shows exactly starNum filled stars.
        viewBinding.ivStar1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                starNum = 1;
                viewBinding.ivStar1.setImageResource(R.mipmap.img_comment_star_checked);
                viewBinding.ivStar2.setImageResource(R.mipmap.img_comment_star_unchecked);
                viewBinding.ivStar3.setImageResource(R.mipmap.img_comment_star_unchecked);
                viewBinding.ivStar4.setImageResource(R.mipmap.img_comment_star_unchecked);
                viewBinding.ivStar5.setImageResource(R.mipmap.img_comment_star_unchecked);
            }
        });

        viewBinding.ivStar2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                starNum = 2;
                viewBinding.ivStar1.setImageResource(R.mipmap.img_comment_star_checked);
                viewBinding.ivStar2.setImageResource(R.mipmap.img_comment_star_checked);
                viewBinding.ivStar3.setImageResource(R.mipmap.img_comment_star_unchecked);
                viewBinding.ivStar4.setImageResource(R.mipmap.img_comment_star_unchecked);
                viewBinding.ivStar5.setImageResource(R.mipmap.img_comment_star_unchecked);
            }
        });

        viewBinding.ivStar3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                starNum = 3;
                viewBinding.ivStar1.setImageResource(R.mipmap.img_comment_star_checked);
                viewBinding.ivStar2.setImageResource(R.mipmap.img_comment_star_checked);
                viewBinding.ivStar3.setImageResource(R.mipmap.img_comment_star_checked);
                viewBinding.ivStar4.setImageResource(R.mipmap.img_comment_star_unchecked);
                viewBinding.ivStar5.setImageResource(R.mipmap.img_comment_star_unchecked);
            }
        });

        viewBinding.ivStar4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                starNum = 4;
                viewBinding.ivStar1.setImageResource(R.mipmap.img_comment_star_checked);
                viewBinding.ivStar2.setImageResource(R.mipmap.img_comment_star_checked);
                viewBinding.ivStar3.setImageResource(R.mipmap.img_comment_star_checked);
                viewBinding.ivStar4.setImageResource(R.mipmap.img_comment_star_checked);
                viewBinding.ivStar5.setImageResource(R.mipmap.img_comment_star_unchecked);
            }
        });

        viewBinding.ivStar5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                starNum = 5;
                viewBinding.ivStar1.setImageResource(R.mipmap.img_comment_star_checked);
                viewBinding.ivStar2.setImageResource(R.mipmap.img_comment_star_checked);
                viewBinding.ivStar3.setImageResource(R.mipmap.img_comment_star_checked);
                viewBinding.ivStar4.setImageResource(R.mipmap.img_comment_star_checked);
                viewBinding.ivStar5.setImageResource(R.mipmap.img_comment_star_checked);
            }
        });
    }

    @Override
    protected BasePresenter<BaseIView> createPresenter() {
        // Both hooks return null, because the dialog talks to no presenter or view interface.
        return null;
    }

    @Override
    protected BaseIView getIView() {
        return null;
    }
}
