/*
 * Combines a number field with plus and minus buttons and an optional message label, all inflated
 * from one layout. Each button reads the current text, adds or subtracts one as a whole or decimal
 * number depending on the field's input type flags, writes the result back and moves the cursor to
 * the end. setEditType and setNotInput switch between editable and locked modes, and buttons
 * hidden as INVISIBLE ignore clicks.
 */
package com.aldato.spf.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.aldato.spf.R;

import java.util.Objects;

public class AddSubView extends RelativeLayout {
    private ImageView mTvAdd;
    private ImageView mTvSub;
    private AppCompatEditText mEtContent;
    private AppCompatTextView mTvMsg;

    public AddSubView(Context context) {
        super(context);
        init(context);
    }

    public AddSubView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AddSubView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * All three constructors call this, so the child views are found right after inflation and the
     * fields are set before any other method runs.
     */
    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.widget_num_plus_subtract, this);
        mTvAdd = findViewById(R.id.plus);
        mEtContent = findViewById(R.id.num);
        mTvMsg = findViewById(R.id.tv_msg);
        mTvSub = findViewById(R.id.subtract);

        mTvAdd.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // setNotInput hides the buttons with INVISIBLE; a click that still reaches a
                // hidden button does nothing.
                if(v.getVisibility() == View.INVISIBLE) return;
                // Empty text counts as 0, so plus on an empty field gives one.
                if (Objects.requireNonNull(mEtContent.getText()).toString().equals("")){
                    mEtContent.setText("0");
                }
                // Decimal fields parse the text as a decimal, other fields as a whole number.
                if ((mEtContent.getInputType() & InputType.TYPE_NUMBER_FLAG_DECIMAL) != 0) {
                    // String.valueOf on a double always prints a fraction, so "2" becomes "3.0".
                    mEtContent.setText(String.valueOf(getEtNumberDouble() + 1));
                } else {
                    // Non-decimal fields must hold a whole number; text such as "1.5" makes
                    // parseInt throw NumberFormatException.
                    int etNumber = getEtNumber();
                    mEtContent.setText(String.valueOf(etNumber + 1));
                }
                // setText resets the cursor, so it is moved back to the end of the new text.
                mEtContent.setSelection(mEtContent.getText().length());
            }
        });
        mTvSub.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(v.getVisibility() == View.INVISIBLE) return;
                String etStr = Objects.requireNonNull(mEtContent.getText()).toString();
                // Whole numbers stop at zero: "1" goes to "0", and further presses return here.
                if (etStr.equals("") || etStr.equals("0")) return;
                // Decimal input types carry the decimal flag together with the number class
                if ((mEtContent.getInputType() & InputType.TYPE_NUMBER_FLAG_DECIMAL) != 0) {
                    Double etNumberD = getEtNumberDouble();
                    // A decimal zero such as "0.0" is left as it is too.
                    if (etNumberD == 0) return;
                    // Values between zero and one can still go below zero, e.g. "0.5" becomes
                    // "-0.5".
                    mEtContent.setText(String.valueOf(etNumberD - 1));
                } else {
                    int etNumber = getEtNumber();
                    mEtContent.setText(String.valueOf(etNumber - 1));
                }

                mEtContent.setSelection(mEtContent.getText().length());
            }
        });
    }

    /**
     * Throws NumberFormatException on empty or non-integer text.
     */
    public int getEtNumber() {
        return Integer.parseInt(Objects.requireNonNull(mEtContent.getText()).toString());
    }

    public Double getEtNumberDouble() {
        return Double.parseDouble(Objects.requireNonNull(mEtContent.getText()).toString());
    }


    public EditText getEditText() {
        return mEtContent == null ? null : mEtContent;
    }

    /**
     * Locks the field the same way setEditType does when isInput is false, and also hides both
     * buttons as INVISIBLE so their click guards skip them.
     */
    public void setNotInput(Context context) {
        mEtContent.setEnabled(false);
        mEtContent.setFocusable(false);
        mEtContent.setTextColor(ContextCompat.getColor(context, R.color.white));
        mEtContent.setKeyListener(null);
        mTvSub.setVisibility(INVISIBLE);
        mTvAdd.setVisibility(INVISIBLE);
    }

    /**
     * subAddVisibility takes a View visibility constant. When isInput is true, decimal input is
     * enabled, which makes minus use the decimal path.
     */
    public void setEditType(Context context, int subAddVisibility, boolean isInput, String msg) {
        mTvSub.setVisibility(subAddVisibility);
        mTvAdd.setVisibility(subAddVisibility);
        if (isInput) {
            mEtContent.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        } else {
            mEtContent.setEnabled(false);
            mEtContent.setFocusable(false);
            mEtContent.setTextColor(ContextCompat.getColor(context, R.color.white));
            mEtContent.setKeyListener(null);
        }
        // msg must not be null. An empty msg leaves the label unchanged, "-1" shows the label with
        // its current text, and any other value shows the label with msg as its text.
        if (!msg.equals("")) {
            mTvMsg.setVisibility(VISIBLE);
            if (msg.equals("-1")) {
                mTvMsg.setVisibility(VISIBLE);
                return;
            }
            mTvMsg.setText(msg);
        }
    }

    public void setBackground() {
        if (mEtContent != null) {
            mEtContent.setBackground(null);
        }
    }

    /**
     * TextView.setTextSize(float) reads the value in sp units.
     */
    public void setMsgSize(int sp) {
        mTvMsg.setTextSize(sp);
    }

}
