/*
 * Adds an empty-state view to the shared multi-type adapter. The setters store a text and a click
 * listener and pick the empty layout. bindEmpty fills that layout when it is bound, and showEmpty
 * later reveals the refresh view and moves the image. bindEmpty must have run with non-empty text
 * before showEmpty is called, because it is what stores those two views.
 */
package com.gartavik.dalle.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.gartavik.base.adapter.BaseMultiAdapter;
import com.gartavik.base.adapter.BaseViewHolder;
import com.gartavik.base.util.BaseUtil;
import com.gartavik.dalle.R;

public class SwiRcyAdapter extends BaseMultiAdapter {
    private View.OnClickListener emptyClickListener;
    private String emptyText;
    TextView tvRefresh;
    ImageView image;
    private int color;

    @Override
    public void setEmptyLayout(int layout) {
        super.setEmptyLayout(layout);
    }


    @Override
    public void bind(BaseViewHolder holder, int position) {

    }

    public void setEmpty() {

        // Selects the realy_emple_layout empty view and leaves the stored text and listener as
        // they are.
        super.setEmptyLayout(R.layout.realy_emple_layout);

    }


    public void setEmptyClickListener(String emptyText) {
        // Installs a listener that does nothing, so the refresh view still gets a click listener
        // but tapping it has no effect.
        setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        }, emptyText);
    }

    public void setEmptyText(String txt) {
        this.emptyText = txt;
    }

    public void setEmptyClickListener(View.OnClickListener emptyClickListener, String emptyText) {
        this.emptyClickListener = emptyClickListener;
        this.emptyText = emptyText;

        // Always switches to default_empty, so calling this after setEmpty replaces that layout.
        setEmptyLayout(R.layout.default_empty);
    }


    @Override
    protected void bindEmpty(BaseViewHolder holder) {
        super.bindEmpty(holder);
        // Views are looked up only when there is text to show, apart from the refresh view that
        // takes the listener. With null or empty text, tvRefresh
        // and image keep their earlier values.
        if (!BaseUtil.isNullOrEmpty(emptyText)) {

            image = holder.findImage(R.id.iv);
            TextView tvEmpty = holder.findText(R.id.tv);
            tvRefresh = holder.findText(R.id.tv_refresh);
            tvEmpty.setText(emptyText);
            tvRefresh.setVisibility(View.GONE);

            // The cast assumes the image sits inside a ConstraintLayout; the margin of 100 is in
            // pixels.
            ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) image.getLayoutParams();

            layoutParams.topMargin = 100;

        }
        if (emptyClickListener != null) {
            TextView refresh = holder.findText(R.id.tv_refresh);
            refresh.setOnClickListener(emptyClickListener);
        }
    }

    public void showEmpty(int height) {
        // Throws NullPointerException if bindEmpty never stored the views. height is applied as a
        // top margin in pixels.
        tvRefresh.setVisibility(View.VISIBLE);

        ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) image.getLayoutParams();

        layoutParams.topMargin = height;
    }
}
