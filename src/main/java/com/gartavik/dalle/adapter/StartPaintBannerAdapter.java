/*
 * Shows works as banner pages of rounded cover images, with the corner radius taken from the
 * qb_px_16 dimension. The adapter keeps the list it was built with and can carry an optional
 * completion listener that is set after construction.
 */
package com.gartavik.dalle.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartavik.base.callback.CompleteListener;
import com.gartavik.dalle.R;
import com.gartavik.dalle.bean.WorkBean;
import com.solvimex.lib_glide.GlideUtil;
import com.youth.banner.adapter.BannerAdapter;

import java.util.ArrayList;
import java.util.List;

public class StartPaintBannerAdapter extends BannerAdapter<WorkBean, StartPaintBannerAdapter.BannerViewHolder> {
    List<WorkBean> workBeans = new ArrayList<>();
    private CompleteListener completeListener;
    private Context context;


    public StartPaintBannerAdapter(Context context, List<WorkBean> workBeans) {
        super(workBeans);
        this.context = context;
        this.workBeans = workBeans;

    }

    /**
     * Returns this so the setter can be chained onto the constructor call; a null listener is
     * stored as given.
     */
    public StartPaintBannerAdapter setCompleteListener(CompleteListener listener) {
        completeListener = listener;
        return this;
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the banner adds the page view itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_start_paint_recommend, parent, false);
        return new BannerViewHolder(inflate);    }

    @Override
    public void onBindView(BannerViewHolder holder, WorkBean data, int position, int size) {
        // Only the cover is filled; the three text views the holder finds keep whatever the layout
        // gives them.
        GlideUtil.getInstance().loadCornerImage(context, holder.iv, data.getUrl(), context.getResources().getDimensionPixelOffset(R.dimen.qb_px_16));
    }

    class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView iv;
        TextView tvAuthor;
        TextView tvContent;
        TextView tvUse;


        public BannerViewHolder(View itemView) {
            super(itemView);
            iv = itemView.findViewById(R.id.iv);
            // tvAuthor is read from the tv_name id.
            tvAuthor = itemView.findViewById(R.id.tv_name);
            tvContent = itemView.findViewById(R.id.tv_content);
            tvUse = itemView.findViewById(R.id.tv_use);
        }
    }
}
