/*
 * Binds the early warning message screen's layout to typed view references: a MagicIndicator tab
 * strip, a NoScrollViewPager, a back icon and two text views. inflate builds the tree from the
 * layout resource and passes its root to bind. bind resolves the five children by ID in a fixed
 * order and stops at the first one missing. When all five are found, the private constructor
 * stores them in final public fields alongside the root.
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

import assess.ebicom.com.widget.NoScrollViewPager;

import com.aldato.spf.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityEarlyWarnMsgBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Declared as MagicIndicator, so the layout must hold that class, or a subclass of it, under
     * this ID.
     */
    @NonNull
    public final MagicIndicator indicator;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final AppCompatTextView tvLeftTitle;

    @NonNull
    public final AppCompatTextView tvRight;

    @NonNull
    public final NoScrollViewPager viewPager;

    private ActivityEarlyWarnMsgBinding(@NonNull LinearLayout rootView,
            @NonNull MagicIndicator indicator, @NonNull AppCompatImageView ivBack,
            @NonNull AppCompatTextView tvLeftTitle, @NonNull AppCompatTextView tvRight,
            @NonNull NoScrollViewPager viewPager) {
        this.rootView = rootView;
        this.indicator = indicator;
        this.ivBack = ivBack;
        this.tvLeftTitle = tvLeftTitle;
        this.tvRight = tvRight;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEarlyWarnMsgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEarlyWarnMsgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The optional parent gives the root its layout params, but inflation never attaches.
        // Attaching is left to addView, so the returned root is always the layout's own root.
        View root = inflater.inflate(R.layout.activity_early_warn_msg, parent, false);
        // When attachToParent is true, parent must not be null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEarlyWarnMsgBinding bind(@NonNull View rootView) {
        int id;
        // Because id is updated before every lookup, a break leaves it holding the ID of the
        // missing view for the message below.
        missingId: {
            id = R.id.indicator;
            MagicIndicator indicator = (MagicIndicator) rootView.findViewById(id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.iv_back;
            AppCompatImageView ivBack = (AppCompatImageView) rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.tv_left_title;
            AppCompatTextView tvLeftTitle = (AppCompatTextView) rootView.findViewById(id);
            if (tvLeftTitle == null) {
                break missingId;
            }

            id = R.id.tv_right;
            AppCompatTextView tvRight = (AppCompatTextView) rootView.findViewById(id);
            if (tvRight == null) {
                break missingId;
            }

            id = R.id.view_pager;
            // A view with this ID that is not a NoScrollViewPager or subclass makes this cast
            // throw ClassCastException, not the missing-view error.
            NoScrollViewPager viewPager = (NoScrollViewPager) rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // Runs only when all five lookups succeeded. The root must be a LinearLayout, or the
            // cast fails.
            return new ActivityEarlyWarnMsgBinding((LinearLayout) rootView, indicator, ivBack,
                    tvLeftTitle, tvRight, viewPager);
        }
        // Only the first absent view in lookup order is named. If indicator and view_pager are
        // both missing, the message names indicator.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
