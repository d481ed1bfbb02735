/*
 * Long-text editor with a live "n/1000" character counter. It opens the keyboard on construction.
 * A TextWatcher keeps the counter in step with the field. A tap on either the background view or
 * the root view closes the keyboard and passes the text to completeListener. Initial text comes
 * through setText, because the text field is still null while the constructor runs.
 */
package com.gartavik.dalle.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gartavik.base.callback.CompleteListener;
import com.gartavik.base.util.BaseUtil;
import com.gartavik.dalle.R;
import com.gartavik.dalle.util.KeyboardChangeListener;

public class EditView extends ConstraintLayout {

    EditText editText;
    TextView tvNum;
    private CompleteListener completeListener;
    private String text;

    public EditView setCompleteListener(CompleteListener completeListener) {
        this.completeListener = completeListener;
        return this;
    }

    /**
     * Empty or null text is ignored. Otherwise the field, the cursor (capped at 1000) and the
     * counter are set. For example, 42 characters show "42/1000".
     */
    public EditView setText(String text) {
        this.text = text;
        if (editText != null && tvNum != null && !BaseUtil.isNullOrEmpty(text)) {
            editText.setText(text);
            editText.setSelection(Math.min(text.length(), 1000));
            tvNum.setText(text.length() + "/1000");
        }
        return this;
    }

    public EditView(@NonNull Context context) {
        this(context, null);
    }

    public EditView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EditView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View contentView = LayoutInflater.from(context).inflate(R.layout.view_edit, this, true);
        editText = contentView.findViewById(R.id.et);
        tvNum = contentView.findViewById(R.id.tv_num_editing);
        View viewEditingBg = contentView.findViewById(R.id.view_editing_bg);
        TextView tvComplete = contentView.findViewById(R.id.tv_complete);
        // The text field is null during construction, so this branch does not run.
        if (!BaseUtil.isNullOrEmpty(text)) {
            editText.setText(text);
            tvNum.setText(text.length() + "/1000");
        }
        KeyboardChangeListener.openKeybord(editText, getContext());
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs for typed edits and for setText calls alike, so the counter always shows
                // the field's current length.
                tvNum.setText(s.length() + "/1000");
            }
        });
        viewEditingBg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardChangeListener.closeKeybord(editText, getContext());
                completeListener.complete(editText.getText().toString());
            }
        });
        // Tapping the root view ends editing the same way as the background does. Both paths need
        // completeListener to be set first.
        contentView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardChangeListener.closeKeybord(editText, getContext());
                completeListener.complete(editText.getText().toString());
            }
        });
    }
}
