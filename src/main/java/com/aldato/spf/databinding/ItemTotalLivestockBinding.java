/*
 * Gives typed access to the item_total_livestock layout. Its LinearLayout root holds an icon, a
 * nested LinearLayout and three text views. inflate builds the tree and calls bind, which finds
 * all five children by ID in a fixed order. bind throws for the first one it cannot find, so a
 * returned binding always has every field set.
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
 * Title: ItemTotalLivestockBinding.java
 */
public final class ItemTotalLivestockBinding implements ViewBinding {
    /**
     * The root passed to bind; it differs from llStatistics, which is a child found by its own ID.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * 图标
     */
    @NonNull
    public final AppCompatImageView iv;

    /**
     * 统计
     */
    @NonNull
    public final LinearLayout llStatistics;

    /**
     * 猪的中文名称
     */
    @NonNull
    public final AppCompatTextView tvPigName;

    /**
     * 比例
     */
    @NonNull
    public final AppCompatTextView tvPigRatio;

    /**
     * 猪的总数量
     */
    @NonNull
    public final AppCompatTextView tvPigTotal;

    /**
     * Private so that only bind, after checking each lookup, can create an instance.
     */
    private ItemTotalLivestockBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView iv,
                                      @NonNull LinearLayout llStatistics,
                                      @NonNull AppCompatTextView tvPigName,
                                      @NonNull AppCompatTextView tvPigRatio,
                                      @NonNull AppCompatTextView tvPigTotal) {
        this.rootView = rootView;
        this.iv = iv;
        this.llStatistics = llStatistics;
        this.tvPigName = tvPigName;
        this.tvPigRatio = tvPigRatio;
        this.tvPigTotal = tvPigTotal;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTotalLivestockBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent; the resulting root is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTotalLivestockBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // Inflation never attaches. The parent only contributes layout params, and attaching is
        // handled by the branch below.
        View root = inflater.inflate(R.layout.item_total_livestock, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent has to be non-null or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTotalLivestockBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId:
        {
            // Each step stores the ID in id before searching. A break therefore leaves the missing
            // view's ID in id for the error message after the block.
            id = R.id.iv;
            AppCompatImageView iv = rootView.findViewById(id);
            if (iv == null) {
                break missingId;
            }

            // Looked up like the other children; findViewById searches the root and its
            // descendants, so this LinearLayout may be nested at any depth.
            id = R.id.ll_statistics;
            LinearLayout llStatistics = rootView.findViewById(id);
            if (llStatistics == null) {
                break missingId;
            }

            id = R.id.tv_pig_name;
            AppCompatTextView tvPigName = rootView.findViewById(id);
            if (tvPigName == null) {
                break missingId;
            }

            id = R.id.tv_pig_ratio;
            AppCompatTextView tvPigRatio = rootView.findViewById(id);
            if (tvPigRatio == null) {
                break missingId;
            }

            id = R.id.tv_pig_total;
            AppCompatTextView tvPigTotal = rootView.findViewById(id);
            if (tvPigTotal == null) {
                break missingId;
            }

            // rootView must itself be a LinearLayout, or this cast throws ClassCastException.
            return new ItemTotalLivestockBinding((LinearLayout) rootView, iv, llStatistics,
                    tvPigName, tvPigRatio, tvPigTotal);
        }
        // Reached only when a lookup breaks out of the block. The message names the first missing
        // view in lookup order, for example tv_pig_ratio if iv, ll_statistics and tv_pig_name were
        // found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
