/*
 * Binds the item_stock_data layout, whose LinearLayout root holds an image, two text views and a
 * divider, to typed final fields. inflate creates the tree and delegates to bind. bind resolves
 * the four children in order and fails fast with the first ID it cannot find.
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
 * @Title: ItemStockDataBinding.java
 */
public final class ItemStockDataBinding implements ViewBinding {
    /**
     * The same object that bind received; getRoot returns it without copying.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * 图标
     */
    @NonNull
    public final AppCompatImageView iv;

    /**
     * 列表名称
     */
    @NonNull
    public final AppCompatTextView tvName;

    /**
     * 数量
     */
    @NonNull
    public final AppCompatTextView tvNumber;

    /**
     * 线
     */
    @NonNull
    public final View viewLine;

    /**
     * Reachable only from bind, so every field is checked as non-null before it is stored.
     */
    private ItemStockDataBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView iv,
                                 @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvNumber,
                                 @NonNull View viewLine) {
        this.rootView = rootView;
        this.iv = iv;
        this.tvName = tvName;
        this.tvNumber = tvNumber;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemStockDataBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStockDataBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached; when a parent is given it only supplies layout params. The manual
        // addView below makes the attach step optional without changing what bind receives.
        View root = inflater.inflate(R.layout.item_stock_data, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStockDataBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId:
        {
            // Lookups run in this order, so if several views are missing, only the first one (iv
            // first) is named in the exception.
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

            id = R.id.tv_number;
            AppCompatTextView tvNumber = rootView.findViewById(id);
            if (tvNumber == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = rootView.findViewById(id);
            if (viewLine == null) {
                break missingId;
            }

            // Requires the bound view itself to be a LinearLayout, or the cast throws
            // ClassCastException.
            return new ItemStockDataBinding((LinearLayout) rootView, iv, tvName, tvNumber,
                    viewLine);
        }
        // Converts the last ID tried into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
