/*
 * Shows one generated result, either a still image or a looping video, and lets the user copy its
 * prompt, share it, save it to the gallery or delete it. It starts from an ImgResultBean passed in
 * the intent. If that bean already has an image URL, it is shown at once; if not, the presenter
 * fetches the work and getDetailSuccess fills the screen and sets workBean. loadImgUrl, workBean
 * and the cached bitmap carry state between the click handlers. Saving is gated on login, then
 * membership, then a storage or media permission. Closing the guide dialog can lead to a
 * trial-over dialog.
 */
package com.gartavik.dalle.activity;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.gartavik.base.constant.MessageConstant;
import com.gartavik.base.base.BaseIView;
import com.gartavik.base.base.BasePresenter;
import com.gartavik.base.bean.BaseMessageBean;
import com.gartavik.base.util.BaseUtil;
import com.gartavik.base.util.IntentUtil;
import com.gartavik.base.util.SaveDataManager;
import com.gartavik.dalle.AppApplication;
import com.gartavik.dalle.R;
import com.gartavik.dalle.bean.ImgResultBean;
import com.gartavik.dalle.bean.WorkBean;
import com.gartavik.dalle.callback.CloseListener;
import com.gartavik.dalle.databinding.ActivityImgResultBinding;
import com.gartavik.dalle.dialog.CommonTextDialog;
import com.gartavik.dalle.dialog.GuideProDialog;
import com.gartavik.dalle.dialog.TryOverDialog;
import com.gartavik.dalle.iview.ImgResultIView;
import com.gartavik.dalle.net.ApiManager;
import com.gartavik.dalle.presenter.ImgResultPresenter;
import com.gartavik.dalle.util.DownloadUtils;
import com.gartavik.dalle.util.EventRsp;
import com.solvimex.lib_glide.GlideUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Calendar;
import java.util.HashMap;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ImgResultActivity extends AppUIActivity<ActivityImgResultBinding, ImgResultIView, ImgResultPresenter>
        implements ImgResultIView, View.OnClickListener, CloseListener {

    /**
     * Compared with ImgResultBean.getType() in initData: only this type shows the prompt group,
     * and other types show the plain background view instead.
     */
    public static final String TXT_2_IMG_TYPE = "1";
    public static final String IMG_2_IMG_TYPE = "3";
    /**
     * Read from the intent in initData and assumed non-null by every lifecycle and click method
     * below.
     */
    private ImgResultBean imgResultBean;
    /**
     * Stays null until getDetailSuccess runs, so delete, share fallback and close all check it
     * before use.
     */
    private WorkBean workBean;
    /**
     * URL opened by PhotoActivity and saved by downloadPicture; it comes from the bean for a fresh
     * result or from WorkBean.getUrl() for a fetched work.
     */
    private String loadImgUrl;
    private GuideProDialog guideProDialog;
    /**
     * Share bitmap cached after the first Glide load, so later share taps skip the download.
     */
    private Bitmap bitmap;
    private String eventFrom;


    /**
     * The bean travels as a Serializable extra and is read back with getSerializableExtra in
     * initData. NEW_TASK lets callers pass a non-activity context.
     */
    public static void gotoImgResultActivity(Context context, ImgResultBean img,String eventFrom){
        Intent intent = new Intent(context,ImgResultActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("imgResultBean",img);
        intent.putExtra("eventFrom",eventFrom);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        viewBinding.ivCopy.setOnClickListener(this);
        viewBinding.tvShare.setOnClickListener(this);
        viewBinding.tvDownload.setOnClickListener(this);
        viewBinding.tvDelete.setOnClickListener(this);
        viewBinding.ivBack.setOnClickListener(this);
        viewBinding.ivShow.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // Both extras are written by gotoImgResultActivity under the same keys.
        imgResultBean = (ImgResultBean) getIntent().getSerializableExtra("imgResultBean");
        eventFrom = getIntent().getStringExtra("eventFrom");
        EventRsp.GenerateSucViewed(eventFrom);
        if(TextUtils.equals(imgResultBean.getType(),TXT_2_IMG_TYPE)){
            viewBinding.group.setVisibility(View.VISIBLE);
            viewBinding.viewBg.setVisibility(View.GONE);
            viewBinding.tvPrompt.setText(imgResultBean.getPrompt());
        }else{
            viewBinding.group.setVisibility(View.GONE);
            viewBinding.viewBg.setVisibility(View.VISIBLE);
        }
        // An empty image URL marks a saved work that must be fetched by id; only this path shows
        // the delete button, since deletion needs the fetched workBean.
        if(TextUtils.isEmpty(imgResultBean.getImgUrl())){
            presenter.getDetail(imgResultBean.getId());
            viewBinding.tvDelete.setVisibility(View.VISIBLE);
            showView();
        }else{
            // A fresh result already carries its HD flag and pay state, so the badge and the pro
            // guide are decided here rather than in getDetailSuccess.
            if(imgResultBean.getIsHigh() == 1){
                viewBinding.ivHd.setVisibility(View.VISIBLE);
            }else{
                viewBinding.ivHd.setVisibility(View.GONE);
            }
            if(!imgResultBean.isPay()){
                showGuideProDialog();
            }
            viewBinding.tvDelete.setVisibility(View.GONE);
            // With the delete button gone, the chain style is set to spread so the remaining
            // action buttons space out across the row.
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) viewBinding.tvDelete.getLayoutParams();
            layoutParams.horizontalChainStyle = ConstraintLayout.LayoutParams.CHAIN_SPREAD;
            loadImgUrl = imgResultBean.getImgUrl();
            showView();
            GlideUtil.getInstance().loadImage(this,viewBinding.ivBg,imgResultBean.getImgUrl());
        }
    }

    /**
     * Picks the preview by whether a video URL exists: an image goes into ivShow, and a video goes
     * into the player. Playback itself is started in onResume.
     */
    private void showView(){
        if(TextUtils.isEmpty(imgResultBean.getDownVideoUrl())){
            viewBinding.player.setVisibility(View.GONE);
            viewBinding.ivShow.setVisibility(View.VISIBLE);
            GlideUtil.getInstance().loadImage(this,viewBinding.ivShow,imgResultBean.getImgUrl());
        }else {
            //播放视频
            viewBinding.player.setVisibility(View.VISIBLE);
            viewBinding.ivShow.setVisibility(View.GONE);

            viewBinding.player.setVideoPath(imgResultBean.getDownVideoUrl());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Asks the player not to take audio focus, so opening the result does not
                // interrupt other audio; this setter exists only from API 26.
                viewBinding.player.setAudioFocusRequest(AudioManager.AUDIOFOCUS_NONE);
            }
            viewBinding.player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    viewBinding.player.start();
                }
            });
        }
    }

    /**
     * Kept in a field and shown through the fragment manager. The trial-window event is logged
     * each time the dialog is shown.
     */
    private void showGuideProDialog(){
        guideProDialog = new GuideProDialog(eventFrom,this);
        guideProDialog.show(getSupportFragmentManager());
        EventRsp.TrialwindowViewed(eventFrom);
    }

    @Override
    protected BaseIView getIView() {
        return this;
    }

    @Override
    protected BasePresenter<ImgResultIView> createPresenter() {
        return new ImgResultPresenter();
    }

    @Override
    protected int getTitleBarId() {
        return 0;
    }

    @Override
    public void getDetailSuccess(WorkBean workBean) {
        this.workBean = workBean;
        loadImgUrl = workBean.getUrl();
        imgResultBean.setImgUrl(workBean.getImage());
        GlideUtil.getInstance().loadImage(this,viewBinding.ivShow,workBean.getUrl());
        GlideUtil.getInstance().loadImage(this,viewBinding.ivBg,workBean.getUrl());
        viewBinding.tvPrompt.setText(workBean.getPrompt());
        if(workBean.getIsHigh() == 1){
            viewBinding.ivHd.setVisibility(View.VISIBLE);
        }else{
            viewBinding.ivHd.setVisibility(View.GONE);
        }
        if(!workBean.isPay()){
            showGuideProDialog();
        }
    }

    @Override
    public void deleteSuccess() {
        EventBus.getDefault().post(new BaseMessageBean<>().setCode(MessageConstant.DELETE_WORK).setObj(workBean));
        finish();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_copy:
                ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                // Copies whatever the prompt view currently shows, which is the bean's prompt or
                // the fetched work's prompt.
                ClipData clip = ClipData.newPlainText(null,viewBinding.tvPrompt.getText().toString());
                clipboard.setPrimaryClip(clip);
                Toast.makeText(this,getString(R.string.keywords_has_bean_copy),Toast.LENGTH_SHORT).show();
                break;
            case R.id.tv_share:
                shareImage();
                break;
            case R.id.tv_download:
                downloadImg();
                break;
            case R.id.tv_delete:
                CommonTextDialog dialog = new CommonTextDialog();
                dialog.setContent(getString(R.string.is_sure_to_delete_image)).setConfirmListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Deleting needs the fetched work id; before getDetailSuccess has run, the
                        // user only gets a wait message.
                        if(workBean == null || TextUtils.isEmpty(workBean.getId())){
                            Toast.makeText(ImgResultActivity.this,ImgResultActivity.this.getResources().getString(R.string.wait_a_moment),Toast.LENGTH_SHORT).show();
                            return;
                        }
                        HashMap<String,String> parma = new HashMap<>();
                        parma.put("work_id",workBean.getId());
                        presenter.delete(workBean.getId());
                    }
                });
                dialog.show(getSupportFragmentManager());
                break;
            case R.id.iv_show:
                // Full-screen view uses loadImgUrl, which is empty until a URL is known for a
                // saved work.
                Intent intent = new Intent(this,PhotoActivity.class);
                intent.putExtra("url",loadImgUrl);
                startActivity(intent);
                break;
        }
    }

    /**
     * Runs in two passes: with no cached bitmap it starts getBitmap and returns, and the Glide
     * callback calls back here to finish the share.
     */
    private void shareImage(){
        if(bitmap == null){
            getBitmap();
            return;
        }
        Intent share_intent = new Intent();
        share_intent.setAction(Intent.ACTION_SEND);
        // insertImage writes the bitmap into the gallery and returns a content URI string. The
        // title is the current date's toString(). A null or empty result ends the share with no
        // message.
        String url = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "IMG" + Calendar.getInstance().getTime(), "");
        if (BaseUtil.isNullOrEmpty(url)) return;
        Uri uri = Uri.parse(url);
        share_intent.setType("image/*");
        share_intent.putExtra(Intent.EXTRA_STREAM, uri);
        startActivity(Intent.createChooser(share_intent, "title"));
    }

    /**
     * The bean's download URL wins; the work's down_url is used only when the bean has none and
     * the work has been fetched.
     */
    private void getBitmap(){
        String url = null;
        if(!TextUtils.isEmpty(imgResultBean.getDownUrl())){
            url = imgResultBean.getDownUrl();
        }else{
            if(workBean != null){
                url = workBean.getDown_url();
            }
        }
        if(TextUtils.isEmpty(url)){
            Toast.makeText(this,getString(R.string.can_not_share),Toast.LENGTH_SHORT).show();
            return;
        }
        GlideUtil.getInstance().getBitmap(this, url, new GlideUtil.GetBitmapLister() {
            @Override
            public void loadBitmap(Bitmap bitmap) {
                ImgResultActivity.this.bitmap = bitmap;
                shareImage();
            }
        });
    }

    /**
     * Two gates run in order: not logged in opens LoginActivity, and logged in but not a member
     * shows a toast; only members reach downloadPicture.
     */
    private void downloadImg(){
        if(!SaveDataManager.getInstance().isLogin()){
            IntentUtil.startActivity(AppApplication.mInstance, LoginActivity.class);
            return;
        }
        if(SaveDataManager.getInstance().isPay()){
            downloadPicture();
        }else{
            Toast.makeText(AppApplication.mInstance, R.string.non_members_cant_use_paid_content, Toast.LENGTH_SHORT).show();
        }
    }

    private void downloadPicture(){
        // A saved work has no loadImgUrl until its detail arrives, so a tap before then only
        // toasts.
        if(TextUtils.isEmpty(loadImgUrl)){
            Toast.makeText(this,getString(R.string.can_not_download),Toast.LENGTH_SHORT).show();
            return;
        }
        int readCameraPermission;
        // API 33 and above check READ_MEDIA_IMAGES; older versions check WRITE_EXTERNAL_STORAGE.
        if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
            readCameraPermission = ContextCompat.checkSelfPermission(this,Manifest.permission.READ_MEDIA_IMAGES);
        }else{
            readCameraPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (readCameraPermission == PackageManager.PERMISSION_DENIED) {
            //动态申请
            if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
                ActivityCompat.requestPermissions(
                        this,
                        new String[]{Manifest.permission.READ_MEDIA_IMAGES},
                        100);
            }else{
                ActivityCompat.requestPermissions(
                        this,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        100);
            }
            // After asking for the permission with request code 100, this call returns without
            // saving anything.
            return;
        }
        // The video check comes after the URL check, so even a video result needs loadImgUrl to be
        // set.
        if(!TextUtils.isEmpty(imgResultBean.getDownVideoUrl())){
            downLoadVideo(imgResultBean.getDownVideoUrl());
        }else{
            GlideUtil.getInstance().getBitmap(this, loadImgUrl, new GlideUtil.GetBitmapLister() {
                @Override
                public void loadBitmap(Bitmap bitmap) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
                        // File names are "dalle_" plus the current millisecond time. Android 10
                        // and above use saveQUp and older versions use saveQNext; the success
                        // toast shows right after that call.
                        DownloadUtils.saveQUp(bitmap,getActivity(),"dalle_" + System.currentTimeMillis());
                    }else{
                        DownloadUtils.saveQNext(bitmap,getActivity(),"dalle_" + System.currentTimeMillis());
                    }
                    Toast.makeText(ImgResultActivity.this,getString(R.string.have_download_to_album),Toast.LENGTH_SHORT).show();
                }
            });
        }


    }

    private void downLoadVideo(String url){
        // The target is the public DCIM folder, for example DCIM/dalle_<millis>.mp4; the name is
        // fixed before the request is queued.
        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getPath();
        String finalPath = new StringBuffer(path).append("/").append("dalle_" + System.currentTimeMillis()).append(".mp4").toString();
        File videoFile = new File(finalPath);
        // enqueue runs the request asynchronously, and Retrofit on Android delivers the callback
        // on the main thread.
        ApiManager.getDefault().downloadFileWithUrlSync(url).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                ImgResultActivity.this.dismissLoading();
                // A missing response or body counts as a failed download.
                if (response == null || response.body() == null) {
                    Toast.makeText(ImgResultActivity.this,getString(R.string.can_not_download),Toast.LENGTH_SHORT).show();
                    return;
                }
                int len;
                try (InputStream is = response.body().byteStream();
                     FileOutputStream fos = new FileOutputStream(videoFile)) {
                    // Copies the body to the file in 1 KB chunks until read returns -1;
                    // try-with-resources closes both streams.
                    byte[] buf = new byte[1024];
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                    }
                    fos.flush();
                } catch (IOException e) {
                    e.printStackTrace();
                    // A partial file is removed on a write error so no broken video is left in
                    // DCIM.
                    videoFile.delete();
                    Toast.makeText(ImgResultActivity.this,getString(R.string.can_not_download),Toast.LENGTH_SHORT).show();
                    return;
                }
                // 通知图库更新
                ContentValues values = new ContentValues();
                values.put(MediaStore.Video.Media.TITLE, videoFile.getName());
                values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
                values.put(MediaStore.Video.Media.DATA, videoFile.getAbsolutePath());
                getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
                // 通知图库扫描新视频
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(videoFile)));

                Toast.makeText(ImgResultActivity.this,getString(R.string.have_download_to_album),Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A network failure only dismisses the loading indicator and shows no message.
                ImgResultActivity.this.dismissLoading();
            }
        });
    }

    @Override
    public void close() {
        if (!TextUtils.isEmpty(imgResultBean.getImgUrl())) {
            if (imgResultBean.isOverTimesAlert()){
                new TryOverDialog().show(getSupportFragmentManager());
            }
        } else {
            if (workBean != null && workBean.isOverTimesAlert()) {
                new TryOverDialog().show(getSupportFragmentManager());
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each lifecycle hook touches the player only when there is a video URL, matching the
        // choice made in showView.
        if(!TextUtils.isEmpty(imgResultBean.getDownVideoUrl())){
            viewBinding.player.start();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if(!TextUtils.isEmpty(imgResultBean.getDownVideoUrl())){
            viewBinding.player.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(!TextUtils.isEmpty(imgResultBean.getDownVideoUrl())){
            viewBinding.player.stopPlayback();
        }
    }
}
