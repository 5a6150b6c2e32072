/*
 * Holds typed references to the views of the activity_choose layout, so callers need no id lookups
 * of their own. Either inflate overload builds the layout and hands its root to bind. bind finds
 * each of twelve child views by id and passes them, with the root, to the private constructor.
 * bind stops at the first id it cannot find and throws, so an instance exists only when every view
 * was found. All fields are final and set once, so the references stay fixed for the binding's
 * lifetime.
 */
package com.aldato.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import assess.ebicom.com.widget.CusDeleteEditText;

import com.aldato.spf.R;

public final class ActivityChooseBinding implements ViewBinding {
    /**
     * The layout root, exposed only through getRoot; bind casts it to LinearLayout, so the
     * layout's top element must be one.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CusDeleteEditText etDelete;

    @NonNull
    public final LinearLayout llSearch;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final SwipeRefreshLayout swipe;

    @NonNull
    public final TextView tvBusDate;

    @NonNull
    public final AppCompatTextView tvCancel;

    @NonNull
    public final TextView tvDay;

    @NonNull
    public final TextView tvEarNumber;

    @NonNull
    public final TextView tvIndividualNumber;

    @NonNull
    public final AppCompatTextView tvNoData;

    @NonNull
    public final TextView tvStatus;

    /**
     * Private so that instances come only from bind, which has already found every child view
     * before calling it.
     */
    private ActivityChooseBinding(@NonNull LinearLayout rootView, @NonNull CusDeleteEditText etDelete,
            @NonNull LinearLayout llSearch, @NonNull ProgressBar progressBar,
            @NonNull RecyclerView recycler, @NonNull SwipeRefreshLayout swipe,
            @NonNull TextView tvBusDate, @NonNull AppCompatTextView tvCancel, @NonNull TextView tvDay,
            @NonNull TextView tvEarNumber, @NonNull TextView tvIndividualNumber,
            @NonNull AppCompatTextView tvNoData, @NonNull TextView tvStatus) {
        this.rootView = rootView;
        this.etDelete = etDelete;
        this.llSearch = llSearch;
        this.progressBar = progressBar;
        this.recycler = recycler;
        this.swipe = swipe;
        this.tvBusDate = tvBusDate;
        this.tvCancel = tvCancel;
        this.tvDay = tvDay;
        this.tvEarNumber = tvEarNumber;
        this.tvIndividualNumber = tvIndividualNumber;
        this.tvNoData = tvNoData;
        this.tvStatus = tvStatus;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // This is the view to pass to setContentView or add to a hierarchy; every child field was
        // found by searching from it.
        return rootView;
    }

    @NonNull
    public static ActivityChooseBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent and no attaching; with a null parent the root element's layout_
        // attributes are not turned into layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChooseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, because LayoutInflater would
        // otherwise return the parent rather than the layout root, and bind needs the layout root;
        // the parent still supplies layout parameters.
        View root = inflater.inflate(R.layout.activity_choose, parent, false);
        // Attaching is done by hand after inflation, so parent must be non-null whenever
        // attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChooseBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            // Lookups run in this order, so when several views are missing only the first is
            // reported; for example, with et_delete present and ll_search absent, id holds
            // R.id.ll_search at the break.
            id = R.id.et_delete;
            CusDeleteEditText etDelete = rootView.findViewById(id);
            if (etDelete == null) {
                break missingId;
            }

            id = R.id.ll_search;
            LinearLayout llSearch = rootView.findViewById(id);
            if (llSearch == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recycler = rootView.findViewById(id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.swipe;
            SwipeRefreshLayout swipe = rootView.findViewById(id);
            if (swipe == null) {
                break missingId;
            }

            id = R.id.tv_bus_date;
            TextView tvBusDate = rootView.findViewById(id);
            if (tvBusDate == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            AppCompatTextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_day;
            TextView tvDay = rootView.findViewById(id);
            if (tvDay == null) {
                break missingId;
            }

            id = R.id.tv_ear_number;
            TextView tvEarNumber = rootView.findViewById(id);
            if (tvEarNumber == null) {
                break missingId;
            }

            id = R.id.tv_individual_number;
            TextView tvIndividualNumber = rootView.findViewById(id);
            if (tvIndividualNumber == null) {
                break missingId;
            }

            id = R.id.tv_no_data;
            AppCompatTextView tvNoData = rootView.findViewById(id);
            if (tvNoData == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = rootView.findViewById(id);
            if (tvStatus == null) {
                break missingId;
            }

            // Reached only when all twelve lookups succeeded; the cast throws ClassCastException
            // if the layout root is not a LinearLayout.
            return new ActivityChooseBinding((LinearLayout) rootView, etDelete, llSearch,
                    progressBar, recycler, swipe, tvBusDate, tvCancel, tvDay, tvEarNumber,
                    tvIndividualNumber, tvNoData, tvStatus);
        }
        // getResourceName turns the numeric id into its package:type/entry name so the message
        // names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
