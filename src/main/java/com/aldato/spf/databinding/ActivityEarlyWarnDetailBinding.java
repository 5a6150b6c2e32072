/*
 * Binds the early warning detail screen's layout to typed view references: a toolbar with back and
 * switch icons and a title, a top container, a refreshable list and an empty-state label. inflate
 * turns the layout resource into a view tree and passes its root to bind. bind looks up the eight
 * required children in order and hands them to the private constructor only when all are present.
 * Otherwise it throws, naming the first missing ID. Each field is final and non-null for the
 * binding's life.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.aldato.spf.R;

public final class ActivityEarlyWarnDetailBinding implements ViewBinding {
    /**
     * Exposed only through getRoot. bind casts the supplied root to LinearLayout before storing
     * it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final AppCompatImageView ivSwitch;

    @NonNull
    public final LinearLayout llTop;

    @NonNull
    public final SwipeRefreshLayout refresh;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final AppCompatTextView tvNoData;

    @NonNull
    public final AppCompatTextView tvTitle;

    private ActivityEarlyWarnDetailBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivSwitch,
            @NonNull LinearLayout llTop, @NonNull SwipeRefreshLayout refresh,
            @NonNull RecyclerView rvList, @NonNull Toolbar toolbar,
            @NonNull AppCompatTextView tvNoData, @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivSwitch = ivSwitch;
        this.llTop = llTop;
        this.refresh = refresh;
        this.rvList = rvList;
        this.toolbar = toolbar;
        this.tvNoData = tvNoData;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEarlyWarnDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent and no attachment, so the root's layout params
        // come only from its own XML attributes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEarlyWarnDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation itself never attaches. When attaching is requested, the separate addView below
        // does it, so the returned root is the layout root and not parent.
        View root = inflater.inflate(R.layout.activity_early_warn_detail, parent, false);
        // parent is nullable in the signature, but must be non-null when attachToParent is true,
        // or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEarlyWarnDetailBinding bind(@NonNull View rootView) {
        int id;
        // Each step writes its ID to id before searching, so after a break, id holds the first ID
        // not found.
        missingId: {
            id = R.id.iv_back;
            AppCompatImageView ivBack = (AppCompatImageView) rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_switch;
            AppCompatImageView ivSwitch = (AppCompatImageView) rootView.findViewById(id);
            if (ivSwitch == null) {
                break missingId;
            }

            id = R.id.ll_top;
            LinearLayout llTop = (LinearLayout) rootView.findViewById(id);
            if (llTop == null) {
                break missingId;
            }

            id = R.id.refresh;
            SwipeRefreshLayout refresh = (SwipeRefreshLayout) rootView.findViewById(id);
            if (refresh == null) {
                break missingId;
            }

            id = R.id.rv_list;
            RecyclerView rvList = (RecyclerView) rootView.findViewById(id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // This is the AndroidX appcompat Toolbar. A view with this ID of the platform Toolbar
            // class or another type makes the cast throw ClassCastException.
            Toolbar toolbar = (Toolbar) rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_no_data;
            AppCompatTextView tvNoData = (AppCompatTextView) rootView.findViewById(id);
            if (tvNoData == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = (AppCompatTextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only after every lookup succeeded. The root itself must be a LinearLayout
            // for this cast.
            return new ActivityEarlyWarnDetailBinding((LinearLayout) rootView, ivBack, ivSwitch,
                    llTop, refresh, rvList, toolbar, tvNoData, tvTitle);
        }
        // The message carries the full resource name, for example one ending in id/toolbar, rather
        // than the raw integer ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
