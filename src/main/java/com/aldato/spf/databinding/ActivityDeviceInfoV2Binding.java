/*
 * Binds the device info screen's layout to typed view references, so callers can reach its views
 * without further lookups. Both inflate overloads turn the layout resource into a view tree and
 * pass its root to bind. bind finds each required child by ID and hands them all to the private
 * constructor at once. Callers can also call bind on a tree they already inflated. The result
 * exposes the root through getRoot and each child through a final public field that never changes
 * for the binding's life.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.aldato.spf.R;

public final class ActivityDeviceInfoV2Binding implements ViewBinding {
    /**
     * Private and reachable only through getRoot. Its type is LinearLayout because bind casts the
     * supplied root to that class.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final LinearLayout llDeviceName;

    @NonNull
    public final LinearLayout llMaterialCoverStatus;

    @NonNull
    public final SwitchCompat sc;

    @NonNull
    public final AppCompatTextView tvDeviceName;

    @NonNull
    public final AppCompatTextView tvDeviceNo;

    @NonNull
    public final AppCompatTextView tvDeviceStatus;

    @NonNull
    public final AppCompatTextView tvRestart;

    @NonNull
    public final AppCompatTextView tvRestartDevice;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final AppCompatTextView tvUnbindDevice;

    /**
     * Private, so instances come only from bind after every lookup has succeeded. The constructor
     * itself checks nothing.
     */
    private ActivityDeviceInfoV2Binding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView ivBack, @NonNull LinearLayout llDeviceName,
            @NonNull LinearLayout llMaterialCoverStatus, @NonNull SwitchCompat sc,
            @NonNull AppCompatTextView tvDeviceName, @NonNull AppCompatTextView tvDeviceNo,
            @NonNull AppCompatTextView tvDeviceStatus, @NonNull AppCompatTextView tvRestart,
            @NonNull AppCompatTextView tvRestartDevice, @NonNull AppCompatTextView tvTitle,
            @NonNull AppCompatTextView tvUnbindDevice) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.llDeviceName = llDeviceName;
        this.llMaterialCoverStatus = llMaterialCoverStatus;
        this.sc = sc;
        this.tvDeviceName = tvDeviceName;
        this.tvDeviceNo = tvDeviceNo;
        this.tvDeviceStatus = tvDeviceStatus;
        this.tvRestart = tvRestart;
        this.tvRestartDevice = tvRestartDevice;
        this.tvTitle = tvTitle;
        this.tvUnbindDevice = tvUnbindDevice;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDeviceInfoV2Binding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the inflater has no container from which to build layout params for
        // the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDeviceInfoV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, even when the caller asked to. A given parent
        // only supplies layout params. Attaching is done below with addView so that the returned
        // root is the layout's own root, not the parent.
        View root = inflater.inflate(R.layout.activity_device_info_v2, parent, false);
        // If attachToParent is true, parent must be non-null; otherwise addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDeviceInfoV2Binding bind(@NonNull View rootView) {
        // The labeled block is the single exit for failures. Each step stores its ID before
        // looking it up, so after a break, id names the first view not found. Lookups run in the
        // order shown: if iv_back and tv_title are both missing, only iv_back is reported.
        int id;
        missingId: {
            id = R.id.iv_back;
            // If a view with this ID exists but has an incompatible type, the cast throws
            // ClassCastException instead of the missing-view error.
            AppCompatImageView ivBack = (AppCompatImageView) rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ll_device_name;
            LinearLayout llDeviceName = (LinearLayout) rootView.findViewById(id);
            if (llDeviceName == null) {
                break missingId;
            }

            id = R.id.ll_material_cover_status;
            LinearLayout llMaterialCoverStatus = (LinearLayout) rootView.findViewById(id);
            if (llMaterialCoverStatus == null) {
                break missingId;
            }

            id = R.id.sc;
            SwitchCompat sc = (SwitchCompat) rootView.findViewById(id);
            if (sc == null) {
                break missingId;
            }

            id = R.id.tv_device_name;
            AppCompatTextView tvDeviceName = (AppCompatTextView) rootView.findViewById(id);
            if (tvDeviceName == null) {
                break missingId;
            }

            id = R.id.tv_device_no;
            AppCompatTextView tvDeviceNo = (AppCompatTextView) rootView.findViewById(id);
            if (tvDeviceNo == null) {
                break missingId;
            }

            id = R.id.tv_device_status;
            AppCompatTextView tvDeviceStatus = (AppCompatTextView) rootView.findViewById(id);
            if (tvDeviceStatus == null) {
                break missingId;
            }

            id = R.id.tv_restart;
            AppCompatTextView tvRestart = (AppCompatTextView) rootView.findViewById(id);
            if (tvRestart == null) {
                break missingId;
            }

            id = R.id.tv_restart_device;
            AppCompatTextView tvRestartDevice = (AppCompatTextView) rootView.findViewById(id);
            if (tvRestartDevice == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = (AppCompatTextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_unbind_device;
            AppCompatTextView tvUnbindDevice = (AppCompatTextView) rootView.findViewById(id);
            if (tvUnbindDevice == null) {
                break missingId;
            }

            // Reached only when all eleven lookups returned non-null. The cast requires the root
            // view itself to be a LinearLayout.
            return new ActivityDeviceInfoV2Binding((LinearLayout) rootView, ivBack, llDeviceName,
                    llMaterialCoverStatus, sc, tvDeviceName, tvDeviceNo, tvDeviceStatus, tvRestart,
                    tvRestartDevice, tvTitle, tvUnbindDevice);
        }
        // getResourceName turns the numeric ID into its full resource name, so the message shows a
        // readable name such as one ending in id/tv_restart.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
