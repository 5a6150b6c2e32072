/*
 * Gives typed access to the fragment_phs_report layout: a card, two MPAndroidChart LineCharts, one
 * BarChart, a RecyclerView and a title text view, all under a NestedScrollView root. The inflate
 * overloads build the tree and hand it to bind, and bind can also be called directly on an
 * existing tree. bind resolves the six children in a fixed order and only constructs the binding
 * once all of them are present, so no field is ever null.
 */
package com.aldato.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.aldato.spf.R;

public final class FragmentPhsReportBinding implements ViewBinding {
    @NonNull
    public final CardView cardView;
    @NonNull
    public final LineChart chartBfTrend;
    @NonNull
    public final BarChart chartDaily;
    @NonNull
    public final LineChart chartMonth;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    private final NestedScrollView rootView;
    @NonNull
    public final AppCompatTextView tvDailyTitle;

    private FragmentPhsReportBinding(@NonNull NestedScrollView rootView, @NonNull CardView cardView, @NonNull LineChart chartBfTrend, @NonNull BarChart chartDaily, @NonNull LineChart chartMonth, @NonNull RecyclerView rvList, @NonNull AppCompatTextView tvDailyTitle) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.chartBfTrend = chartBfTrend;
        this.chartDaily = chartDaily;
        this.chartMonth = chartMonth;
        this.rvList = rvList;
        this.tvDailyTitle = tvDailyTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public NestedScrollView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentPhsReportBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent and no attaching; the root's layout parameters stay
        // unresolved until a caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPhsReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is supplied only so the inflater can derive the root's LayoutParams; the
        // false flag defers attaching to the addView call below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_phs_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPhsReportBinding bind(@NonNull View rootView) {
        // Lookups are nested so that each runs only if the previous one succeeded, and id always
        // holds the ID being searched for. If chart_daily is absent, for instance, id is still
        // R.id.chart_daily when the throw is reached, so the message names that view.
        int id = R.id.cardView;
        CardView cardView = (CardView) rootView.findViewById(id);
        if (cardView != null) {
            id = R.id.chart_bf_trend;
            // findViewById returns the first match in the root and its descendants, and the cast
            // throws ClassCastException if the view with this ID is not a LineChart.
            LineChart chartBfTrend = (LineChart) rootView.findViewById(id);
            if (chartBfTrend != null) {
                id = R.id.chart_daily;
                BarChart chartDaily = (BarChart) rootView.findViewById(id);
                if (chartDaily != null) {
                    id = R.id.chart_month;
                    LineChart chartMonth = (LineChart) rootView.findViewById(id);
                    if (chartMonth != null) {
                        id = R.id.rv_list;
                        RecyclerView rvList = (RecyclerView) rootView.findViewById(id);
                        if (rvList != null) {
                            id = R.id.tv_daily_title;
                            AppCompatTextView tvDailyTitle = (AppCompatTextView) rootView.findViewById(id);
                            if (tvDailyTitle != null) {
                                // The root is cast to NestedScrollView here, so the layout's root
                                // element has to be of that type.
                                return new FragmentPhsReportBinding((NestedScrollView) rootView, cardView, chartBfTrend, chartDaily, chartMonth, rvList, tvDailyTitle);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the saved id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
