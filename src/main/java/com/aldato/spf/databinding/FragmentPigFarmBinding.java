/*
 * Wraps the fragment_pig_farm layout, whose LinearLayout root holds six RecyclerViews and four
 * text views, into one object with a final field per child. inflate creates the tree from the
 * layout resource and delegates to bind, and bind can also be called on a tree built elsewhere.
 * bind walks ten ID lookups in a fixed order and builds the binding only if all ten succeed.
 * Otherwise it throws with the resource name of the first missing view, so a caller never sees a
 * partly filled binding.
 */
package com.aldato.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aldato.spf.R;

public final class FragmentPigFarmBinding implements ViewBinding {
    @NonNull
    public final RecyclerView rvBreedingManagement;
    @NonNull
    public final RecyclerView rvDead;
    @NonNull
    public final RecyclerView rvDevice;
    @NonNull
    public final RecyclerView rvOther;
    @NonNull
    public final RecyclerView rvTransfer;
    @NonNull
    public final RecyclerView rvWork;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final AppCompatTextView tvBreedingManagement;
    @NonNull
    public final AppCompatTextView tvDead;
    @NonNull
    public final AppCompatTextView tvOther;
    @NonNull
    public final AppCompatTextView tvTransfer;

    private FragmentPigFarmBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvBreedingManagement, @NonNull RecyclerView rvDead, @NonNull RecyclerView rvDevice, @NonNull RecyclerView rvOther, @NonNull RecyclerView rvTransfer, @NonNull RecyclerView rvWork, @NonNull AppCompatTextView tvBreedingManagement, @NonNull AppCompatTextView tvDead, @NonNull AppCompatTextView tvOther, @NonNull AppCompatTextView tvTransfer) {
        this.rootView = rootView;
        this.rvBreedingManagement = rvBreedingManagement;
        this.rvDead = rvDead;
        this.rvDevice = rvDevice;
        this.rvOther = rvOther;
        this.rvTransfer = rvTransfer;
        this.rvWork = rvWork;
        this.tvBreedingManagement = tvBreedingManagement;
        this.tvDead = tvDead;
        this.tvOther = tvOther;
        this.tvTransfer = tvTransfer;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentPigFarmBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no container, so the returned root is detached and its layout_* attributes
        // get no parent-specific LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPigFarmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is given the parent only to compute LayoutParams and is told not to attach.
        // addView below attaches when requested, which means parent cannot be null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_pig_farm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPigFarmBinding bind(@NonNull View rootView) {
        // The lookup order is fixed: the six RecyclerViews first, then the four text views. id is
        // updated before each step so that it names the view that failed. Suppose rv_transfer is
        // missing: the first four lookups succeed, id becomes R.id.rv_transfer, the lookup returns
        // null, the nested ifs fall through and the exception names rv_transfer.
        int id = R.id.rv_breeding_management;
        RecyclerView rvBreedingManagement = (RecyclerView) rootView.findViewById(id);
        if (rvBreedingManagement != null) {
            id = R.id.rv_dead;
            RecyclerView rvDead = (RecyclerView) rootView.findViewById(id);
            if (rvDead != null) {
                id = R.id.rv_device;
                RecyclerView rvDevice = (RecyclerView) rootView.findViewById(id);
                if (rvDevice != null) {
                    id = R.id.rv_other;
                    RecyclerView rvOther = (RecyclerView) rootView.findViewById(id);
                    if (rvOther != null) {
                        id = R.id.rv_transfer;
                        RecyclerView rvTransfer = (RecyclerView) rootView.findViewById(id);
                        if (rvTransfer != null) {
                            id = R.id.rv_work;
                            RecyclerView rvWork = (RecyclerView) rootView.findViewById(id);
                            if (rvWork != null) {
                                id = R.id.tv_breeding_management;
                                // Each cast assumes the layout declares this ID on a view of the
                                // matching class; a mismatch surfaces as ClassCastException here,
                                // not as the missing-view exception.
                                AppCompatTextView tvBreedingManagement = (AppCompatTextView) rootView.findViewById(id);
                                if (tvBreedingManagement != null) {
                                    id = R.id.tv_dead;
                                    AppCompatTextView tvDead = (AppCompatTextView) rootView.findViewById(id);
                                    if (tvDead != null) {
                                        id = R.id.tv_other;
                                        AppCompatTextView tvOther = (AppCompatTextView) rootView.findViewById(id);
                                        if (tvOther != null) {
                                            id = R.id.tv_transfer;
                                            AppCompatTextView tvTransfer = (AppCompatTextView) rootView.findViewById(id);
                                            if (tvTransfer != null) {
                                                // The root must be a LinearLayout for this cast to
                                                // succeed; the ten resolved children are passed in
                                                // the same order the constructor declares them.
                                                return new FragmentPigFarmBinding((LinearLayout) rootView, rvBreedingManagement, rvDead, rvDevice, rvOther, rvTransfer, rvWork, tvBreedingManagement, tvDead, tvOther, tvTransfer);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null, with id still holding the ID that failed.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
