/*
 * Feeds a seemingly endless scrolling list of member notices. The item count is Integer.MAX_VALUE
 * and each position wraps onto the user list, showing a round avatar and a line built from the
 * user's name and a random minute count.
 */
package com.gartavik.dalle.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.gartavik.base.adapter.BaseViewHolder;
import com.gartavik.dalle.AppApplication;
import com.gartavik.dalle.R;
import com.gartavik.dalle.bean.RechargeUserBean;
import com.solvimex.lib_glide.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class RechargeMemberAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    private Context mContext;
    private List<RechargeUserBean> mData = new ArrayList<>();

    public RechargeMemberAdapter(Context mContext, List<RechargeUserBean> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_recharge_user, parent, false);

        return new BaseViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // The modulo wraps positions onto the list; for example, position 7 with 3 users binds
        // user 1. An empty list makes this throw ArithmeticException.
        RechargeUserBean rechargeUserBean = mData.get(position % mData.size());
        GlideUtil.getInstance().loadCircleImage(AppApplication.mInstance, holder.findImage(R.id.iv), rechargeUserBean.getImg());
        String content = rechargeUserBean.getName() + " 于";
        // Gives a whole number from 1 to 10, drawn anew on every bind, so a row that is rebound
        // after scrolling can show a different count.
        int min = (int) (Math.random() * 10 + 1);
        holder.setText(R.id.tv, content + min + "分钟前开通了永久会员");
    }

    @Override
    public int getItemCount() {
        return 0X7FFFFFFF;
    }
}
