/*
 * Builds an advanced painting request from a vertical list of four style-choice rows followed by
 * one form row. Each RecyclerItem row fills a horizontal nested list of ChooseItem options, and
 * tapping an option writes into the shared styles array at slot type-1. The FillItem row collects
 * the prompt and artist through a full-screen EditView overlay, plus a reference image whose
 * uploaded URL comes back through onActivityResult into imgUrl. The confirm button sends prompt,
 * styles, artist and imgUrl to presenter.paint, and printSuccess then opens the waiting screen.
 * For non-VIP users the presenter's limit query feeds getLimitSuccess, which restyles the confirm
 * button through FillItem.setVip.
 */
package com.gartavik.dalle.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.toast.ToastUtils;
import com.gartavik.base.adapter.BaseViewHolder;
import com.gartavik.base.adapter.IMultiItem;
import com.gartavik.base.base.BaseFragment;
import com.gartavik.base.base.BaseIView;
import com.gartavik.base.base.BasePresenter;
import com.gartavik.base.base.BaseUIActivity;
import com.gartavik.base.callback.CompleteListener;
import com.gartavik.base.util.BaseUtil;
import com.gartavik.base.util.SaveDataManager;
import com.gartavik.dalle.R;
import com.gartavik.dalle.activity.PaintingWaitActivity;
import com.gartavik.dalle.adapter.SwiRcyAdapter;
import com.gartavik.dalle.bean.GeneratePaintingBean;
import com.gartavik.dalle.bean.UserPaintLimitBean;
import com.gartavik.dalle.databinding.FragmentStartPaintHighLevelBinding;
import com.gartavik.dalle.dialog.CantDownloadDialog;
import com.gartavik.dalle.dialog.NoTimesDialog;
import com.gartavik.dalle.iview.StartPaintHighLevelIView;
import com.gartavik.dalle.manager.EventManager;
import com.gartavik.dalle.presenter.StartPaintHighLevelPresenter;
import com.gartavik.dalle.util.ImageUtil;
import com.gartavik.dalle.widget.EditView;
import com.solvimex.lib_glide.GlideUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * The presenter reports back through the StartPaintHighLevelIView methods below, and getIView
 * hands this fragment itself to the base class.
 */
public class StartPaintHighLevelFragment extends BaseFragment<FragmentStartPaintHighLevelBinding, StartPaintHighLevelIView, StartPaintHighLevelPresenter> implements StartPaintHighLevelIView {

    /**
     * Outer adapter holding the four RecyclerItem rows and the single FillItem; refreshContent,
     * getLimitSuccess and the upload callback scan its data to reach the FillItem.
     */
    private SwiRcyAdapter swiRcyAdapter;
    /**
     * When true, printSuccess finishes the host activity after opening the waiting screen;
     * defaults to true.
     */
    private boolean isFinish = true;

    /**
     * Fluent setter meant to be chained at construction, before any paint request succeeds.
     */
    public StartPaintHighLevelFragment setFinish(boolean finish) {
        isFinish = finish;
        return this;
    }

    @Override
    protected void bindView() {
        // The adapter must exist before fillData runs, because fillData calls
        // swiRcyAdapter.setData.
        swiRcyAdapter = new SwiRcyAdapter();
        viewBinding.recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        viewBinding.recyclerview.setAdapter(swiRcyAdapter);
        fillData();
        addListener();
    }

    @Override
    protected void initData() {
        // VIP users skip the limit query; for others the reply arrives in getLimitSuccess.
        if (!SaveDataManager.getInstance().isVip) {
            presenter.getLimit();
        }
    }

    @Override
    protected BasePresenter<StartPaintHighLevelIView> createPresenter() {
        return new StartPaintHighLevelPresenter();
    }

