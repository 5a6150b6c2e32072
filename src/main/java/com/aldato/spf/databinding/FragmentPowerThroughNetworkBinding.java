/*
 * Binds the three text views of the fragment_power_through_network layout under its LinearLayout
 * root. Callers go through inflate to create the tree or through bind to wrap an existing one;
 * inflate ends in bind either way. bind looks the children up in order and throws, naming the
 * first one it cannot find, before any instance is built.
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

public final class FragmentPowerThroughNetworkBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final AppCompatTextView tvLastStep;
    @NonNull
    public final AppCompatTextView tvNextStep;
    @NonNull
    public final AppCompatTextView tvStatus;

    private FragmentPowerThroughNetworkBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView tvLastStep, @NonNull AppCompatTextView tvNextStep, @NonNull AppCompatTextView tvStatus) {
        this.rootView = rootView;
        this.tvLastStep = tvLastStep;
        this.tvNextStep = tvNextStep;
        this.tvStatus = tvStatus;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentPowerThroughNetworkBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent given, no LayoutParams are derived for the root and it is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPowerThroughNetworkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the root's LayoutParams here; attaching is left to addView below,
        // so a null parent is only acceptable when attachToParent is false.
        View root = inflater.inflate(R.layout.fragment_power_through_network, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPowerThroughNetworkBinding bind(@NonNull View rootView) {
        // id follows the current lookup, so if tv_last_step is found but tv_next_step is not, the
        // exception below reports tv_next_step and tv_status is never searched.
        int id = R.id.tv_last_step;
        AppCompatTextView tvLastStep = (AppCompatTextView) rootView.findViewById(id);
        if (tvLastStep != null) {
            id = R.id.tv_next_step;
            AppCompatTextView tvNextStep = (AppCompatTextView) rootView.findViewById(id);
            if (tvNextStep != null) {
                id = R.id.tv_status;
                AppCompatTextView tvStatus = (AppCompatTextView) rootView.findViewById(id);
                if (tvStatus != null) {
                    // Requires the layout root to be a LinearLayout; all three children are known
                    // to be non-null at this point.
                    return new FragmentPowerThroughNetworkBinding((LinearLayout) rootView, tvLastStep, tvNextStep, tvStatus);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
