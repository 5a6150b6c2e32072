/*
 * Wraps the item_today_amount_chart layout: a LinearLayout root with a PieChart from the
 * MPAndroidChart library and a text view. inflate builds the layout and calls bind. bind finds
 * both children by ID and throws NullPointerException naming the first one that is missing.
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

import com.github.mikephil.charting.charts.PieChart;
import com.aldato.spf.R;

/**
 * @Title: ItemTodayAmountChartBinding.java
 */
public final class ItemTodayAmountChartBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * 饼图
     */
    @NonNull
    public final PieChart chart;

    /**
     * 名称
     */
    @NonNull
    public final AppCompatTextView tvName;

    /**
     * Only bind calls this, after both lookups have succeeded.
     */
    private ItemTodayAmountChartBinding(@NonNull LinearLayout rootView, @NonNull PieChart chart,
                                        @NonNull AppCompatTextView tvName) {
        this.rootView = rootView;
        this.chart = chart;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTodayAmountChartBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the view detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTodayAmountChartBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // The parent, if any, only shapes layout params here. Attachment happens separately below
        // so that bind always gets the inflated root.
        View root = inflater.inflate(R.layout.item_today_amount_chart, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTodayAmountChartBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId:
        {
            // Tracking id before each lookup lets the failure path name the exact view that was
            // not found: chart first, then tv_name.
            id = R.id.chart;
            PieChart chart = rootView.findViewById(id);
            if (chart == null) {
                break missingId;
            }

            id = R.id.tv_name;
            AppCompatTextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or the cast throws ClassCastException.
            return new ItemTodayAmountChartBinding((LinearLayout) rootView, chart, tvName);
        }
        // Only runs after a break; it reports the ID held in id as a resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
