/*
 * Binds the detail row item_individual_number_detail: a LinearLayout root holding an
 * AppCompatEditText, a nested LinearLayout, and two AppCompatTextViews. inflate builds the view
 * tree and hands it to bind. bind resolves all four children once and throws as soon as one is
 * absent. Callers then read and write the row only through the public final fields.
 */
package com.aldato.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.aldato.spf.R;

/**
 * 个体编号：详情列表项绑定类。
 */
public final class ItemIndividualNumberDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The only input view in this row. bind just locates it and sets no text, filter or listener
     * on it.
     */
    @NonNull
    public final AppCompatEditText etWeight;

    /**
     * Held as its own LinearLayout field next to tvBf, and bind requires both to exist. A view
     * with id ll_bf of any other type makes bind throw ClassCastException.
     */
    @NonNull
    public final LinearLayout llBf;

    @NonNull
    public final AppCompatTextView tvBf;

    @NonNull
    public final AppCompatTextView tvIndividualNumber;

    private ItemIndividualNumberDetailBinding(@NonNull LinearLayout rootView,
                                              @NonNull AppCompatEditText etWeight, @NonNull LinearLayout llBf,
                                              @NonNull AppCompatTextView tvBf,
                                              @NonNull AppCompatTextView tvIndividualNumber) {
        this.rootView = rootView;
        this.etWeight = etWeight;
        this.llBf = llBf;
        this.tvBf = tvBf;
        this.tvIndividualNumber = tvIndividualNumber;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemIndividualNumberDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemIndividualNumberDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // When a parent is given, it supplies the root's layout params. Attachment is left to
        // addView, so the binding's root is always the row itself.
        View root = inflater.inflate(R.layout.item_individual_number_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemIndividualNumberDetailBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId:
        {
            // Lookups run in the order et_weight, ll_bf, tv_bf, tv_individual_number, and the
            // first null ends the block. For example, if ll_bf is missing, tv_bf and
            // tv_individual_number are never queried and id still holds R.id.ll_bf for the
            // message.
            id = R.id.et_weight;
            AppCompatEditText etWeight = (AppCompatEditText) rootView.findViewById(id);
            if (etWeight == null) {
                break missingId;
            }

            id = R.id.ll_bf;
            LinearLayout llBf = (LinearLayout) rootView.findViewById(id);
            if (llBf == null) {
                break missingId;
            }

            id = R.id.tv_bf;
            AppCompatTextView tvBf = (AppCompatTextView) rootView.findViewById(id);
            if (tvBf == null) {
                break missingId;
            }

            id = R.id.tv_individual_number;
            AppCompatTextView tvIndividualNumber = (AppCompatTextView) rootView.findViewById(id);
            if (tvIndividualNumber == null) {
                break missingId;
            }

            // Reached only when all four lookups succeed. The root cast comes last, so a root that
            // is not a LinearLayout passes every lookup and then fails here.
            return new ItemIndividualNumberDetailBinding((LinearLayout) rootView, etWeight, llBf, tvBf,
                    tvIndividualNumber);
        }
        // The NullPointerException carries the resource name of the id left in id, not its numeric
        // value.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
