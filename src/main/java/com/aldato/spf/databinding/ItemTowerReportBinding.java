/*
 * Binds the item_tower_report layout, whose LinearLayout root holds an image, three text views and
 * two divider views, one at the top and one at the bottom. inflate produces the view tree and
 * hands it to bind. bind finds the six children by ID in a fixed order and throws as soon as one
 * is missing.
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
 * Title: ItemTowerReportBinding.java
 */
public final class ItemTowerReportBinding implements ViewBinding {
    /**
     * The LinearLayout handed to bind; getRoot exposes it as is.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Image view found under R.id.iv_tower_cover.
     */
    @NonNull
    public final AppCompatImageView ivTowerCover;

    /**
     * Text view found under R.id.tv_change.
     */
    @NonNull
    public final AppCompatTextView tvChange;

    /**
     * 更换时间
     */
    @NonNull
    public final AppCompatTextView tvTime;

    /**
     * 饲料余量
     */
    @NonNull
    public final AppCompatTextView tvYl;

    /**
     * 底部线
     */
    @NonNull
    public final View viewLineBottom;

    /**
     * 顶部线
     */
    @NonNull
    public final View viewLineTop;

    /**
     * Only bind constructs this, so all six views are known to be non-null.
     */
    private ItemTowerReportBinding(@NonNull LinearLayout rootView,
                                   @NonNull AppCompatImageView ivTowerCover,
                                   @NonNull AppCompatTextView tvChange, @NonNull AppCompatTextView tvTime,
                                   @NonNull AppCompatTextView tvYl, @NonNull View viewLineBottom,
                                   @NonNull View viewLineTop) {
        this.rootView = rootView;
        this.ivTowerCover = ivTowerCover;
        this.tvChange = tvChange;
        this.tvTime = tvTime;
        this.tvYl = tvYl;
        this.viewLineBottom = viewLineBottom;
        this.viewLineTop = viewLineTop;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTowerReportBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTowerReportBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // Inflating with attach set to false lets the parent supply layout params only. The
        // explicit addView below does the attaching, so bind still receives the new root.
        View root = inflater.inflate(R.layout.item_tower_report, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true; otherwise
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTowerReportBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId:
        {
            // id tracks the view currently being looked up, so a break leaves it naming the
            // missing view.
            id = R.id.iv_tower_cover;
            AppCompatImageView ivTowerCover = rootView.findViewById(id);
            if (ivTowerCover == null) {
                break missingId;
            }

            id = R.id.tv_change;
            AppCompatTextView tvChange = rootView.findViewById(id);
            if (tvChange == null) {
                break missingId;
            }

            id = R.id.tv_time;
            AppCompatTextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_yl;
            AppCompatTextView tvYl = rootView.findViewById(id);
            if (tvYl == null) {
                break missingId;
            }

            // The bottom line is checked before the top line. If both are missing, the exception
            // names view_line_bottom.
            id = R.id.view_line_bottom;
            View viewLineBottom = rootView.findViewById(id);
            if (viewLineBottom == null) {
                break missingId;
            }

            id = R.id.view_line_top;
            View viewLineTop = rootView.findViewById(id);
            if (viewLineTop == null) {
                break missingId;
            }

            // Fails with ClassCastException if the view passed to bind is not a LinearLayout.
            return new ItemTowerReportBinding((LinearLayout) rootView, ivTowerCover, tvChange,
                    tvTime, tvYl, viewLineBottom, viewLineTop);
        }
        // Turns the unresolved ID into its resource name so the exception says which view the
        // layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
