/*
 * Binds works to a banner carousel with a rounded cover, the author line and the title, and opens
 * the paint detail screen when a page is tapped. A list of download addresses is built once from
 * the works at construction and handed to every detail call along with the tapped work and its
 * position.
 */
package com.gartavik.dalle.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartavik.dalle.R;
import com.gartavik.dalle.activity.PaintDetailActivity;
import com.gartavik.dalle.bean.WorkBean;
import com.solvimex.lib_glide.GlideUtil;
import com.youth.banner.adapter.BannerAdapter;

import java.util.ArrayList;
import java.util.List;

public class MainRecommendBannerAdapter extends BannerAdapter<WorkBean, MainRecommendBannerAdapter.BannerViewHolder> {

    private Context context;
    List<WorkBean> workBeans = new ArrayList<>();
    /**
     * Holds each work's getDown_url in list order, so index i matches workBeans at i as it was at
     * construction; later changes to that list are not reflected here.
     */
    ArrayList<String> imgs = new ArrayList<>();

    public MainRecommendBannerAdapter(Context context, List<WorkBean> workBeans) {
        super(workBeans);

        this.context = context;
        this.workBeans = workBeans;

        for (WorkBean work : workBeans) {
            imgs.add(work.getDown_url());
        }
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_banner_main_recommend, parent, false);
        return new BannerViewHolder(inflate);
    }

    @Override
    public void onBindView(BannerViewHolder holder, WorkBean data, int position, int size) {
        // The image shown uses getUrl, while the list sent on tap uses getDown_url.
        GlideUtil.getInstance().loadCornerImage(context, holder.iv, data.getUrl(), context.getResources().getDimensionPixelOffset(R.dimen.qb_px_12));
        holder.tvAuthor.setText(context.getString(R.string.at_s, data.getNickname()));
        holder.tvTitle.setText((data.getTitle()));
        // A fresh listener is set on each bind, so a recycled page opens the work it now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PaintDetailActivity.gotoPaintDetailActivity(context, position, data, imgs);
            }

        });

    }

    class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView iv;
        TextView tvAuthor;
        TextView tvTitle;

        public BannerViewHolder(View itemView) {
            super(itemView);
            iv = itemView.findViewById(R.id.iv);
            tvAuthor = itemView.findViewById(R.id.tv_author);
            tvTitle = itemView.findViewById(R.id.tv_title);
        }
    }
}
