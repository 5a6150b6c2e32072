/*
 * Binds item_measurement_report, a row whose LinearLayout root holds four AppCompatTextViews and a
 * plain View. The inflate overloads build the tree from that layout and pass it to bind. bind
 * resolves the five children in a fixed order, throws on the first missing one, and otherwise
 * wraps them in a binding. A binding keeps no state beyond these view references, so each instance
 * belongs to the one row it was bound from.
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
 * 测量报告：列表项绑定类。
 */
public final class ItemMeasurementReportBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The four text fields are filled by callers; bind only stores the references it finds.
     */
    @NonNull
    public final AppCompatTextView tvBackFat;

    @NonNull
    public final AppCompatTextView tvBackFatStage;

    @NonNull
    public final AppCompatTextView tvEarNumber;

    @NonNull
    public final AppCompatTextView tvFieldCode;

    @NonNull
    public final View viewLine;

    /**
     * Private: instances come only from bind, which has already checked that each argument is
     * non-null.
     */
    private ItemMeasurementReportBinding(@NonNull LinearLayout rootView,
                                         @NonNull AppCompatTextView tvBackFat,
                                         @NonNull AppCompatTextView tvBackFatStage,
                                         @NonNull AppCompatTextView tvEarNumber,
                                         @NonNull AppCompatTextView tvFieldCode, @NonNull View viewLine) {
        this.rootView = rootView;
        this.tvBackFat = tvBackFat;
        this.tvBackFatStage = tvBackFatStage;
        this.tvEarNumber = tvEarNumber;
        this.tvFieldCode = tvFieldCode;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMeasurementReportBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is not attached and its layout attributes are not resolved
        // against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMeasurementReportBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached, with the parent used only for layout params. addView attaches the row
        // when asked, and that needs a non-null parent.
        View root = inflater.inflate(R.layout.item_measurement_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMeasurementReportBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId:
        {
            // Lookups run in the order tv_back_fat, tv_back_fat_stage, tv_ear_number,
            // tv_field_code, view_line. For example, if only tv_field_code is missing, three
            // lookups succeed, the fourth breaks, and the message names tv_field_code.
            id = R.id.tv_back_fat;
            AppCompatTextView tvBackFat = (AppCompatTextView) rootView.findViewById(id);
            if (tvBackFat == null) {
                break missingId;
            }

            id = R.id.tv_back_fat_stage;
            AppCompatTextView tvBackFatStage = (AppCompatTextView) rootView.findViewById(id);
            if (tvBackFatStage == null) {
                break missingId;
            }

            id = R.id.tv_ear_number;
            AppCompatTextView tvEarNumber = (AppCompatTextView) rootView.findViewById(id);
            if (tvEarNumber == null) {
                break missingId;
            }

            id = R.id.tv_field_code;
            AppCompatTextView tvFieldCode = (AppCompatTextView) rootView.findViewById(id);
            if (tvFieldCode == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = rootView.findViewById(id);
            if (viewLine == null) {
                break missingId;
            }

            // Every child was found, so the root is cast and the binding is created. A
            // non-LinearLayout root fails here with ClassCastException.
            return new ItemMeasurementReportBinding((LinearLayout) rootView, tvBackFat, tvBackFatStage,
                    tvEarNumber, tvFieldCode, viewLine);
        }
        // The id left by the failed lookup becomes a resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
