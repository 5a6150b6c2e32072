/*
 * Binds item_manual_blanking_history, a row whose LinearLayout root contains an image view, a
 * nested LinearLayout, a RecyclerView, a text view and two plain Views. inflate builds the tree,
 * and bind checks all six children before constructing the binding. The nested RecyclerView lets
 * each row host its own list. bind only finds the RecyclerView and configures nothing on it, so
 * callers must set it up after binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aldato.spf.R;

/**
 * 人工下料：下料历史列表项绑定类。
 */
public final class ItemManualBlankingHistoryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView ivCircle;

    /**
     * Cast to LinearLayout in bind. A view with id rl_left of any other type makes bind throw
     * ClassCastException.
     */
    @NonNull
    public final LinearLayout rlLeft;

    /**
     * A list nested inside the row. bind gives it no adapter or layout manager, so it shows no
     * items until the caller sets both.
     */
    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final AppCompatTextView tvDate;

    @NonNull
    public final View viewLine;

    /**
     * A second plain View. Like viewLine, it is accepted as any View subclass without a cast.
     */
    @NonNull
    public final View viewTop;

    private ItemManualBlankingHistoryBinding(@NonNull LinearLayout rootView,
                                             @NonNull AppCompatImageView ivCircle,
                                             @NonNull LinearLayout rlLeft,
                                             @NonNull RecyclerView rvList,
                                             @NonNull AppCompatTextView tvDate, @NonNull View viewLine,
                                             @NonNull View viewTop) {
        this.rootView = rootView;
        this.ivCircle = ivCircle;
        this.rlLeft = rlLeft;
        this.rvList = rvList;
        this.tvDate = tvDate;
        this.viewLine = viewLine;
        this.viewTop = viewTop;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemManualBlankingHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemManualBlankingHistoryBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached. The row is added to parent only when attachToParent is true, which
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.item_manual_blanking_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemManualBlankingHistoryBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId:
        {
            // Six lookups run in the order iv_circle, rl_left, rv_list, tv_date, view_line,
            // view_top. The first absent one ends the block and is the only one named in the
            // error.
            id = R.id.iv_circle;
            AppCompatImageView ivCircle = (AppCompatImageView) rootView.findViewById(id);
            if (ivCircle == null) {
                break missingId;
            }

            id = R.id.rl_left;
            LinearLayout rlLeft = (LinearLayout) rootView.findViewById(id);
            if (rlLeft == null) {
                break missingId;
            }

            id = R.id.rv_list;
            RecyclerView rvList = (RecyclerView) rootView.findViewById(id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.tv_date;
            AppCompatTextView tvDate = (AppCompatTextView) rootView.findViewById(id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = rootView.findViewById(id);
            if (viewLine == null) {
                break missingId;
            }

            id = R.id.view_top;
            View viewTop = rootView.findViewById(id);
            if (viewTop == null) {
                break missingId;
            }

            // All six children exist, so the binding is built. The root must be a LinearLayout or
            // this cast throws.
            return new ItemManualBlankingHistoryBinding((LinearLayout) rootView, ivCircle, rlLeft, rvList,
                    tvDate, viewLine, viewTop);
        }
        // The id still holds the failed lookup, and its resource name becomes the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
