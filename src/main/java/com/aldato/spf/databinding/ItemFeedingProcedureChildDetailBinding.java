/*
 * Binds a LinearLayout-rooted layout containing six text cells and two divider views to typed
 * fields. inflate creates the view tree and delegates to bind, and bind may also be called
 * directly on a view inflated from the same layout. Each lookup in bind sets id before searching,
 * so when the block is left early id names the view that was not found.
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
 * Instances come only from bind because the constructor is private, so every field is non-null
 * once an object exists.
 */
public final class ItemFeedingProcedureChildDetailBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * tvForm0 to tvForm5 are separate fields, and bind checks them from tv_form_0 upward.
     */
    @NonNull
    public final AppCompatTextView tvForm0;

    @NonNull
    public final AppCompatTextView tvForm1;

    @NonNull
    public final AppCompatTextView tvForm2;

    @NonNull
    public final AppCompatTextView tvForm3;

    @NonNull
    public final AppCompatTextView tvForm4;

    @NonNull
    public final AppCompatTextView tvForm5;

    @NonNull
    public final View viewLine;

    /**
     * Distinct from viewLine: bind looks it up by view_line_top, after view_line.
     */
    @NonNull
    public final View viewLineTop;

    private ItemFeedingProcedureChildDetailBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatTextView tvForm0, @NonNull AppCompatTextView tvForm1,
            @NonNull AppCompatTextView tvForm2, @NonNull AppCompatTextView tvForm3,
            @NonNull AppCompatTextView tvForm4, @NonNull AppCompatTextView tvForm5,
            @NonNull View viewLine, @NonNull View viewLineTop) {
        this.rootView = rootView;
        this.tvForm0 = tvForm0;
        this.tvForm1 = tvForm1;
        this.tvForm2 = tvForm2;
        this.tvForm3 = tvForm3;
        this.tvForm4 = tvForm4;
        this.tvForm5 = tvForm5;
        this.viewLine = viewLine;
        this.viewLineTop = viewLineTop;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFeedingProcedureChildDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout attributes get no parent to build layout
        // params from and the view is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFeedingProcedureChildDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false here plus the manual addView below keeps the returned view the layout root rather
        // than the parent.
        View root = inflater.inflate(R.layout.item_feeding_procedure_child_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFeedingProcedureChildDetailBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block and reports its ID.
        int id;
        missingId: {
            // Example: if tv_form_3 were absent, tv_form_0 to tv_form_2 are found, id is set to
            // tv_form_3, the null check breaks out, and the message names tv_form_3; the later
            // views are never searched.
            id = R.id.tv_form_0;
            AppCompatTextView tvForm0 = rootView.findViewById(id);
            if (tvForm0 == null) {
                break missingId;
            }

            id = R.id.tv_form_1;
            AppCompatTextView tvForm1 = rootView.findViewById(id);
            if (tvForm1 == null) {
                break missingId;
            }

            id = R.id.tv_form_2;
            AppCompatTextView tvForm2 = rootView.findViewById(id);
            if (tvForm2 == null) {
                break missingId;
            }

            id = R.id.tv_form_3;
            AppCompatTextView tvForm3 = rootView.findViewById(id);
            if (tvForm3 == null) {
                break missingId;
            }

            id = R.id.tv_form_4;
            AppCompatTextView tvForm4 = rootView.findViewById(id);
            if (tvForm4 == null) {
                break missingId;
            }

            id = R.id.tv_form_5;
            AppCompatTextView tvForm5 = rootView.findViewById(id);
            if (tvForm5 == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = rootView.findViewById(id);
            if (viewLine == null) {
                break missingId;
            }

            id = R.id.view_line_top;
            View viewLineTop = rootView.findViewById(id);
            if (viewLineTop == null) {
                break missingId;
            }

            // The root cast happens after every lookup, so a missing child is reported before a
            // wrong root type would be.
            return new ItemFeedingProcedureChildDetailBinding((LinearLayout) rootView, tvForm0,
                    tvForm1, tvForm2, tvForm3, tvForm4, tvForm5, viewLine, viewLineTop);
        }
        // Reached only through a break, as the block's last statement returns.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
