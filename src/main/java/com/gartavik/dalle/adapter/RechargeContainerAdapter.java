/*
 * Turns recharge option records into banner pages: each page inflates the fragment_recharge layout
 * and shows the record's drawable, name and tip text.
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
import com.gartavik.dalle.bean.RechargeContainerBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class RechargeContainerAdapter extends BannerAdapter<RechargeContainerBean, RechargeContainerAdapter.BannerViewHolder> {

    private Context context;


    public RechargeContainerAdapter(Context context, List<RechargeContainerBean> list) {
        super(list);
        this.context = context;
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Inflates from the stored context rather than the parent's. attachToRoot is false because
        // the banner attaches the view itself.
        View inflate = LayoutInflater.from(context).inflate(R.layout.fragment_recharge, parent, false);
        return new BannerViewHolder(inflate);
    }

    @Override
    public void onBindView(BannerViewHolder holder, RechargeContainerBean data, int position, int size) {
        // The image comes from a drawable resource id stored in the record, not from an address,
        // so no image loader is involved.
        holder.ivShow.setImageResource(data.getDrawableRes());
        holder.tvName.setText(data.getName());
        holder.tvTip.setText(data.getShowRes());
    }

    class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView ivShow;
        TextView tvName;
        TextView tvTip;


        /**
         * The three views are looked up once per holder, so onBindView only sets their content.
         */
        public BannerViewHolder(View itemView) {
            super(itemView);
            ivShow = itemView.findViewById(R.id.iv_show);
            tvName = itemView.findViewById(R.id.tv_name);
            tvTip = itemView.findViewById(R.id.tv_tip);

        }
    }
}
