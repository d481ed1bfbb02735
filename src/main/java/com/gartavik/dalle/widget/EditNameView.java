/*
 * Nickname editor overlay. It inflates a text field, a delete icon and a background area, and
 * opens the keyboard as soon as it is built. Tapping the background closes the keyboard and sends
 * the current text to completeListener. The delete icon only clears the field. Initial text comes
 * through setText after construction.
 */
package com.gartavik.dalle.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gartavik.base.callback.CompleteListener;
import com.gartavik.base.util.BaseUtil;
import com.gartavik.dalle.R;
import com.gartavik.dalle.util.KeyboardChangeListener;

/**
 * 编辑昵称
 */
public class EditNameView extends ConstraintLayout {

    EditText editText;
    private CompleteListener completeListener;
    private String text;

    public EditNameView setCompleteListener(CompleteListener completeListener) {
        this.completeListener = completeListener;
        return this;
    }

    /**
     * Empty or null text leaves the field unchanged. Otherwise the cursor goes to the end of the
     * text, capped at 20. For example, 25 characters put the cursor at position 20.
     */
    public EditNameView setText(String text) {
        this.text = text;
        if (editText != null && !BaseUtil.isNullOrEmpty(text)) {
            editText.setText(text);
            editText.setSelection(Math.min(text.length(), 20));
        }
        return this;
    }

    public EditNameView(@NonNull Context context) {
        this(context, null);
    }

    public EditNameView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EditNameView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View contentView = LayoutInflater.from(context).inflate(R.layout.view_edit_name, this, true);
        editText = contentView.findViewById(R.id.et);
        ImageView ivDelete = contentView.findViewById(R.id.iv_delete);
        View viewEditingBg = contentView.findViewById(R.id.view_editing_bg);
        // The text field is still null while the constructor runs, so this branch is skipped and
        // the content arrives through setText.
        if (!BaseUtil.isNullOrEmpty(text)) {
            editText.setText(text);
        }
        KeyboardChangeListener.openKeybord(editText, getContext());
        viewEditingBg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardChangeListener.closeKeybord(editText, getContext());
                // A listener must have been set before the first tap, because it is called without
                // a null check.
                completeListener.complete(editText.getText().toString());
            }
        });
        ivDelete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing does not notify completeListener.
                editText.setText("");
            }
        });
    }
}
