/*
 * Binds item_manual_blanking_history_sub_vo_detail: a LinearLayout root with three
 * AppCompatTextViews and a plain View. inflate creates the row and optionally attaches it, then
 * bind finds the four children once. bind returns a binding whose final fields expose those
 * children, and any missing child makes it throw before an instance exists.
 */
package com.aldato.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.aldato.spf.R;

/**
 * 人工下料：详单。
 */
public final class ItemManualBlankingHistorySubVoDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * bind only locates these text views and sets no text, color or listener. The caller fills
     * tvAmount, tvFeedStatus and tvVc after binding.
     */
    @NonNull
    public final AppCompatTextView tvAmount;

    @NonNull
    public final AppCompatTextView tvFeedStatus;

    @NonNull
    public final AppCompatTextView tvVc;

    @NonNull
    public final View viewLine;

    private ItemManualBlankingHistorySubVoDetailBinding(@NonNull LinearLayout rootView,
                                                        @NonNull AppCompatTextView tvAmount,
                                                        @NonNull AppCompatTextView tvFeedStatus,
                                                        @NonNull AppCompatTextView tvVc,
                                                        @NonNull View viewLine) {
        this.rootView = rootView;
        this.tvAmount = tvAmount;
        this.tvFeedStatus = tvFeedStatus;
        this.tvVc = tvVc;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemManualBlankingHistorySubVoDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemManualBlankingHistorySubVoDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. The row is attached by addView below, so the
        // returned root is the row itself.
        View root = inflater.inflate(R.layout.item_manual_blanking_history_sub_vo_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemManualBlankingHistorySubVoDetailBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId:
        {
            // Checked first. When tv_amount and tv_vc are both missing, only tv_amount appears in
            // the message, because the block exits at the first null.
            id = R.id.tv_amount;
            AppCompatTextView tvAmount = (AppCompatTextView) rootView.findViewById(id);
            if (tvAmount == null) {
                break missingId;
            }

            id = R.id.tv_feed_status;
            AppCompatTextView tvFeedStatus = (AppCompatTextView) rootView.findViewById(id);
            if (tvFeedStatus == null) {
                break missingId;
            }

            id = R.id.tv_vc;
            AppCompatTextView tvVc = (AppCompatTextView) rootView.findViewById(id);
            if (tvVc == null) {
                break missingId;
            }

            id = R.id.view_line;
            // No cast is applied, so any view type with id view_line is accepted.
            View viewLine = rootView.findViewById(id);
            if (viewLine == null) {
                break missingId;
            }

            // Reached only with all four children found. The root cast to LinearLayout is the last
            // thing that can fail.
            return new ItemManualBlankingHistorySubVoDetailBinding((LinearLayout) rootView, tvAmount,
                    tvFeedStatus, tvVc, viewLine);
        }
        // The resource name of the id from the failed lookup is put into the NullPointerException
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
