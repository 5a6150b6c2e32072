/*
 * Binds item_manual_blanking_detail_history, a row whose LinearLayout root holds a RelativeLayout,
 * an AppCompatTextView and a plain View. inflate produces the tree. bind resolves the three
 * children in a fixed order and either returns a fully populated binding or throws, so no instance
 * has a null field.
 */
package com.aldato.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.aldato.spf.R;

/**
 * 人工下料：详单历史列表项绑定类。
 */
public final class ItemManualBlankingDetailHistoryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Cast as RelativeLayout. If the view with this id has another type, bind throws
     * ClassCastException rather than the missing-view error.
     */
    @NonNull
    public final RelativeLayout rlDetail;

    @NonNull
    public final AppCompatTextView tvRow;

    @NonNull
    public final View viewLine;

    private ItemManualBlankingDetailHistoryBinding(@NonNull LinearLayout rootView,
                                                   @NonNull RelativeLayout rlDetail,
                                                   @NonNull AppCompatTextView tvRow,
                                                   @NonNull View viewLine) {
        this.rootView = rootView;
        this.rlDetail = rlDetail;
        this.tvRow = tvRow;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemManualBlankingDetailHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemManualBlankingDetailHistoryBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent shapes only the root's layout params. Attachment is done separately by
        // addView, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_manual_blanking_detail_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemManualBlankingDetailHistoryBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId:
        {
            // The checks run in the order rl_detail, tv_row, view_line. For example, with tv_row
            // missing, id ends as R.id.tv_row and view_line is skipped.
            id = R.id.rl_detail;
            RelativeLayout rlDetail = (RelativeLayout) rootView.findViewById(id);
            if (rlDetail == null) {
                break missingId;
            }

            id = R.id.tv_row;
            AppCompatTextView tvRow = (AppCompatTextView) rootView.findViewById(id);
            if (tvRow == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = rootView.findViewById(id);
            if (viewLine == null) {
                break missingId;
            }

            // The root cast happens only after all children are found. A root that is not a
            // LinearLayout therefore passes the lookups and fails here.
            return new ItemManualBlankingDetailHistoryBinding((LinearLayout) rootView, rlDetail, tvRow,
                    viewLine);
        }
        // The message is built from the resource name of the first id that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
