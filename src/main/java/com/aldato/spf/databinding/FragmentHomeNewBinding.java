/*
 * Connects the views of the fragment_home_new layout to typed, final fields so callers can reach
 * each widget without repeating lookups. Both inflate overloads lead to the three-argument
 * version. It inflates the layout without attaching it, adds it to the parent only on request, and
 * then hands the root to bind. bind looks up every required id in a fixed order and stops at the
 * first one that is absent, throwing a NullPointerException that names that id's resource. If
 * every view is found, bind passes them to the private constructor, which stores them once. The
 * root of the layout must be a LinearLayout, because bind casts it to that type.
 */
package com.aldato.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import assess.ebicom.com.widget.NoScrollViewPager;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.aldato.spf.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * The constructor is private, so instances come only from bind. Every field of an instance
 * therefore held a view that bind had already checked for null.
 */
public final class FragmentHomeNewBinding implements ViewBinding {
    /**
     * Holds the same object that was passed to bind, cast to LinearLayout. It stays private and is
     * exposed only through getRoot, unlike the public child fields.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * This field and the next three hold the two bar charts, the line chart and the pie chart
     * found under their chart_ ids. Each one is final and non-null, so callers can configure a
     * chart right after binding without null checks.
     */
    @NonNull
    public final BarChart chartDeathSummary;

    @NonNull
    public final LineChart chartFeedingSummary;

    @NonNull
    public final BarChart chartProductionSummary;

    @NonNull
    public final PieChart chartStock;

    /**
     * indicator and indicatorPer are two separate MagicIndicator instances found under distinct
     * ids. Neither is linked here to a view pager or to anything else, so any wiring must be done
     * by the caller.
     */
    @NonNull
    public final MagicIndicator indicator;

    @NonNull
    public final MagicIndicator indicatorPer;

    /**
     * Two image views found under the iv_right_one and iv_right_two ids. Any click handling must
     * be attached by the caller.
     */
    @NonNull
    public final AppCompatImageView ivRightOne;

    @NonNull
    public final AppCompatImageView ivRightTwo;

    /**
     * The six LinearLayout fields from here through llRj come from ll_ ids inside the root. The
     * root is also a LinearLayout, but it is held separately in rootView and is never looked up by
     * id.
     */
    @NonNull
    public final LinearLayout llDn;

    @NonNull
    public final LinearLayout llFm;

    @NonNull
    public final LinearLayout llPigpen;

    @NonNull
    public final LinearLayout llPigpenPer;

    @NonNull
    public final LinearLayout llPz;

    @NonNull
    public final LinearLayout llRj;

    /**
     * The progress bar is only stored here. Its visibility and progress are left as the layout
     * declares them until a caller changes them.
     */
    @NonNull
    public final ProgressBar progressBar;

    /**
     * The SwipeRefreshLayout is found by the id refresh below the root, so the root itself is not
     * the swipe layout. A refresh listener has to be set by the caller.
     */
    @NonNull
    public final SwipeRefreshLayout refresh;

    /**
     * Both RecyclerViews are only located here. Until a caller gives each one a layout manager and
     * an adapter, it shows no items.
     */
    @NonNull
    public final RecyclerView rvCommonFunctions;

    @NonNull
    public final RecyclerView rvStock;

    /**
     * The text view fields from here through tvWjNumber are each found under the matching tv_ id.
     * Pairs such as tvTotalWeaning and tvTotalWeaningCompare are distinct views with distinct ids,
     * and nothing in this class keeps their contents in step.
     */
    @NonNull
    public final AppCompatTextView tvAbnOpenEquip;

    @NonNull
    public final AppCompatTextView tvAbnOperationEquip;

    @NonNull
    public final AppCompatTextView tvAddress;

    @NonNull
    public final AppCompatTextView tvAverageWeaningNumberPer;

    @NonNull
    public final AppCompatTextView tvAverageWeaningNumberPerCompare;

