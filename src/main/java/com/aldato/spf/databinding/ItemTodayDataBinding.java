/*
 * Holds the views of the item_today_data layout: a LinearLayout root with an icon, two text views
 * and a divider. inflate creates the tree and delegates to bind. bind resolves each view by ID in
 * a fixed order and refuses to build a binding unless all four are present.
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

import com.aldato.spf.R;

/**
 * @Title: ItemTodayDataBinding.java
 */
public final class ItemTodayDataBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to LinearLayout and returned by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * 图标
     */
    @NonNull
    public final AppCompatImageView iv;

    /**
     * 名称
     */
    @NonNull
    public final AppCompatTextView tvName;

    /**
     * 重量
     */
    @NonNull
    public final AppCompatTextView tvWeight;

    /**
     * The divider found under R.id.view_line, kept as a plain View because only its presence is
     * required.
     */
    @NonNull
    public final View viewLine;

    /**
     * Private; bind is the only caller, so no field can be null.
     */
    private ItemTodayDataBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView iv,
                                 @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvWeight,
                                 @NonNull View viewLine) {
        this.rootView = rootView;
        this.iv = iv;
        this.tvName = tvName;
        this.tvWeight = tvWeight;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTodayDataBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form that passes a null parent and does not attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTodayDataBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // false defers attachment so the inflated root, not the parent, is what bind searches and
        // wraps.
        View root = inflater.inflate(R.layout.item_today_data, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true while parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTodayDataBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId:
        {
            // On each failed lookup, the break leaves id on that view's ID; for example, if only
            // tv_weight is absent, the message names tv_weight.
            id = R.id.iv;
            AppCompatImageView iv = rootView.findViewById(id);
            if (iv == null) {
                break missingId;
            }

            id = R.id.tv_name;
            AppCompatTextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_weight;
            AppCompatTextView tvWeight = rootView.findViewById(id);
            if (tvWeight == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = rootView.findViewById(id);
            if (viewLine == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a LinearLayout.
            return new ItemTodayDataBinding((LinearLayout) rootView, iv, tvName, tvWeight,
                    viewLine);
        }
        // Builds the error text from the resource name of the missing ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
