/*
 * Shows one artwork: its image over a blurred copy, a title, the author and the prompt text, which
 * stays blurred until the viewer owns the work or has unlocked it. The screen is started through
 * gotoPaintDetailActivity with a WorkBean extra, which initView renders at once. initData then
 * asks the presenter for system flags and a fresh copy of the work. The presenter's answers come
 * back through the PaintDetailIView callbacks, which replace workBean, bean and isBuy and redraw.
 * The click handlers read those same fields to decide whether to open the recharge or login
 * screen, or to unlock, download, share, rename, contribute or delete.
 */
package com.gartavik.dalle.activity;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.MaskFilterSpan;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.gartavik.base.constant.MessageConstant;
import com.gartavik.base.base.BaseIView;
import com.gartavik.base.base.BasePresenter;
import com.gartavik.base.base.BaseUIActivity;
import com.gartavik.base.bean.BaseMessageBean;
import com.gartavik.base.callback.CompleteListener;
import com.gartavik.base.util.BaseUtil;
import com.gartavik.base.util.IntentUtil;
import com.gartavik.base.util.SaveDataManager;
import com.gartavik.dalle.AppApplication;
import com.gartavik.dalle.R;
import com.gartavik.dalle.bean.GeneratePaintingBean;
import com.gartavik.dalle.bean.SystemIndexBean;
import com.gartavik.dalle.bean.WorkBean;
import com.gartavik.dalle.databinding.ActivityPaintDetailBinding;
import com.gartavik.dalle.dialog.CantDownloadDialog;
import com.gartavik.dalle.dialog.CommonTextDialog;
import com.gartavik.dalle.dialog.DiscountDialog;
import com.gartavik.dalle.dialog.NoTimesDialog;
import com.gartavik.dalle.iview.PaintDetailIView;
import com.gartavik.dalle.presenter.PaintDetailPresenter;
import com.gartavik.dalle.util.DownloadUtils;
import com.gartavik.dalle.util.SaveBitmapUtil;
import com.gartavik.dalle.util.TextViewUtil;
import com.gartavik.dalle.widget.EditNameView;
import com.solvimex.lib_glide.GlideUtil;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions3.Permission;
import com.tbruyelle.rxpermissions3.RxPermissions;