    @NonNull
    public final AppCompatTextView tvBirthsNumber;

    @NonNull
    public final AppCompatTextView tvCzNumber;

    @NonNull
    public final AppCompatTextView tvDeathData;

    @NonNull
    public final AppCompatTextView tvDn;

    @NonNull
    public final AppCompatTextView tvDnNumber;

    @NonNull
    public final AppCompatTextView tvFm;

    @NonNull
    public final AppCompatTextView tvHouseName;

    @NonNull
    public final AppCompatTextView tvHouseNamePer;

    @NonNull
    public final AppCompatTextView tvLeftTitle;

    @NonNull
    public final AppCompatTextView tvLiveLitterPer;

    @NonNull
    public final AppCompatTextView tvPigTypeName;

    @NonNull
    public final AppCompatTextView tvProductionData;

    @NonNull
    public final AppCompatTextView tvPz;

    @NonNull
    public final AppCompatTextView tvPzNumber;

    @NonNull
    public final AppCompatTextView tvRj;

    @NonNull
    public final AppCompatTextView tvStNumber;

    @NonNull
    public final AppCompatTextView tvStockData;

    @NonNull
    public final AppCompatTextView tvSummaryData;

    @NonNull
    public final AppCompatTextView tvTotalLitterSize;

    @NonNull
    public final AppCompatTextView tvTotalLiveLitterPer;

    @NonNull
    public final AppCompatTextView tvTotalWeaning;

    @NonNull
    public final AppCompatTextView tvTotalWeaningCompare;

    @NonNull
    public final AppCompatTextView tvWeaningNestsNumber;

    @NonNull
    public final AppCompatTextView tvWeaningNestsNumberCompare;

    @NonNull
    public final AppCompatTextView tvWjNumber;

    /**
     * viewPager and viewPagerPer are NoScrollViewPager instances found under view_pager and
     * view_pager_per. Adapters and page setup are left to the caller.
     */
    @NonNull
    public final NoScrollViewPager viewPager;

    @NonNull
    public final NoScrollViewPager viewPagerPer;

