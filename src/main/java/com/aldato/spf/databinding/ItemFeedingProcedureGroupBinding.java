/*
 * Wraps a LinearLayout-rooted layout with an arrow image, four text views and a divider, giving
 * callers direct typed access. The inflate overloads inflate it unattached, add it to the parent
 * on request, then defer to bind; bind searches the six children one after another and either
 * builds the holder with all of them or throws naming the first missing ID.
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
 * 投喂流程父项
 */
public final class ItemFeedingProcedureGroupBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView ivArrow;

    @NonNull
    public final AppCompatTextView tvFileName;

    @NonNull
    public final AppCompatTextView tvRecommend;

    @NonNull
    public final AppCompatTextView tvTime;

    @NonNull
    public final AppCompatTextView tvUser;

    /**
     * Typed as plain View, so a view of any class with ID view_line satisfies bind.
     */
    @NonNull
    public final View viewLine;

    private ItemFeedingProcedureGroupBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView ivArrow, @NonNull AppCompatTextView tvFileName,
            @NonNull AppCompatTextView tvRecommend, @NonNull AppCompatTextView tvTime,
            @NonNull AppCompatTextView tvUser, @NonNull View viewLine) {
        this.rootView = rootView;
        this.ivArrow = ivArrow;
        this.tvFileName = tvFileName;
        this.tvRecommend = tvRecommend;
        this.tvTime = tvTime;
        this.tvUser = tvUser;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFeedingProcedureGroupBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFeedingProcedureGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent but attaching later lets layout params come from parent while the return
        // value stays the layout's root view.
        View root = inflater.inflate(R.layout.item_feeding_procedure_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFeedingProcedureGroupBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block and reports its ID.
        int id;
        missingId: {
            // Lookup order decides which ID is reported: with both tv_time and tv_user missing, id
            // is tv_time when the block breaks, so tv_user is never searched.
            id = R.id.iv_arrow;
            // findViewById checks the view itself and its descendants; its generic result is cast
            // to AppCompatImageView on assignment, so a view of another type under this ID throws
            // ClassCastException.
            AppCompatImageView ivArrow = rootView.findViewById(id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.tv_file_name;
            AppCompatTextView tvFileName = rootView.findViewById(id);
            if (tvFileName == null) {
                break missingId;
            }

            id = R.id.tv_recommend;
            AppCompatTextView tvRecommend = rootView.findViewById(id);
            if (tvRecommend == null) {
                break missingId;
            }

            id = R.id.tv_time;
            AppCompatTextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_user;
            AppCompatTextView tvUser = rootView.findViewById(id);
            if (tvUser == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = rootView.findViewById(id);
            if (viewLine == null) {
                break missingId;
            }

            return new ItemFeedingProcedureGroupBinding((LinearLayout) rootView, ivArrow,
                    tvFileName, tvRecommend, tvTime, tvUser, viewLine);
        }
        // Resources.getResourceName gives the package:type/entry form of the ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