import io.reactivex.rxjava3.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class PaintDetailActivity extends AppUIActivity<ActivityPaintDetailBinding, PaintDetailIView, PaintDetailPresenter> implements PaintDetailIView {
    /**
     * True once the prompt is known to be unlocked for this viewer. It is set by getIsBuyKeywords
     * and getKeywordsSuccess, and it decides whether tapping the prompt offers an unlock and
     * whether a long press copies it.
     */
    private boolean isBuy = false;
    /**
     * First read from the intent extra, then replaced by getDetailSuccess; every handler rechecks
     * it for null because the detail callback may store null.
     */
    private WorkBean workBean;
    /**
     * Image fetched from the work's download URL by getBitmap. shareImage needs it, and onDestroy
     * recycles it.
     */
    private Bitmap bitmap;
    private List<String> images = new ArrayList<>();
    private ArrayList<LocalMedia> localMediaList = new ArrayList<>();
    private int position;
    private String down_url;
    /**
     * System flags from systemIndexSuccess. The flag checks that read it are skipped while it is
     * still null, before that callback runs.
     */
    private SystemIndexBean bean;


    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers start this screen from a non-activity Context such as
     * the application. The WorkBean travels as a Serializable extra and is cast back in initView.
     */
    public static void gotoPaintDetailActivity(Context context, int position, WorkBean bean, ArrayList<String> images) {
        Intent detailIntent = new Intent(context, PaintDetailActivity.class);
        detailIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        detailIntent.putExtra("WorkBean", bean);
        detailIntent.putExtra("position", position);
        detailIntent.putStringArrayListExtra("images", images);

        context.startActivity(detailIntent);
    }

    @Override
    protected void initView() {
        // Renders straight from the passed-in bean so the screen is filled before getDetail
        // answers; getDetailSuccess later redraws the same views from the server copy.
        workBean = (WorkBean) getIntent().getSerializableExtra("WorkBean");
        images = getIntent().getStringArrayListExtra("images");
        position = getIntent().getIntExtra("position", 0);


        // Four gradient colors with matching stops at 0, 0.3, 0.7 and 1 spread the hues evenly
        // across the notice text.
        TextViewUtil.setTextColorGradient(viewBinding.tvKeywordsNotice1, new int[]{Color.parseColor("#55FE66"),
                Color.parseColor("#57E8FF"),
                Color.parseColor("#824EFF"),
                Color.parseColor("#FF3272")}, new float[]{0.0f, 0.3f, 0.7f, 1f});

        if (BaseUtil.hasList(images)) {
            localMediaList = getLocalMediaList();

        }

        GlideUtil.getInstance().loadImage(getActivity(), viewBinding.ivPhoto, workBean.getUrl());
        // The same URL is loaded twice: sharp into ivPhoto and blurred into the background view
        // with radius argument 60.
        GlideUtil.getInstance().loadGaoSiT(AppApplication.mInstance, viewBinding.ivBgPhoto, workBean.getUrl(), 60);
        if (!BaseUtil.isNullOrEmpty(workBean.getTitle())) {
            // Titles longer than 20 characters are cut to their first 20; for example, a
            // 25-character title shows characters 0 to 19.
            viewBinding.tvTitle.setText(workBean.getTitle().length() > 20 ? workBean.getTitle().substring(0, 20) : workBean.getTitle());
        }
        viewBinding.tvAuthor.setText(getString(R.string.at_s, workBean.getNickname()));
        // The two trailing newlines add blank space under the prompt. The blur span below stops at
        // the prompt's length, so it never covers them.
        SpannableString spannableString = new SpannableString(workBean.getPrompt() + "\n\n");
        if (isMine()) {
            viewBinding.groupDelete.setVisibility(View.VISIBLE);
        } else {
            // A blur mask of radius 20 over the whole prompt leaves its shape visible but
            // unreadable. The see group offers the unlock action, and iv1 is hidden for viewers
            // who are not the owner.
            spannableString.setSpan(new MaskFilterSpan(new BlurMaskFilter(20, BlurMaskFilter.Blur.NORMAL)), 0, workBean.getPrompt().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            viewBinding.groupSee.setVisibility(View.VISIBLE);
            viewBinding.iv1.setVisibility(View.GONE);

        }
        viewBinding.tvKeywords.setText(R.string.keywords);
        viewBinding.tvKeywords.append(spannableString);

        addListener();
    }

    @Override
    protected void initData() {
        // Both requests are asynchronous and may answer in either order. Until systemIndexSuccess
        // runs, bean stays null and its checks in the click handlers are skipped.
        presenter.systemIndex();
        presenter.getDetail(workBean.getId());
    }


    @Override
    protected BasePresenter<PaintDetailIView> createPresenter() {
        return new PaintDetailPresenter();
    }


    @Override
    protected void onDestroy() {
        // Frees the pixel memory of the bitmap kept for sharing once the screen is gone.
        if (bitmap != null) {
            bitmap.recycle();
        }
        super.onDestroy();
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // While the keywords notice is showing, the first finger release only hides it. Returning
        // false without calling super withholds that up event from the child views, so the view
        // pressed under the notice never completes its click.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (viewBinding.groupKeywordsNotice.getVisibility() == View.VISIBLE) {
                viewBinding.groupKeywordsNotice.setVisibility(View.GONE);
                return false;
            }

        }
        return super.dispatchTouchEvent(event);
    }

    private void addListener() {
        viewBinding.ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The first tap may only start loading the bitmap; see shareImage.
                shareImage();
            }
        });
        viewBinding.ivContribution.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (workBean == null) return;
                // Contribution is offered only while contri_status is 0. The dialog text includes
                // the contribution count from the cached init data.
                if (workBean.getContri_status() == 0) {
                    new CommonTextDialog()
                            .setContent(getString(R.string.examine_notice, SaveDataManager.getInstance().getInitBean().getContribution_num()))
                            .setConfirmListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    presenter.contribute(workBean.getId());
                                    // The status changes locally at once on confirm, so a second
                                    // tap does nothing even before contributeSuccess arrives.
                                    workBean.setContri_status(1);
                                }
                            }).show(getSupportFragmentManager());
                }
            }
        });
        viewBinding.ivDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (workBean == null) return;
                // Checks run in order: system flag, then login, then the saved pay state. Each
                // failure leaves by its own path: the recharge screen, the login screen or a
                // toast. Only a user who passes all three reaches downloadImg.
                if (bean != null && !bean.isPay()) {
                    RechargeV3Activity.gotoRechargeV3Activity(PaintDetailActivity.this,3,"generating_low_button");

                    return;
                }
                if (!SaveDataManager.getInstance().isLogin()) {
                    IntentUtil.startActivity(AppApplication.mInstance, LoginActivity.class);
                    return;
                }
                if (SaveDataManager.getInstance().isPay()) {
                    downloadImg();
                } else {
                    Toast.makeText(AppApplication.mInstance, R.string.non_members_cant_use_paid_content, Toast.LENGTH_SHORT).show();

                }
            }
        });
        viewBinding.ivSee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (workBean == null) return;

                // When the system flag is false the user is sent to the points recharge screen,
                // tagged with its source, instead of the unlock dialog.
                if (bean != null && !bean.isLogin()) {
                    Intent intent = new Intent(getActivity(), RechargeDotActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("eventFrom", "content_unlock_button");
                    startActivity(intent);
                    return;
                }
                if (!SaveDataManager.getInstance().isLogin()) {
                    IntentUtil.startActivity(AppApplication.mInstance, LoginActivity.class);
                    return;
                }

                Map<String, String> map = new HashMap<>();
                map.put("work_id", workBean.getId());
                // The confirm dialog shows how many points the work's dot value costs. Only
                // confirming asks the presenter to unlock the keywords for this work id.
                new CommonTextDialog().setContent(getString(R.string.is_spend_s_point_to_unlock, workBean.getDot()))
                        .setConfirmListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                presenter.readKeywords(workBean.getId());
                            }
                        })
                        .setCancelListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                            }
                        })
                        .show(getSupportFragmentManager());
            }
        });
        viewBinding.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (workBean == null) return;

                // The id is checked again inside the confirm handler because the dialog can be
                // answered after workBean has been replaced by getDetailSuccess.
                new CommonTextDialog().setContent(getString(R.string.is_sure_to_delete_image)).setConfirmListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (workBean == null || TextUtils.isEmpty(workBean.getId())) {
                            Toast.makeText(PaintDetailActivity.this, getResources().getString(R.string.wait_a_moment), Toast.LENGTH_SHORT).show();
                            return;
                        }
                        Map<String, String> map = new HashMap<>();
                        map.put("work_id", workBean.getId());
                        presenter.delete(workBean.getId());
                    }
                }).show(getSupportFragmentManager());
            }
        });
        viewBinding.ivPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (workBean == null) return;

                // Opens a full-screen viewer on the display URL, not on the download URL.
                Intent intent = new Intent(PaintDetailActivity.this, PhotoActivity.class);
                intent.putExtra("url", workBean.getUrl());
                startActivity(intent);
            }
        });
        viewBinding.tvKeywords.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (workBean == null) return;

                // Tapping the prompt offers the unlock dialog only to a viewer who neither owns
                // the work nor has unlocked it; for everyone else the tap does nothing.
                if (!workBean.getUser_id().equals(SaveDataManager.getInstance().getUserBean().getId())
                        && !isBuy) {
                    new CommonTextDialog().setContent(getString(R.string.is_spend_s_point_to_unlock, workBean.getDot()))
                            .setConfirmListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    presenter.readKeywords(workBean.getId());
                                }
                            }).show(getSupportFragmentManager());
                }
            }
        });
        viewBinding.tvKeywords.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (workBean == null) return false;

                // A long press copies the plain prompt, never the blurred span, but only for the
                // owner or after unlocking. Returning false leaves the event unconsumed.
                if (workBean.getUser_id().equals(SaveDataManager.getInstance().getUserBean().getId())
                        || isBuy) {
                    ClipboardManager c = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    c.setPrimaryClip(ClipData.newPlainText(null, workBean.getPrompt()));
                    Toast.makeText(PaintDetailActivity.this, getString(R.string.keywords_has_bean_copy), Toast.LENGTH_SHORT).show();
                }

                return false;
            }
        });
        viewBinding.ivCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (workBean == null) return;

                new CommonTextDialog().setContent(getString(R.string.use_current_prompt_paint_again)).setConfirmListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Same gates as the download button, applied on confirm. A request that
                        // passes sends the whole work to the presenter, and onResultSuccess
                        // receives the new painting.
                        if (bean != null && !bean.isPay()) {
                            RechargeV3Activity.gotoRechargeV3Activity(PaintDetailActivity.this,3,"generating_low_button");
                            return;
                        }
                        if (!SaveDataManager.getInstance().isLogin()) {
                            IntentUtil.startActivity(AppApplication.mInstance, LoginActivity.class);
                            return;
                        }
                        presenter.generatePainting(workBean);
                    }
                }).show(getSupportFragmentManager());
            }
        });
        viewBinding.viewTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (workBean == null) return;

                // Only the owner can rename. EditNameView is laid over the base activity's content
                // view at full size and removes itself when finished.
                if (workBean.getUser_id().equals(SaveDataManager.getInstance().getUserBean().getId())) {
                    EditNameView editView = new EditNameView(getActivity());
                    editView.setText(workBean.getTitle());
                    editView.setCompleteListener(new CompleteListener() {
                        @Override
                        public void complete(Object data) {
                            ((BaseUIActivity) getActivity()).mContentView.removeView(editView);
                            String content = (String) data;
                            // An empty name closes the editor without any request; anything else
                            // goes to setName, and editNameSuccess applies the result.
                            if (BaseUtil.isNullOrEmpty(content)) return;
                            presenter.setName(workBean.getId(), content);
                        }
                    });
                    ((BaseUIActivity) getActivity()).mContentView.addView(editView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                }
            }
        });
    }

    private void getBitmap() {
        // Loads the download-URL image asynchronously. The bitmap field stays null until the
        // loader calls back.
        GlideUtil.getInstance().getBitmap(AppApplication.mInstance, workBean.getDown_url(), new GlideUtil.GetBitmapLister() {
            @Override
            public void loadBitmap(Bitmap data) {
                bitmap = data;
            }
        });
    }

    private void shareImage() {
        // When no bitmap is ready, this call only starts a load and returns, so the user must tap
        // share again once it has arrived.
        if (bitmap == null) {
            getBitmap();
            return;
        }
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        // insertImage writes the bitmap into the shared image store and returns a content URI
        // string, or null when the write fails, in which case nothing is shared.
        String imagePath = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "IMG" + Calendar.getInstance().getTime(), "");
        if (BaseUtil.isNullOrEmpty(imagePath)) return;

        Uri imageUri = Uri.parse(imagePath);
        shareIntent.setType("image/*");
        shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
        startActivity(Intent.createChooser(shareIntent, "title"));
    }

    private void downloadImg() {
        // Nothing happens without a download URL.
        if (BaseUtil.isNullOrEmpty(workBean.getDown_url())) return;

        // requestEach emits one Permission result per requested permission. Only a granted result
        // starts the download, and a denial is silently ignored.
        new RxPermissions(getActivity()).requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {
                            // The file name uses the current milliseconds, for example
                            // dalle_1700000000000.png, so repeated downloads do not overwrite each
                            // other.
                            DownloadUtils.download("dalle_" + System.currentTimeMillis() + ".png", workBean.getDown_url(), new CompleteListener() {
                                @Override
                                public void complete(Object data) {
                                    String filename = (String) data;
                                    File f = new File(filename);
                                    // The completion value is the saved file's path. Passing it to
                                    // updateGallery makes the image show up in the gallery before
                                    // the toast confirms it.
                                    SaveBitmapUtil.updateGallery(getActivity(), f);
                                    Toast.makeText(PaintDetailActivity.this, getString(R.string.have_download_to_album), Toast.LENGTH_SHORT).show();
                                }
                            });

                        }
                    }
                });

    }

    @Override
    public void getKeywordsSuccess(String data) {
        // Replaces the prompt text, and with it the blur span, with the keywords the presenter
        // returned, then swaps the unlock controls for the copy controls.
        viewBinding.tvKeywords.setText(getString(R.string.keywords) + data);
        isBuy = true;
        viewBinding.groupCopy.setVisibility(View.VISIBLE);
        viewBinding.groupSee.setVisibility(View.GONE);
    }

    @Override
    public void deleteSuccess() {
        Log.d("zjyDELETE_WORK", "22222222");
        // Posts the deleted work with the DELETE_WORK code on the default EventBus so subscribers
        // elsewhere can react, then closes the screen.
        EventBus.getDefault().post(new BaseMessageBean<>().setCode(MessageConstant.DELETE_WORK).setObj(workBean));

        finish();
    }

    @Override
    public void getIsBuyKeywords(boolean data) {
        this.isBuy = data;
        // Rebuilds the prompt text from scratch. The text is blurred only when it is not unlocked
        // and the dot cost is non-zero: with data false and dot "3" it is blurred and the notice
        // appears, while with data true or dot "0" the copy group is shown. The dot value must be
        // a decimal integer string for parseInt.
        SpannableString spannableString = new SpannableString(workBean.getPrompt() + "\n\n");
        if (!data && Integer.parseInt(workBean.getDot()) != 0) {
            viewBinding.groupSee.setVisibility(View.VISIBLE);
            spannableString.setSpan(new MaskFilterSpan(new BlurMaskFilter(20, BlurMaskFilter.Blur.NORMAL)), 0, workBean.getPrompt().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            viewBinding.groupKeywordsNotice.setVisibility(View.VISIBLE);
        } else {
            viewBinding.groupCopy.setVisibility(View.VISIBLE);
            viewBinding.groupSee.setVisibility(View.GONE);
        }
        viewBinding.tvKeywords.setText(R.string.keywords);
        viewBinding.tvKeywords.append(spannableString);
    }

    @Override
    public void getDiscount(int discount) {
        // Zero or negative discounts show nothing. A positive value opens the discount dialog with
        // type 3.
        if (discount > 0)
            DiscountDialog.newInstance(3, discount).show(getSupportFragmentManager());

    }

    @Override
    public void editNameSuccess(String data) {
        // Updates the cached bean as well as the view, so later dialogs and the rename editor
        // start from the new title.
        workBean.setTitle(data);
        viewBinding.tvTitle.setText(data);
    }


    @Override
    public void contributeSuccess() {
        Toast.makeText(PaintDetailActivity.this, getString(R.string.contribute_success), Toast.LENGTH_SHORT).show();
        // Only the label changes; contri_status was already set when the user confirmed.
        viewBinding.tvContribution.setText(R.string.under_review);

    }

    @Override
    public void getDetailSuccess(WorkBean bean) {
        // The server copy replaces the intent copy before the null check, so a null result leaves
        // workBean null and every handler returns early.
        this.workBean = bean;
        if (workBean == null) return;
        // Starts loading the shareable bitmap as soon as fresh details exist, so a first share tap
        // usually finds it ready.
        getBitmap();

        GlideUtil.getInstance().loadImage(getActivity(), viewBinding.ivPhoto, workBean.getUrl());
        GlideUtil.getInstance().loadGaoSiT(AppApplication.mInstance, viewBinding.ivBgPhoto, workBean.getUrl(), 60);
        if (!BaseUtil.isNullOrEmpty(workBean.getTitle())) {
            viewBinding.tvTitle.setText(workBean.getTitle().length() > 20 ? workBean.getTitle().substring(0, 20) : workBean.getTitle());
        }
        viewBinding.tvAuthor.setText(getString(R.string.at_s, workBean.getNickname()));
        SpannableString spannableString = new SpannableString(workBean.getPrompt() + "\n\n");
        // Three cases follow. A logged-out viewer always sees the prompt blurred with the notice.
        // The owner, or any work costing at most zero points, is handled without asking the
        // server. Every other case asks the presenter whether this user has unlocked the prompt,
        // and getIsBuyKeywords redraws when the answer comes.
        if (!SaveDataManager.getInstance().isLogin()) {
            viewBinding.groupSee.setVisibility(View.VISIBLE);
            spannableString.setSpan(new MaskFilterSpan(new BlurMaskFilter(20, BlurMaskFilter.Blur.NORMAL)), 0, workBean.getPrompt().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            viewBinding.groupKeywordsNotice.setVisibility(View.VISIBLE);
            viewBinding.tvKeywords.setText(R.string.keywords);
            viewBinding.tvKeywords.append(spannableString);
        } else if (isMine() || Integer.parseInt(workBean.getDot()) <= 0) {
            // A cost of exactly 0 shows the prompt in the clear. Any other value in this branch,
            // such as an owner's work costing 5, shows the owner controls and the contribution
            // label instead.
            if (Integer.parseInt(workBean.getDot()) == 0) {
                viewBinding.groupSee.setVisibility(View.GONE);
                viewBinding.tvKeywords.setText(R.string.keywords);
                viewBinding.tvKeywords.append(spannableString);
            } else {
                viewBinding.iv1.setVisibility(View.VISIBLE);
                viewBinding.groupContribution.setVisibility(View.VISIBLE);
                viewBinding.groupDelete.setVisibility(View.VISIBLE);
                // Status 0 offers contribution, 1 and 2 both read as under review, and 3 as
                // published; any other value leaves the label as it is.
                switch (workBean.getContri_status()) {
                    case 0:
                        viewBinding.tvContribution.setText(R.string.contribution);
                        break;
                    case 1:
                    case 2:
                        viewBinding.tvContribution.setText(R.string.under_review);
                        break;
                    case 3:
                        viewBinding.tvContribution.setText(R.string.published);
                        break;
                }
                viewBinding.tvKeywords.setText(R.string.keywords);
                viewBinding.tvKeywords.append(spannableString);

            }
        } else {
            presenter.getIsBuyKeywords(workBean.getId());
        }

    }

    @Override
    public void haveNotBuyBoard(String content) {
        // The message content is ignored; the result is always the recharge screen with the same
        // type and source tag as the download gate.
        RechargeV3Activity.gotoRechargeV3Activity(getActivity(),3,"generating_low_button");
    }

    @Override
    public void systemIndexSuccess(SystemIndexBean data) {
        bean = data;
    }

    /**
     * Wraps each image path from the intent in a LocalMedia with only its path set, keeping the
     * order of the images list.
     */
    private ArrayList<LocalMedia> getLocalMediaList() {
        ArrayList<LocalMedia> list = new ArrayList<>();

        for (String path : images) {
            LocalMedia media = new LocalMedia();
            media.setPath(path);
            list.add(media);

        }
        return list;
    }

    @Override
    public void onResultSuccess(Object object) {
        // The result object is assumed to be a GeneratePaintingBean; the wait screen is opened
        // with it and the source tag generate_page.
        GeneratePaintingBean detailBean = (GeneratePaintingBean) object;
        PaintingWaitActivity.gotoPaintingWaitActivity(getActivity(), detailBean, "generate_page");
    }

    @Override
    public void onResultError(String msg) {

    }

    @Override
    public void onResultCodeError(int code, String msg) {
        // Known codes end the method. Code 1002 is ignored, 1003 and 1007 show CantDownloadDialog
        // with different titles, and 1005 shows NoTimesDialog. Any other code falls through and
        // shows nothing.
        if (code == 1002) {
            return;
        }
        if (code == 1003) {
            //免费次数不足
            new CantDownloadDialog().setTitle(getResources().getString(R.string.your_free_trial_quota_is_zero)).show(getSupportFragmentManager());
            return;
        }
        if (code == 1005) {
            new NoTimesDialog().show(getSupportFragmentManager());
            return;
        }
        if (code == 1007) {
            new CantDownloadDialog().setTitle("您还不是会员").show(getSupportFragmentManager());
            return;
        }

    }

    private boolean isMine() {
        // Returns false when there is no work or its user id is empty, so an anonymous work is
        // never treated as the viewer's own.
        return workBean != null && !BaseUtil.isNullOrEmpty(workBean.getUser_id())
                && workBean.getUser_id().equals(SaveDataManager.getInstance().getUserBean().getId());

    }

    @Override
    protected BaseIView getIView() {
        // The activity is its own view for the presenter.
        return this;
    }

    @Override
    protected int getTitleBarId() {
        // Tells the base activity which view in the layout is the title bar.
        return R.id.title_bar;
    }
}