    /**
     * Assigns its arguments without checking them. The non-null guarantee on the public fields
     * rests entirely on bind having checked each view before calling this constructor.
     */
    private FragmentHomeNewBinding(@NonNull LinearLayout rootView,
            @NonNull BarChart chartDeathSummary, @NonNull LineChart chartFeedingSummary,
            @NonNull BarChart chartProductionSummary, @NonNull PieChart chartStock,
            @NonNull MagicIndicator indicator, @NonNull MagicIndicator indicatorPer,
            @NonNull AppCompatImageView ivRightOne, @NonNull AppCompatImageView ivRightTwo,
            @NonNull LinearLayout llDn, @NonNull LinearLayout llFm,
            @NonNull LinearLayout llPigpen, @NonNull LinearLayout llPigpenPer,
            @NonNull LinearLayout llPz, @NonNull LinearLayout llRj, @NonNull ProgressBar progressBar,
            @NonNull SwipeRefreshLayout refresh, @NonNull RecyclerView rvCommonFunctions,
            @NonNull RecyclerView rvStock, @NonNull AppCompatTextView tvAbnOpenEquip,
            @NonNull AppCompatTextView tvAbnOperationEquip, @NonNull AppCompatTextView tvAddress,
            @NonNull AppCompatTextView tvAverageWeaningNumberPer,
            @NonNull AppCompatTextView tvAverageWeaningNumberPerCompare,
            @NonNull AppCompatTextView tvBirthsNumber, @NonNull AppCompatTextView tvCzNumber,
            @NonNull AppCompatTextView tvDeathData, @NonNull AppCompatTextView tvDn,
            @NonNull AppCompatTextView tvDnNumber, @NonNull AppCompatTextView tvFm,
            @NonNull AppCompatTextView tvHouseName, @NonNull AppCompatTextView tvHouseNamePer,
            @NonNull AppCompatTextView tvLeftTitle, @NonNull AppCompatTextView tvLiveLitterPer,
            @NonNull AppCompatTextView tvPigTypeName, @NonNull AppCompatTextView tvProductionData,
            @NonNull AppCompatTextView tvPz, @NonNull AppCompatTextView tvPzNumber,
            @NonNull AppCompatTextView tvRj, @NonNull AppCompatTextView tvStNumber,
            @NonNull AppCompatTextView tvStockData, @NonNull AppCompatTextView tvSummaryData,
            @NonNull AppCompatTextView tvTotalLitterSize,
            @NonNull AppCompatTextView tvTotalLiveLitterPer,
            @NonNull AppCompatTextView tvTotalWeaning,
            @NonNull AppCompatTextView tvTotalWeaningCompare,
            @NonNull AppCompatTextView tvWeaningNestsNumber,
            @NonNull AppCompatTextView tvWeaningNestsNumberCompare,
            @NonNull AppCompatTextView tvWjNumber, @NonNull NoScrollViewPager viewPager,
            @NonNull NoScrollViewPager viewPagerPer) {
        // The order of assignment does not matter, because the constructor only stores references
        // and reads nothing back from the views.
        this.rootView = rootView;
        this.chartDeathSummary = chartDeathSummary;
        this.chartFeedingSummary = chartFeedingSummary;
        this.chartProductionSummary = chartProductionSummary;
        this.chartStock = chartStock;
        this.indicator = indicator;
        this.indicatorPer = indicatorPer;
        this.ivRightOne = ivRightOne;
        this.ivRightTwo = ivRightTwo;
        this.llDn = llDn;
        this.llFm = llFm;
        this.llPigpen = llPigpen;
        this.llPigpenPer = llPigpenPer;
        this.llPz = llPz;
        this.llRj = llRj;
        this.progressBar = progressBar;
        this.refresh = refresh;
        this.rvCommonFunctions = rvCommonFunctions;
        this.rvStock = rvStock;
        this.tvAbnOpenEquip = tvAbnOpenEquip;
        this.tvAbnOperationEquip = tvAbnOperationEquip;
        this.tvAddress = tvAddress;
        this.tvAverageWeaningNumberPer = tvAverageWeaningNumberPer;
        this.tvAverageWeaningNumberPerCompare = tvAverageWeaningNumberPerCompare;
        this.tvBirthsNumber = tvBirthsNumber;
        this.tvCzNumber = tvCzNumber;
        this.tvDeathData = tvDeathData;
        this.tvDn = tvDn;
        this.tvDnNumber = tvDnNumber;
        this.tvFm = tvFm;
        this.tvHouseName = tvHouseName;
        this.tvHouseNamePer = tvHouseNamePer;
        this.tvLeftTitle = tvLeftTitle;
        this.tvLiveLitterPer = tvLiveLitterPer;
        this.tvPigTypeName = tvPigTypeName;
        this.tvProductionData = tvProductionData;
        this.tvPz = tvPz;
        this.tvPzNumber = tvPzNumber;
        this.tvRj = tvRj;
        this.tvStNumber = tvStNumber;
        this.tvStockData = tvStockData;
        this.tvSummaryData = tvSummaryData;
        this.tvTotalLitterSize = tvTotalLitterSize;
        this.tvTotalLiveLitterPer = tvTotalLiveLitterPer;
        this.tvTotalWeaning = tvTotalWeaning;
        this.tvTotalWeaningCompare = tvTotalWeaningCompare;
        this.tvWeaningNestsNumber = tvWeaningNestsNumber;
        this.tvWeaningNestsNumberCompare = tvWeaningNestsNumberCompare;
        this.tvWjNumber = tvWjNumber;
        this.viewPager = viewPager;
        this.viewPagerPer = viewPagerPer;
    }

