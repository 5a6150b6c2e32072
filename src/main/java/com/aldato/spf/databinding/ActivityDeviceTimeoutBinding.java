/*
 * Binds the device timeout screen's layout, a time entry field, confirm button, back icon and
 * title, to typed view references. One path is inflate, which builds the tree and then delegates
 * to bind. The other is calling bind directly on an existing tree. bind looks up the four children
 * in a fixed order and stops at the first gap. The private constructor is called only with a
 * complete set, so every public field is non-null once an instance exists.
 */
package com.aldato.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.aldato.spf.R;

public final class ActivityDeviceTimeoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView btnConfirm;

    @NonNull
    public final EditText etTime;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final AppCompatTextView tvTitle;

    private ActivityDeviceTimeoutBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatTextView btnConfirm, @NonNull EditText etTime,
            @NonNull AppCompatImageView ivBack, @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.etTime = etTime;
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDeviceTimeoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDeviceTimeoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches directly. The optional parent only shapes the root's layout
        // params, and addView below performs any attaching.
        View root = inflater.inflate(R.layout.activity_device_timeout, parent, false);
        if (attachToParent) {
            // parent is marked nullable, but this branch needs it non-null whenever attachToParent
            // is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDeviceTimeoutBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup leaves the block early with id still set to the ID that was being
        // searched.
        missingId: {
            id = R.id.btn_confirm;
            AppCompatTextView btnConfirm = (AppCompatTextView) rootView.findViewById(id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.et_time;
            // findViewById also searches rootView itself, so a root carrying this ID would be
            // matched and then cast to EditText.
            EditText etTime = (EditText) rootView.findViewById(id);
            if (etTime == null) {
                break missingId;
            }

            id = R.id.iv_back;
            AppCompatImageView ivBack = (AppCompatImageView) rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = (AppCompatTextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed. A different root type
            // throws ClassCastException even when all children were found.
            return new ActivityDeviceTimeoutBinding((LinearLayout) rootView, btnConfirm, etTime,
                    ivBack, tvTitle);
        }
        // The resource name in the message lets the missing view be identified directly in the
        // layout file, for example one ending in id/et_time.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
