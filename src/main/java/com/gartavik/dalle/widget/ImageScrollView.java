/*
 * Scrolls like a plain ScrollView; its scroll callback only forwards to the superclass.
 */
package com.gartavik.dalle.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

public class ImageScrollView extends ScrollView {

	private Context context;

	private View child1;
	private View child2;

    public ImageScrollView(final Context context) {
		super(context, null);
	}

	public ImageScrollView(final Context context, final AttributeSet attrs) {
		super(context, attrs, 0);
	}

	public ImageScrollView(final Context context, final AttributeSet attrs, final int defStyle) {
		super(context, attrs, defStyle);
		// Only this constructor reads children, and ViewGroup.getChildAt returns null for a
		// missing index, so at construction both fields are null.
		child1 = getChildAt(0);
		child2 = getChildAt(1);
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);
	}

}
