/*
 * Binds the item_field_input layout, a LinearLayout root with five required children, including
 * the CusDeleteEditText etEarNumber and a FlexboxLayout flList from the flexbox library. The
 * inflate overloads build the tree and delegate to bind, which looks up each child by ID in a
 * fixed order and returns a complete object, or throws naming the first ID it could not find.
 */
package com.aldato.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import assess.ebicom.com.widget.CusDeleteEditText;

import com.google.android.flexbox.FlexboxLayout;
import com.aldato.spf.R;

public final class ItemFieldInputBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CusDeleteEditText etEarNumber;

    @NonNull
    public final FlexboxLayout flList;

    @NonNull
    public final AppCompatImageView iv;

    @NonNull
    public final AppCompatTextView tvField;

    @NonNull
    public final View viewLine;

    private ItemFieldInputBinding(@NonNull LinearLayout rootView,
            @NonNull CusDeleteEditText etEarNumber, @NonNull FlexboxLayout flList,
            @NonNull AppCompatImageView iv, @NonNull AppCompatTextView tvField,
            @NonNull View viewLine) {
        this.rootView = rootView;
        this.etEarNumber = etEarNumber;
        this.flList = flList;
        this.iv = iv;
        this.tvField = tvField;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFieldInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFieldInputBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the layout root comes back; parent, if given, only provides
        // layout params here.
        View root = inflater.inflate(R.layout.item_field_input, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFieldInputBinding bind(@NonNull View rootView) {
        // The first missing view breaks out of the block, leaving its ID in id.
        int id;
        missingId: {
            id = R.id.et_ear_number;
            // The result is cast to CusDeleteEditText at assignment, so a view of another class
            // under et_ear_number throws ClassCastException instead of the missing-view error.
            CusDeleteEditText etEarNumber = rootView.findViewById(id);
            if (etEarNumber == null) {
                break missingId;
            }

            id = R.id.fl_list;
            FlexboxLayout flList = rootView.findViewById(id);
            if (flList == null) {
                break missingId;
            }

            // Third in the order: if iv and tv_field are both absent, the message names iv.
            id = R.id.iv;
            AppCompatImageView iv = rootView.findViewById(id);
            if (iv == null) {
                break missingId;
            }

            id = R.id.tv_field;
            AppCompatTextView tvField = rootView.findViewById(id);
            if (tvField == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = rootView.findViewById(id);
            if (viewLine == null) {
                break missingId;
            }

            // Assumes a LinearLayout root; another root type fails here after every child was
            // found.
            return new ItemFieldInputBinding((LinearLayout) rootView, etEarNumber, flList, iv,
                    tvField, viewLine);
        }
        // Only reached through a break; the int ID is turned into its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
