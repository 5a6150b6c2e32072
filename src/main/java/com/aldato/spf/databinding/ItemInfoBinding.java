/*
 * Wraps the item_info row layout: a LinearLayout root with an ImageView and three TextViews. Both
 * inflate overloads funnel into bind. bind finds img, tv_datetime, tv_subtitle and tv_title once
 * and stores them in final fields. Callers then fill a row by writing to those fields, with no
 * repeated lookups.
 */
package com.aldato.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldato.spf.R;

/**
 * 资讯：列表项布局绑定类。
 */
public final class ItemInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * bind only locates this image view and loads nothing into it.
     */
    @NonNull
    public final ImageView img;

    @NonNull
    public final TextView tvDatetime;

    @NonNull
    public final TextView tvSubtitle;

    @NonNull
    public final TextView tvTitle;

    private ItemInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
                            @NonNull TextView tvDatetime, @NonNull TextView tvSubtitle,
                            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.img = img;
        this.tvDatetime = tvDatetime;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): no parent is used and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                          boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_info, parent, false);
        if (attachToParent) {
            // Runs only with attachToParent true, which needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemInfoBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId:
        {
            // Each id is checked in turn. For a layout lacking tv_subtitle, img and tv_datetime
            // are found, the break fires at tv_subtitle, and tv_title is never looked up.
            id = R.id.img;
            ImageView img = (ImageView) rootView.findViewById(id);
            if (img == null) {
                break missingId;
            }

            id = R.id.tv_datetime;
            TextView tvDatetime = (TextView) rootView.findViewById(id);
            if (tvDatetime == null) {
                break missingId;
            }

            id = R.id.tv_subtitle;
            TextView tvSubtitle = (TextView) rootView.findViewById(id);
            if (tvSubtitle == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // findViewById searches the root and all its descendants, so these four views may sit
            // at any depth under the root.
            return new ItemInfoBinding((LinearLayout) rootView, img, tvDatetime, tvSubtitle, tvTitle);
        }
        // The resource name, not the raw integer, identifies the missing view in the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
