/*
 * Binds the item_individual_number row, whose LinearLayout root holds one AppCompatTextView with
 * id tv_individual_number. Both inflate overloads route into bind. bind looks the text view up
 * once, so callers then reach it as a field instead of searching the tree on each use.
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
 * 个体编号：列表项绑定类。
 */
public final class ItemIndividualNumberBinding implements ViewBinding {
    /**
     * Root of the row. getRoot returns it, and bind obtains it by casting the View it receives, so
     * that View must be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView tvIndividualNumber;

    private ItemIndividualNumberBinding(@NonNull LinearLayout rootView,
                                        @NonNull AppCompatTextView tvIndividualNumber) {
        this.rootView = rootView;
        this.tvIndividualNumber = tvIndividualNumber;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemIndividualNumberBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is neither attached nor given layout params built for a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemIndividualNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root's layout params are built for it. Attachment stays
        // false here so that inflate returns the row root rather than the parent; addView below
        // attaches the row when asked. attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_individual_number, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemIndividualNumberBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId:
        {
            // id is set before each lookup. After a break it still names the view that was not
            // found, and the error below reports it.
            id = R.id.tv_individual_number;
            AppCompatTextView tvIndividualNumber = (AppCompatTextView) rootView.findViewById(id);
            if (tvIndividualNumber == null) {
                break missingId;
            }

            return new ItemIndividualNumberBinding((LinearLayout) rootView, tvIndividualNumber);
        }
        // Reached only when a required view is absent. The numeric id is turned into its resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
