/*
 * Feeds a carousel of image addresses: the banner base class holds the list, and each page
 * inflates an item_acg_need_to_pay_banner view whose single ImageView is filled through GlideUtil
 * from the string bound to that page.
 */
package com.gartavik.dalle.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartavik.dalle.R;
import com.solvimex.lib_glide.GlideUtil;
import com.youth.banner.adapter.BannerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ACGNeedPayBannerAdapter extends BannerAdapter<String, ACGNeedPayBannerAdapter.BannerViewHolder> {
    /**
     * Replaced in the constructor by the caller's list, so it is the same list object handed to
     * the base class.
     */
    List<String> workBeans = new ArrayList<>();
    private Context context;

    public ACGNeedPayBannerAdapter(Context context, List<String> workBeans) {
        super(workBeans);
        this.context = context;
        this.workBeans = workBeans;
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_acg_need_to_pay_banner, parent, false);
        return new BannerViewHolder(inflate);
    }

    @Override
    public void onBindView(BannerViewHolder holder, String data, int position, int size) {
        // The bound string itself is the image source; nothing else on the page is set here.
        GlideUtil.getInstance().loadImage(context, holder.iv, data);
    }

    class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView iv;


        public BannerViewHolder(View itemView) {
            super(itemView);
            iv = itemView.findViewById(R.id.iv);

        }
    }
}