    /**
     * Returns the root LinearLayout that holds every bound child, which meets the ViewBinding
     * contract.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and attachToParent false. Because there is no parent to build
     * LayoutParams from, the layout_ attributes on the XML root are not turned into layout
     * parameters for the returned view.
     */
    @NonNull
    public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false, even when attachToParent is true. This way the
        // parent, if given, still supplies LayoutParams, and the call returns the layout root
        // rather than the parent, which is the view bind needs.
        View root = inflater.inflate(R.layout.fragment_home_new, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException. When attachToParent is false, parent may be null or non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs whether or not the root was attached, so a lookup failure in bind can
        // happen after the root has already been added to the parent.
        return bind(root);
    }

    /**
     * Accepts any view whose subtree holds all the ids below. findViewById also checks the view
     * itself, and the view must be a LinearLayout for the final cast to succeed.
     */
    @NonNull
    public static FragmentHomeNewBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id, which is reported below.
        int id;
        // Leaving this labelled block through break skips the return at its end, so control only
        // reaches the error path after the block when some lookup failed.
        missingId: {
            // The id is stored before each lookup so that after a break it still holds the failing
            // id. For example, if chart_death_summary is present and chart_feeding_summary is
            // absent, id is left at chart_feeding_summary.
            id = R.id.chart_death_summary;
            // findViewById is generic, so the result is cast to the declared type. If a view
            // exists under this id but has another class, a ClassCastException is thrown instead
            // of the missing-view exception.
            BarChart chartDeathSummary = rootView.findViewById(id);
            if (chartDeathSummary == null) {
                break missingId;
            }

            id = R.id.chart_feeding_summary;
            LineChart chartFeedingSummary = rootView.findViewById(id);
            if (chartFeedingSummary == null) {
                break missingId;
            }

            id = R.id.chart_production_summary;
            BarChart chartProductionSummary = rootView.findViewById(id);
            if (chartProductionSummary == null) {
                break missingId;
            }

            id = R.id.chart_stock;
            PieChart chartStock = rootView.findViewById(id);
            if (chartStock == null) {
                break missingId;
            }

            // The checks run strictly in this order. If indicator and tv_address are both absent,
            // only indicator is reported, because the block exits at the first miss.
            id = R.id.indicator;
            MagicIndicator indicator = rootView.findViewById(id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.indicator_per;
            MagicIndicator indicatorPer = rootView.findViewById(id);
            if (indicatorPer == null) {
                break missingId;
            }

            id = R.id.iv_right_one;
            AppCompatImageView ivRightOne = rootView.findViewById(id);
            if (ivRightOne == null) {
                break missingId;
            }

            id = R.id.iv_right_two;
            AppCompatImageView ivRightTwo = rootView.findViewById(id);
            if (ivRightTwo == null) {
                break missingId;
            }

            id = R.id.ll_dn;
            LinearLayout llDn = rootView.findViewById(id);
            if (llDn == null) {
                break missingId;
            }

            id = R.id.ll_fm;
            LinearLayout llFm = rootView.findViewById(id);
            if (llFm == null) {
                break missingId;
            }

            id = R.id.ll_pigpen;
            LinearLayout llPigpen = rootView.findViewById(id);
            if (llPigpen == null) {
                break missingId;
            }

            id = R.id.ll_pigpen_per;
            LinearLayout llPigpenPer = rootView.findViewById(id);
            if (llPigpenPer == null) {
                break missingId;
            }

            id = R.id.ll_pz;
            LinearLayout llPz = rootView.findViewById(id);
            if (llPz == null) {
                break missingId;
            }

            id = R.id.ll_rj;
            LinearLayout llRj = rootView.findViewById(id);
            if (llRj == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            // The refresh view is looked up like any other child. Its own descendants are searched
            // too, since findViewById walks the whole subtree beneath rootView.
            id = R.id.refresh;
            SwipeRefreshLayout refresh = rootView.findViewById(id);
            if (refresh == null) {
                break missingId;
            }

            id = R.id.rv_common_functions;
            RecyclerView rvCommonFunctions = rootView.findViewById(id);
            if (rvCommonFunctions == null) {
                break missingId;
            }

            id = R.id.rv_stock;
            RecyclerView rvStock = rootView.findViewById(id);
            if (rvStock == null) {
                break missingId;
            }

            id = R.id.tv_abn_open_equip;
            AppCompatTextView tvAbnOpenEquip = rootView.findViewById(id);
            if (tvAbnOpenEquip == null) {
                break missingId;
            }

            id = R.id.tv_abn_operation_equip;
            AppCompatTextView tvAbnOperationEquip = rootView.findViewById(id);
            if (tvAbnOperationEquip == null) {
                break missingId;
            }

            id = R.id.tv_address;
            AppCompatTextView tvAddress = rootView.findViewById(id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tv_average_weaning_number_per;
            AppCompatTextView tvAverageWeaningNumberPer = rootView.findViewById(id);
            if (tvAverageWeaningNumberPer == null) {
                break missingId;
            }

            id = R.id.tv_average_weaning_number_per_compare;
            AppCompatTextView tvAverageWeaningNumberPerCompare = rootView.findViewById(id);
            if (tvAverageWeaningNumberPerCompare == null) {
                break missingId;
            }

            id = R.id.tv_births_number;
            AppCompatTextView tvBirthsNumber = rootView.findViewById(id);
            if (tvBirthsNumber == null) {
                break missingId;
            }

            // Each lookup searches from rootView again rather than from the previously found view,
            // so the order of the ids in the layout tree does not affect which views are found.
            id = R.id.tv_cz_number;
            AppCompatTextView tvCzNumber = rootView.findViewById(id);
            if (tvCzNumber == null) {
                break missingId;
            }

            id = R.id.tv_death_data;
            AppCompatTextView tvDeathData = rootView.findViewById(id);
            if (tvDeathData == null) {
                break missingId;
            }

            id = R.id.tv_dn;
            AppCompatTextView tvDn = rootView.findViewById(id);
            if (tvDn == null) {
                break missingId;
            }

            id = R.id.tv_dn_number;
            AppCompatTextView tvDnNumber = rootView.findViewById(id);
            if (tvDnNumber == null) {
                break missingId;
            }

            id = R.id.tv_fm;
            AppCompatTextView tvFm = rootView.findViewById(id);
            if (tvFm == null) {
                break missingId;
            }

            id = R.id.tv_house_name;
            AppCompatTextView tvHouseName = rootView.findViewById(id);
            if (tvHouseName == null) {
                break missingId;
            }

            id = R.id.tv_house_name_per;
            AppCompatTextView tvHouseNamePer = rootView.findViewById(id);
            if (tvHouseNamePer == null) {
                break missingId;
            }

            id = R.id.tv_left_title;
            AppCompatTextView tvLeftTitle = rootView.findViewById(id);
            if (tvLeftTitle == null) {
                break missingId;
            }

            id = R.id.tv_live_litter_per;
            AppCompatTextView tvLiveLitterPer = rootView.findViewById(id);
            if (tvLiveLitterPer == null) {
                break missingId;
            }

            id = R.id.tv_pig_type_name;
            AppCompatTextView tvPigTypeName = rootView.findViewById(id);
            if (tvPigTypeName == null) {
                break missingId;
            }

            id = R.id.tv_production_data;
            AppCompatTextView tvProductionData = rootView.findViewById(id);
            if (tvProductionData == null) {
                break missingId;
            }

            id = R.id.tv_pz;
            AppCompatTextView tvPz = rootView.findViewById(id);
            if (tvPz == null) {
                break missingId;
            }

            id = R.id.tv_pz_number;
            AppCompatTextView tvPzNumber = rootView.findViewById(id);
            if (tvPzNumber == null) {
                break missingId;
            }

            id = R.id.tv_rj;
            AppCompatTextView tvRj = rootView.findViewById(id);
            if (tvRj == null) {
                break missingId;
            }

            id = R.id.tv_st_number;
            AppCompatTextView tvStNumber = rootView.findViewById(id);
            if (tvStNumber == null) {
                break missingId;
            }

            id = R.id.tv_stock_data;
            AppCompatTextView tvStockData = rootView.findViewById(id);
            if (tvStockData == null) {
                break missingId;
            }

            id = R.id.tv_summary_data;
            AppCompatTextView tvSummaryData = rootView.findViewById(id);
            if (tvSummaryData == null) {
                break missingId;
            }

            id = R.id.tv_total_litter_size;
            AppCompatTextView tvTotalLitterSize = rootView.findViewById(id);
            if (tvTotalLitterSize == null) {
                break missingId;
            }

            id = R.id.tv_total_live_litter_per;
            AppCompatTextView tvTotalLiveLitterPer = rootView.findViewById(id);
            if (tvTotalLiveLitterPer == null) {
                break missingId;
            }

            id = R.id.tv_total_weaning;
            AppCompatTextView tvTotalWeaning = rootView.findViewById(id);
            if (tvTotalWeaning == null) {
                break missingId;
            }

            id = R.id.tv_total_weaning_compare;
            AppCompatTextView tvTotalWeaningCompare = rootView.findViewById(id);
            if (tvTotalWeaningCompare == null) {
                break missingId;
            }

            id = R.id.tv_weaning_nests_number;
            AppCompatTextView tvWeaningNestsNumber = rootView.findViewById(id);
            if (tvWeaningNestsNumber == null) {
                break missingId;
            }

            id = R.id.tv_weaning_nests_number_compare;
            AppCompatTextView tvWeaningNestsNumberCompare = rootView.findViewById(id);
            if (tvWeaningNestsNumberCompare == null) {
                break missingId;
            }

            id = R.id.tv_wj_number;
            AppCompatTextView tvWjNumber = rootView.findViewById(id);
            if (tvWjNumber == null) {
                break missingId;
            }

            id = R.id.view_pager;
            NoScrollViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // This is the last required lookup. Once it passes, every variable declared in the
            // block is non-null and the constructor call below can use them all.
            id = R.id.view_pager_per;
            NoScrollViewPager viewPagerPer = rootView.findViewById(id);
            if (viewPagerPer == null) {
                break missingId;
            }

            // The cast of rootView to LinearLayout happens only after every child has been found.
            // A root of another type still passes every lookup and then fails here with a
            // ClassCastException.
            return new FragmentHomeNewBinding((LinearLayout) rootView, chartDeathSummary,
                    chartFeedingSummary, chartProductionSummary, chartStock, indicator,
                    indicatorPer, ivRightOne, ivRightTwo, llDn, llFm, llPigpen, llPigpenPer, llPz,
                    llRj, progressBar, refresh, rvCommonFunctions, rvStock, tvAbnOpenEquip,
                    tvAbnOperationEquip, tvAddress, tvAverageWeaningNumberPer,
                    tvAverageWeaningNumberPerCompare, tvBirthsNumber, tvCzNumber, tvDeathData, tvDn,
                    tvDnNumber, tvFm, tvHouseName, tvHouseNamePer, tvLeftTitle, tvLiveLitterPer,
                    tvPigTypeName, tvProductionData, tvPz, tvPzNumber, tvRj, tvStNumber,
                    tvStockData, tvSummaryData, tvTotalLitterSize, tvTotalLiveLitterPer,
                    tvTotalWeaning, tvTotalWeaningCompare, tvWeaningNestsNumber,
                    tvWeaningNestsNumberCompare, tvWjNumber, viewPager, viewPagerPer);
        }
        // Reached only through a break, so id holds the first missing id. getResourceName returns
        // the full package:type/entry form, for example one ending in id/tv_address, and it throws
        // Resources.NotFoundException if the id has no resource entry.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown so that callers see a missing view in the same way a
        // null dereference would appear. The message carries the resource name rather than the raw
        // integer id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
