/*
 * Supplies ViewPager pages for a list of works. Each page is inflated on demand, filled with the
 * work's cover, title and author, added to the container and returned as its own key, then removed
 * again when the pager drops it. Tapping a cover opens the paint detail screen for that work.
 */
package com.gartavik.dalle.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.gartavik.dalle.R;
import com.gartavik.dalle.activity.PaintDetailActivity;
import com.gartavik.dalle.bean.WorkBean;
import com.solvimex.lib_glide.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class FlowerAdapter extends PagerAdapter {
    private Context mContext;
    private List<WorkBean> mData = new ArrayList<>();

    public FlowerAdapter(Context mContext, List<WorkBean> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }

    //1.得到viewpager中图片的个数
    @Override
    public int getCount() {
        return mData.size();
    }

    //2.判断当前的view是否是我们需要的view
    @Override
    public boolean isViewFromObject(View view, Object o) {

        // This holds because instantiateItem returns the page view itself as the key object.
        return view == o;
    }

    //3.比较类似recyclerview的bindviewHolder,给item绑定数据
    //position：当前图片的下标
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View inflate = View.inflate(container.getContext(), R.layout.item_flower, null);
        ImageView ivCover = inflate.findViewById(R.id.iv);
        TextView tvName = inflate.findViewById(R.id.tv_name);
        TextView tvAuthor = inflate.findViewById(R.id.tv_author);
        // The corner radius comes from the qb_px_16 dimension, converted to whole pixels.
        GlideUtil.getInstance().loadCornerImage(mContext, ivCover, mData.get(position).getUrl(), mContext.getResources().getDimensionPixelOffset(R.dimen.qb_px_16));
        tvName.setText(mData.get(position).getTitle());
        tvAuthor.setText(mContext.getString(R.string.at_s,mData.get(position).getNickname()));

        // The listener captures this page's position, so it opens the work bound here, with an
        // empty image list as the last argument.
        ivCover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PaintDetailActivity.gotoPaintDetailActivity(mContext, position, mData.get(position),new ArrayList<String>());
            }
        });

        container.addView(inflate);
        return inflate;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
