/*
 * Binds the item_fen_mian_2 layout into one object: a LinearLayout root, the LinearLayout
 * llStatus, eleven TextViews, a plain View named view, and a nested ItemTransferZz2Binding built
 * from the child with ID button. The inflate overloads create the tree and delegate to bind, which
 * finds each child in a fixed order and returns a complete object or throws naming the first ID it
 * could not find.
 */
package com.aldato.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldato.spf.R;

public final class ItemFenMian2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A nested binding object rather than a View; its views are reached through its own fields,
     * and it is built by passing the view found under ID button to ItemTransferZz2Binding.bind.
     */
    @NonNull
    public final ItemTransferZz2Binding button;

    @NonNull
    public final TextView deathPrecise;

    @NonNull
    public final LinearLayout llStatus;

    @NonNull
    public final TextView tvAll;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvDeformity;

    @NonNull
    public final TextView tvHouseName;

    @NonNull
    public final TextView tvIndividualNumber;

    @NonNull
    public final TextView tvMummy;

    @NonNull
    public final TextView tvQualified;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvWeakDie;

    @NonNull
    public final TextView tvWeakZz;

    @NonNull
    public final View view;

    private ItemFenMian2Binding(@NonNull LinearLayout rootView,
            @NonNull ItemTransferZz2Binding button, @NonNull TextView deathPrecise,
            @NonNull LinearLayout llStatus, @NonNull TextView tvAll, @NonNull TextView tvDate,
            @NonNull TextView tvDeformity, @NonNull TextView tvHouseName,
            @NonNull TextView tvIndividualNumber, @NonNull TextView tvMummy,
            @NonNull TextView tvQualified, @NonNull TextView tvStatus, @NonNull TextView tvWeakDie,
            @NonNull TextView tvWeakZz, @NonNull View view) {
        this.rootView = rootView;
        this.button = button;
        this.deathPrecise = deathPrecise;
        this.llStatus = llStatus;
        this.tvAll = tvAll;
        this.tvDate = tvDate;
        this.tvDeformity = tvDeformity;
        this.tvHouseName = tvHouseName;
        this.tvIndividualNumber = tvIndividualNumber;
        this.tvMummy = tvMummy;
        this.tvQualified = tvQualified;
        this.tvStatus = tvStatus;
        this.tvWeakDie = tvWeakDie;
        this.tvWeakZz = tvWeakZz;
        this.view = view;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFenMian2Binding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root without layout params from a parent, so layout_ attributes
        // on the root element are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFenMian2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the root itself comes back; when attaching, parent must be
        // non-null because addView is called on it.
        View root = inflater.inflate(R.layout.item_fen_mian_2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFenMian2Binding bind(@NonNull View rootView) {
        // The first missing view breaks out of the block, leaving its ID in id.
        int id;
        missingId: {
            id = R.id.button;
            // Found as a plain View because only the binding built from it is stored, not the view
            // itself.
            View button = rootView.findViewById(id);
            if (button == null) {
                break missingId;
            }
            // The nested bind runs before the remaining lookups, so an exception it throws for its
            // own children escapes here, and the id-based message below is not used for it.
            ItemTransferZz2Binding bindingButton = ItemTransferZz2Binding.bind(button);

            id = R.id.death_precise;
            TextView deathPrecise = rootView.findViewById(id);
            if (deathPrecise == null) {
                break missingId;
            }

            id = R.id.ll_status;
            LinearLayout llStatus = rootView.findViewById(id);
            if (llStatus == null) {
                break missingId;
            }

            id = R.id.tv_all;
            TextView tvAll = rootView.findViewById(id);
            if (tvAll == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = rootView.findViewById(id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_deformity;
            TextView tvDeformity = rootView.findViewById(id);
            if (tvDeformity == null) {
                break missingId;
            }

            id = R.id.tv_house_name;
            TextView tvHouseName = rootView.findViewById(id);
            if (tvHouseName == null) {
                break missingId;
            }

            id = R.id.tv_individual_number;
            TextView tvIndividualNumber = rootView.findViewById(id);
            if (tvIndividualNumber == null) {
                break missingId;
            }

            id = R.id.tv_mummy;
            TextView tvMummy = rootView.findViewById(id);
            if (tvMummy == null) {
                break missingId;
            }

            id = R.id.tv_qualified;
            TextView tvQualified = rootView.findViewById(id);
            if (tvQualified == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = rootView.findViewById(id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_weak_die;
            TextView tvWeakDie = rootView.findViewById(id);
            if (tvWeakDie == null) {
                break missingId;
            }

            id = R.id.tv_weak_zz;
            TextView tvWeakZz = rootView.findViewById(id);
            if (tvWeakZz == null) {
                break missingId;
            }

            // view is looked up last, so it is reported missing only when every earlier child was
            // found; with both tv_date and view absent the message names tv_date.
            id = R.id.view;
            View view = rootView.findViewById(id);
            if (view == null) {
                break missingId;
            }

            // The root cast assumes a LinearLayout root element; otherwise ClassCastException is
            // thrown after all lookups succeed.
            return new ItemFenMian2Binding((LinearLayout) rootView, bindingButton, deathPrecise,
                    llStatus, tvAll, tvDate, tvDeformity, tvHouseName, tvIndividualNumber, tvMummy,
                    tvQualified, tvStatus, tvWeakDie, tvWeakZz, view);
        }
        // Only reached through a break, with id holding the failing ID; getResourceName converts
        // it to its readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
