/*
 * Binds the views of the item_fen_mian_1 layout into one object with a final field per required
 * child: an ImageView, a RecyclerView, eleven TextViews and a plain View under a LinearLayout
 * root. Both inflate overloads build the view tree and pass it to bind, so bind is the only place
 * children are looked up. bind either returns an object with every field set or throws, so callers
 * can read any field without a null check.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aldato.spf.R;

public final class ItemFenMian1Binding implements ViewBinding {
    /**
     * Private and returned by getRoot for the ViewBinding interface; it is the view passed to
     * bind, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivNext;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final TextView tvAvgLive;

    @NonNull
    public final TextView tvAvgSum;

    @NonNull
    public final TextView tvFenMian;

    @NonNull
    public final TextView tvHuoZai;

    @NonNull
    public final TextView tvJi;

    @NonNull
    public final TextView tvJian;

    @NonNull
    public final TextView tvMu;

    @NonNull
    public final TextView tvRuo;

    @NonNull
    public final TextView tvSi;

    @NonNull
    public final TextView tvWeek;

    @NonNull
    public final TextView tvZongZai;

    @NonNull
    public final View viewLine;

    /**
     * Private so instances come only from bind, after every lookup has succeeded; it stores the
     * references and does no checking of its own.
     */
    private ItemFenMian1Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivNext,
            @NonNull RecyclerView recycler, @NonNull TextView tvAvgLive, @NonNull TextView tvAvgSum,
            @NonNull TextView tvFenMian, @NonNull TextView tvHuoZai, @NonNull TextView tvJi,
            @NonNull TextView tvJian, @NonNull TextView tvMu, @NonNull TextView tvRuo,
            @NonNull TextView tvSi, @NonNull TextView tvWeek, @NonNull TextView tvZongZai,
            @NonNull View viewLine) {
        this.rootView = rootView;
        this.ivNext = ivNext;
        this.recycler = recycler;
        this.tvAvgLive = tvAvgLive;
        this.tvAvgSum = tvAvgSum;
        this.tvFenMian = tvFenMian;
        this.tvHuoZai = tvHuoZai;
        this.tvJi = tvJi;
        this.tvJian = tvJian;
        this.tvMu = tvMu;
        this.tvRuo = tvRuo;
        this.tvSi = tvSi;
        this.tvWeek = tvWeek;
        this.tvZongZai = tvZongZai;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFenMian1Binding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent LayoutInflater cannot create layout params for the root, so layout_
        // attributes on the root element are dropped; prefer the three-argument overload when the
        // eventual parent is known.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFenMian1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so the returned view is the layout root, not the
        // parent; parent only supplies layout params, and attaching is done by hand below.
        View root = inflater.inflate(R.layout.item_fen_mian_1, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        // Binding runs after the add, so if a child is missing the exception comes after the root
        // has already joined parent.
        return bind(root);
    }

    @NonNull
    public static ItemFenMian1Binding bind(@NonNull View rootView) {
        // The first missing view breaks out of the block, leaving its ID in id.
        int id;
        // Lookups follow a fixed order and id is set before each one, so the error names the first
        // absent view in that order: if tv_ji and tv_si are both missing, only tv_ji is reported.
        missingId: {
            id = R.id.iv_next;
            ImageView ivNext = rootView.findViewById(id);
            if (ivNext == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recycler = rootView.findViewById(id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.tv_avg_live;
            TextView tvAvgLive = rootView.findViewById(id);
            if (tvAvgLive == null) {
                break missingId;
            }

            id = R.id.tv_avg_sum;
            TextView tvAvgSum = rootView.findViewById(id);
            if (tvAvgSum == null) {
                break missingId;
            }

            id = R.id.tv_fen_mian;
            TextView tvFenMian = rootView.findViewById(id);
            if (tvFenMian == null) {
                break missingId;
            }

            id = R.id.tv_huo_zai;
            TextView tvHuoZai = rootView.findViewById(id);
            if (tvHuoZai == null) {
                break missingId;
            }

            id = R.id.tv_ji;
            TextView tvJi = rootView.findViewById(id);
            if (tvJi == null) {
                break missingId;
            }

            id = R.id.tv_jian;
            TextView tvJian = rootView.findViewById(id);
            if (tvJian == null) {
                break missingId;
            }

            id = R.id.tv_mu;
            TextView tvMu = rootView.findViewById(id);
            if (tvMu == null) {
                break missingId;
            }

            id = R.id.tv_ruo;
            TextView tvRuo = rootView.findViewById(id);
            if (tvRuo == null) {
                break missingId;
            }

            id = R.id.tv_si;
            TextView tvSi = rootView.findViewById(id);
            if (tvSi == null) {
                break missingId;
            }

            id = R.id.tv_week;
            TextView tvWeek = rootView.findViewById(id);
            if (tvWeek == null) {
                break missingId;
            }

            id = R.id.tv_zong_zai;
            TextView tvZongZai = rootView.findViewById(id);
            if (tvZongZai == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = rootView.findViewById(id);
            if (viewLine == null) {
                break missingId;
            }

            // Assumes the layout root is a LinearLayout; any other root type fails here with
            // ClassCastException even though every child was found.
            return new ItemFenMian1Binding((LinearLayout) rootView, ivNext, recycler, tvAvgLive,
                    tvAvgSum, tvFenMian, tvHuoZai, tvJi, tvJian, tvMu, tvRuo, tvSi, tvWeek,
                    tvZongZai, viewLine);
        }
        // getResourceName turns the int ID into a package:type/entry string for the message, and
        // itself throws Resources.NotFoundException if the ID is not a known resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