    /**
     * Re-applies VIP state to the form row: VIP users get setVip(null), which takes the VIP branch
     * and ignores the bean, while non-VIP users trigger a fresh limit query whose reply restyles
     * the row.
     */
    @Override
    public void refreshContent() {
        if (SaveDataManager.getInstance().isVip) {
            if (swiRcyAdapter != null) {
                List list = swiRcyAdapter.getData();
                for (Object item : list) {
                    if (item instanceof FillItem) {
                        ((FillItem) item).setVip(null);
                    }
                }
            }
        }
        if (!SaveDataManager.getInstance().isVip) {
            presenter.getLimit();
        }
    }

    /**
     * Request parameters shared by the FillItem listeners and the confirm button; they stay null
     * until the user edits them.
     */
    private String artist;
    private String imgUrl;
    private String prompt;
    /**
     * Overlay currently shown; each tap replaces it, and the complete callback removes whichever
     * instance this field holds at that moment.
     */
    private EditView editView;
    /**
     * Media returned by the last picker result, handed to the uploader.
     */
    List<LocalMedia> images = new ArrayList<>();

    /**
     * Pre-fills the prompt before binding; FillItem.convert copies it into the keyword field and
     * its counter.
     */
    public StartPaintHighLevelFragment setPrompt(String prompt) {
        this.prompt = prompt;
        return this;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK replies are handled, so a cancelled pick leaves imgUrl unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                //绘画参考
                case 188:
                    // The selected media are uploaded through ImageUtil.putImages; both callbacks
                    // return early when the fragment is detached and switch to the UI thread
                    // before touching toasts or views.
                    if (null != data) {
                        images = PictureSelector.obtainMultipleResult(data);
                        if (images != null) {
                            ImageUtil.getInstance().putImages(images, new ImageUtil.UpImageListener() {
                                @Override
                                public void onProgress(int progress) {

                                }

                                @Override
                                public void onFail(String key, String FailMessage) {
                                    if (getActivity() == null) {
                                        return;
                                    }
                                    getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            ToastUtils.show(FailMessage);
                                        }
                                    });

                                }

                                @Override
                                public void onSuccess(String url) {
                                    if (getActivity() == null) {
                                        return;
                                    }
                                    getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // The URL is kept in imgUrl for the paint call and
                                            // pushed to the FillItem, which shows the thumbnail
                                            // only if its views are already bound.
                                            imgUrl = url;
                                            for (Object item : swiRcyAdapter.getData()) {
                                                if (item instanceof FillItem) {
                                                    ((FillItem) item).setImg(url);
                                                }
                                            }
                                        }
                                    });

                                }
                            }, "1");
                        }
                    }
                    break;
            }
        }
    }

    @Override
    public void onResultCodeError(int code, String msg) {
        // Code 1005 shows NoTimesDialog and 1007 the non-member dialog; any other code is ignored
        // here.
        if (code == 1005) {
            new NoTimesDialog().show(getParentFragmentManager());
        } else if (code == 1007) {
            new CantDownloadDialog().setTitle(getString(R.string.non_members_cant_use_paid_content)).show(getParentFragmentManager());
        }
    }

    @Override
    public void printSuccess(GeneratePaintingBean bean) {
        // Opens the waiting screen with the generated bean and the source tag "generate_page".
        PaintingWaitActivity.gotoPaintingWaitActivity(getActivity(), bean, "generate_page");
        if (getActivity() != null && isFinish) {
            getActivity().finish();
        }
    }

    @Override
    public void getLimitSuccess(UserPaintLimitBean bean) {
        // Passes the limit result to the FillItem so the confirm button can show the remaining
        // count and points.
        if (swiRcyAdapter != null) {
            List list = swiRcyAdapter.getData();
            for (Object item : list) {
                if (item instanceof FillItem) {
                    ((FillItem) item).setVip(bean);
                }
            }
        }
    }

    /**
     * One slot per style row, indexed by the row's type minus one (types 1 to 4 from fillData); ""
     * means not specified. For example, tapping the third classification option writes its label
     * into styles[0].
     */
    private String[] styles = new String[]{"", "", "", ""};

    /**
     * Row order defines the types 1 to 4, which must stay within the four slots of styles; the
     * FillItem form is always the last row.
     */
    private void fillData() {
        List list = new ArrayList();
        list.add(new RecyclerItem(getString(R.string.classification), Arrays.asList(getString(R.string.not_specify), getString(R.string.chinese_painting), getString(R.string.anime), getString(R.string.oil_painting), getString(R.string.sketch), getString(R.string.woodcut_prints), getString(R.string.watercolor), getString(R.string.wooden_sculpture), getString(R.string.line_art), getString(R.string.digital_art)), 1));
        list.add(new RecyclerItem(getString(R.string.color), Arrays.asList(getString(R.string.not_specify), getString(R.string.colored), getString(R.string.black_and_white)), 2));
        list.add(new RecyclerItem(getString(R.string.emotion), Arrays.asList(getString(R.string.not_specify), getString(R.string.holy), getString(R.string.mysterious), getString(R.string.melancholy), getString(R.string.moody)), 3));
        list.add(new RecyclerItem(getString(R.string.details), Arrays.asList(getString(R.string.not_specify), getString(R.string.simple), getString(R.string.high), getString(R.string.intricate)), 4));
        list.add(new FillItem());

        swiRcyAdapter.setData(list);
    }

    private void addListener() {

    }

    @Override
    public void onResultError(String msg) {

    }

    @Override
    public void onResultSuccess(Object bean) {

    }

    @Override
    protected BaseIView getIView() {
        return this;
    }

    @Override
    protected int getTitleBarId() {
        return 0;
    }

    /**
     * One style category: a title, its option labels and the type that selects its styles slot.
     */
    class RecyclerItem implements IMultiItem {

        private String title;
        private List<String> list;

        private int type;

        public RecyclerItem(String title, List<String> list, int type) {
            this.title = title;
            this.list = list;
            this.type = type;
        }

        @Override
        public int getLayoutRes() {
            return R.layout.item_recycler_start_paint_high_level;
        }

        @Override
        public int getSpanSize() {
            return 0;
        }

        /**
         * Every bind creates a fresh nested adapter and fresh ChooseItems, with the first option
         * marked as chosen.
         */
        @Override
        public void convert(BaseViewHolder viewHolder, int position) {
            viewHolder.setText(R.id.tv_title, title);
            RecyclerView recyclerView = (RecyclerView) viewHolder.find(R.id.recyclerview);
            SwiRcyAdapter swiRcyAdapter = new SwiRcyAdapter();
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            recyclerView.setAdapter(swiRcyAdapter);
            List newList = new ArrayList();
            for (int i = 0; i < list.size(); i++) {
                // Each option gets the list size for its connector lines, the row type for styles,
                // and the nested adapter so its click can clear its siblings.
                ChooseItem chooseItem = new ChooseItem(list.get(i), i == 0, list.size(), type);
                newList.add(chooseItem.setAdapter(swiRcyAdapter));
            }
            swiRcyAdapter.setData(newList);
        }
    }

    /**
     * One option chip in a category row; size decides which end connectors to hide and adapter
     * lets a click reset the other chips.
     */
    class ChooseItem implements IMultiItem {
        private String text;
        private boolean isChoose;
        private int size;
        private SwiRcyAdapter adapter;

        private int type;

        public ChooseItem(String text, boolean isChoose, int size, int type) {
            this.text = text;
            this.isChoose = isChoose;
            this.size = size;
            this.type = type;
        }

        public ChooseItem setChoose(boolean choose) {
            isChoose = choose;
            return this;
        }

        public ChooseItem setAdapter(SwiRcyAdapter adapter) {
            this.adapter = adapter;
            return this;
        }

        @Override
        public int getLayoutRes() {
            return R.layout.item_start_paint_high_level_type;
        }

        @Override
        public int getSpanSize() {
            return 0;
        }

        @Override
        public void convert(BaseViewHolder viewHolder, int position) {
            TextView textView = viewHolder.findText(R.id.tv);
            Layer layer = (Layer) viewHolder.find(R.id.layer);
            ImageView iv_indicator = viewHolder.findImage(R.id.iv_indicator);
            ImageView iv_dot = viewHolder.findImage(R.id.iv_dot);
            View view_left = viewHolder.find(R.id.view_left);
            View view_right = viewHolder.find(R.id.view_right);

            textView.setText(text);
            // Chosen chips get black text, a filled background, the indicator and a dark dot; the
            // others are grey with no background and a hidden indicator.
            if (isChoose) {
                textView.setTextColor(getResources().getColor(R.color.black));
                layer.setBackgroundResource(R.drawable.shape_main_16);
                iv_indicator.setVisibility(View.VISIBLE);
                iv_dot.setImageResource(R.drawable.shape_black_stk3_main_100);

            } else {
                textView.setTextColor(getResources().getColor(R.color.color_999999));
                layer.setBackground(null);
                iv_indicator.setVisibility(View.INVISIBLE);
                iv_dot.setImageResource(R.drawable.shape_d8d8d8_100);
            }

            // Both connectors are shown first and then trimmed at the ends, because recycled views
            // may keep a GONE state from an earlier position. With size 3, position 0 loses its
            // left line, position 2 its right, and position 1 keeps both.
            view_left.setVisibility(View.VISIBLE);
            view_right.setVisibility(View.VISIBLE);

            if (position == 0) {
                view_left.setVisibility(View.GONE);
            } else if (position == size - 1) {
                view_right.setVisibility(View.GONE);
            }

            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clears every chip, then marks this one and redraws the whole row; marking
                    // before clearing would leave nothing selected.
                    for (Object item : adapter.getData()) {
                        if (item instanceof ChooseItem) {
                            ((ChooseItem) item).setChoose(false);
                        }
                    }
                    isChoose = true;
                    adapter.notifyDataSetChanged();
                    // Position 0 is the "not specify" label, so it stores "" instead of its text;
                    // other positions store the shown label.
                    if (position == 0) {
                        styles[type - 1] = "";
                    } else {
                        styles[type - 1] = text;
                    }
                    HashMap<String, String> map = new HashMap<>();
                    map.put("click_content", text);
                    EventManager.onEvent(getActivity(), "opus_master_item", map);
                }
            });
        }
    }

    /**
     * The form row keeps references to its bound views so setImg, setVip and setPrompt can update
     * them later; before convert runs these fields are null.
     */
    class FillItem implements IMultiItem {

        TextView etKeywords;
        TextView tvConfirm;
        TextView tvTimes;
        ImageView ivVip;
        ImageView ivReference;
        ImageView ivAdd;
        ImageView ivRemovePicture;

        /**
         * Does nothing when the row has not been bound yet.
         */
        public void setPrompt(String text) {
            if (etKeywords != null) {
                etKeywords.setText(text);
            }
        }

        /**
         * Last URL passed to setImg, kept even when the views are not yet bound.
         */
        String img;

        /**
         * Loads the image with the qb_px_12 corner radius, hides the add icon and shows the remove
         * button, only if all three views are bound.
         */
        public FillItem setImg(String img) {
            this.img = img;
            if (ivReference != null && ivAdd != null && ivRemovePicture != null) {
                GlideUtil.getInstance().loadCornerImage(getActivity(), ivReference, img, getResources().getDimensionPixelOffset(R.dimen.qb_px_12));
                ivAdd.setVisibility(View.GONE);
                ivRemovePicture.setVisibility(View.VISIBLE);
            }
            return this;
        }

        @Override
        public int getLayoutRes() {
            return R.layout.item_start_paint_high_level_fill;
        }

        @Override
        public int getSpanSize() {
            return 0;
        }

        /**
         * Captures the row's views into the fields first, since the listeners and the later setImg
         * and setVip calls rely on them.
         */
        @Override
        public void convert(BaseViewHolder viewHolder, int position) {
            TextView etArtist = (TextView) viewHolder.find(R.id.et_artist);
            etKeywords = (TextView) viewHolder.find(R.id.et_keywords);
            ivReference = viewHolder.findImage(R.id.iv_reference_picture);
            ivAdd = viewHolder.findImage(R.id.iv_reference_picture_add);
            ivRemovePicture = viewHolder.findImage(R.id.iv_remove_picture);
            tvConfirm = (TextView) viewHolder.find(R.id.tv_confirm);
            tvTimes = (TextView) viewHolder.find(R.id.tv_times);
            ivVip = (ImageView) viewHolder.findImage(R.id.iv_vip);

            // A prompt set through setPrompt is shown with its length counter; a 12-character
            // prompt shows "12/1000".
            if (!BaseUtil.isNullOrEmpty(prompt)) {
                etKeywords.setText(prompt);
                TextView tv_num_keywords = viewHolder.findText(R.id.tv_num_keywords);
                tv_num_keywords.setText(prompt.length() + "/1000");
            }


            // VIP styling is applied at bind time; for other users the button stays as laid out
            // until setVip runs.
            if (SaveDataManager.getInstance().isVip) {
                tvConfirm.setBackgroundResource(R.drawable.shape_main_16);
                ivVip.setVisibility(View.GONE);
            }

            viewHolder.find(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventManager.onEvent(getActivity(), "opus_master_create");
                    // Non-VIP users with zero dots get the non-member dialog and the request
                    // stops; VIP users, or users with positive dots, go on.
                    if (!SaveDataManager.getInstance().isVip && SaveDataManager.getInstance().getUserBean().getDot() == 0) {
                        new CantDownloadDialog().setTitle(getString(R.string.non_members_cant_use_paid_content)).setFrom("buy_master_create").setConfirmText(getString(R.string.become_vip)).show(getParentFragmentManager());
                        return;
                    }

                    // An empty prompt only shows a toast; otherwise the current prompt, styles,
                    // artist and imgUrl are sent, where artist and imgUrl may still be null.
                    if (BaseUtil.isNullOrEmpty(prompt)) {
                        ToastUtils.show(getString(R.string.please_enter_the_picture_description_text));
                    } else {
                        presenter.paint(prompt, styles, artist, imgUrl);
                    }
                }
            });

            ivReference.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the image picker; its RESULT_OK reply is handled in onActivityResult,
                    // which uploads the pick.
                    ImageUtil.getInstance().onAddPicClick(getActivity(), true, PictureMimeType.ofImage(), false, new ArrayList<>());
                    EventManager.onEvent(getActivity(), "opus_master_image");
                }
            });

            ivRemovePicture.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Restores the placeholder and sets imgUrl to "", so the next paint call no
                    // longer sends the earlier image.
                    ivReference.setImageResource(R.drawable.shape_f3f6f8_12);
                    ivAdd.setVisibility(View.VISIBLE);
                    ivRemovePicture.setVisibility(View.GONE);
                    imgUrl = "";
                }
            });

            /**
             * 描述词
             */
            etKeywords.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each tap builds a new full-screen EditView seeded with the current prompt
                    // and adds it to the host's content view, which requires the host to be a
                    // BaseUIActivity.
                    editView = new EditView(getActivity());
                    editView.setText(prompt);
                    editView.setCompleteListener(new CompleteListener() {
                        @Override
                        public void complete(Object bean) {
                            // The completed text replaces prompt, updates the "n/1000" counter and
                            // removes the overlay before the field is restyled.
                            prompt = (String) bean;
                            TextView tv_num_keywords = viewHolder.findText(R.id.tv_num_keywords);
                            tv_num_keywords.setText(prompt.length() + "/1000");
                            ( (BaseUIActivity) getActivity()).mContentView.removeView(editView);
                            // An empty result restores the hint in grey and logs an empty content;
                            // otherwise the text is shown in the main color and logged.
                            if (BaseUtil.isNullOrEmpty(prompt)) {
                                etKeywords.setText(R.string.start_draw_hint);
                                etKeywords.setTextColor(getResources().getColor(R.color.color_999999));
                                HashMap<String, String> map = new HashMap<>();
                                map.put("content", "");
                                EventManager.onEvent(getActivity(), "opus_master_prompt", map);
                            } else {
                                etKeywords.setText(prompt);
                                etKeywords.setTextColor(getResources().getColor(R.color.main_text_color));
                                HashMap<String, String> map = new HashMap<>();
                                map.put("content", prompt);
                                EventManager.onEvent(getActivity(), "opus_master_prompt", map);
                            }

                            // This completion event is logged on every completion, empty or not.
                            HashMap<String, String> map = new HashMap<>();
                            map.put("content", prompt);
                            EventManager.onEvent(getActivity(), "highlevel_print_complete", map);
                        }
                    });
                    ( (BaseUIActivity) getActivity()).mContentView.addView(editView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                }
            });

            /**
             * 艺术家
             */
            etArtist.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same overlay flow as the prompt, but it writes artist and its own counter
                    // and logs only the artist event.
                    editView = new EditView(getActivity());
                    editView.setText(artist);
                    editView.setCompleteListener(new CompleteListener() {
                        @Override
                        public void complete(Object bean) {
                            artist = (String) bean;
                            TextView tv_num_artist = viewHolder.findText(R.id.tv_num_artist);
                            tv_num_artist.setText(artist.length() + "/1000");
                            ( (BaseUIActivity) getActivity()).mContentView.removeView(editView);
                            if (BaseUtil.isNullOrEmpty(artist)) {
                                etArtist.setText(R.string.start_draw_hint);
                                etArtist.setTextColor(getResources().getColor(R.color.color_999999));
                                HashMap<String, String> map = new HashMap<>();
                                map.put("content", "");
                                EventManager.onEvent(getActivity(), "opus_master_artist", map);
                            } else {
                                etArtist.setText(artist);
                                etArtist.setTextColor(getResources().getColor(R.color.main_text_color));
                                HashMap<String, String> map = new HashMap<>();
                                map.put("content", artist);
                                EventManager.onEvent(getActivity(), "opus_master_artist", map);
                            }
                        }
                    });
                    ( (BaseUIActivity) getActivity()).mContentView.addView(editView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                }
            });
        }

        /**
         * Needs the row to be bound, as it writes the view fields directly. VIP users get a
         * full-color button with the default label and no VIP icon. Non-VIP users with positive
         * dots get a faded button when no limit bean is given, or with a bean a full-color button
         * showing bean.getRemain() remaining uses and bean.getPoint() points. Everyone else gets
         * the faded button with the VIP icon.
         */
        public void setVip(UserPaintLimitBean bean) {
            if (SaveDataManager.getInstance().isVip) {
                tvConfirm.setBackgroundResource(R.drawable.shape_main_16);
                ivVip.setVisibility(View.GONE);
                tvTimes.setText("");
                tvConfirm.setText(R.string.generate_painting);
            } else if (SaveDataManager.getInstance().getUserBean().getDot() > 0) {
                if (bean == null) {
                    tvConfirm.setBackgroundResource(R.drawable.shape_main50_16);
                    ivVip.setVisibility(View.VISIBLE);
                    tvTimes.setText("");
                    tvConfirm.setText(R.string.generate_painting);
                } else {
                    tvConfirm.setBackgroundResource(R.drawable.shape_main_16);
                    ivVip.setVisibility(View.VISIBLE);
                    tvTimes.setText(getString(R.string.today_can_use_d_times, bean.getRemain()));
                    tvConfirm.setText(getString(R.string.user_s_points_to_generate, bean.getPoint()));

                }
            } else {
                tvConfirm.setBackgroundResource(R.drawable.shape_main50_16);
                ivVip.setVisibility(View.VISIBLE);
                tvTimes.setText("");
                tvConfirm.setText(R.string.generate_painting);
            }
        }
    }
}
