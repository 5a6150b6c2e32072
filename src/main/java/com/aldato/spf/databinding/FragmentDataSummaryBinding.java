/*
 * Binds the inflated fragment_data_summary layout to 45 typed view references: four MPAndroidChart
 * charts, two MagicIndicator views, two NoScrollViewPager views, two RecyclerViews, a
 * SwipeRefreshLayout, a ProgressBar, six LinearLayout containers and 27 text views. The inflate
 * methods build the view tree and pass its root to bind. Bind searches the tree for each id in
 * turn and, on the first id with no view, throws a NullPointerException naming it. Only when every
 * lookup succeeds does bind call the private constructor, which stores each reference in a final
 * field, so a binding always holds the whole set and its fields never change.
 */
package com.aldato.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
 * The root is kept private and reached through getRoot; every other view is a public final field
 * that callers read directly.
 */
public final class FragmentDataSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four charts are two bar charts, one line chart and one pie chart; their declared types
   * must match the views in the layout, because bind's assignments cast whatever findViewById
   * returns.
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
   * Both indicators are found by separate ids, indicator and indicator_per, and stored
   * independently; nothing here links them to either view pager.
   */
  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final MagicIndicator indicatorPer;

  /**
   * Six LinearLayout containers found by id inside the root; they are distinct from rootView,
   * which is also a LinearLayout but is the view passed to bind, not one that is looked up.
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
   * The progress bar and refresh layout are held like every other view; this class sets no
   * listener or state on them.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout refresh;

  /**
   * Two RecyclerViews, rv_common_functions and rv_stock; no adapter or layout manager is attached
   * here, so the code using the binding must supply both.
   */
  @NonNull
  public final RecyclerView rvCommonFunctions;

  @NonNull
  public final RecyclerView rvStock;

  /**
   * Twenty-seven text views follow, in the alphabetical order of their ids; several come in pairs
   * whose ids differ only by a _per or _compare suffix, and each is a separate view that bind
   * looks up on its own.
   */
  @NonNull
  public final AppCompatTextView tvAbnOpenEquip;

  @NonNull
  public final AppCompatTextView tvAbnOperationEquip;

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
  public final AppCompatTextView tvLiveLitterPer;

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
   * The two view pagers close the alphabetical sequence, so they are the last views bind checks.
   */
  @NonNull
  public final NoScrollViewPager viewPager;

  @NonNull
  public final NoScrollViewPager viewPagerPer;

  /**
   * Private, so a binding can only come out of bind after every view was found; the parameter
   * order must match the argument list bind passes, since many parameters share a type and a swap
   * would compile without error.
   */
  private FragmentDataSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull BarChart chartDeathSummary, @NonNull LineChart chartFeedingSummary,
      @NonNull BarChart chartProductionSummary, @NonNull PieChart chartStock,
      @NonNull MagicIndicator indicator, @NonNull MagicIndicator indicatorPer,
      @NonNull LinearLayout llDn, @NonNull LinearLayout llFm, @NonNull LinearLayout llPigpen,
      @NonNull LinearLayout llPigpenPer, @NonNull LinearLayout llPz, @NonNull LinearLayout llRj,
      @NonNull ProgressBar progressBar, @NonNull SwipeRefreshLayout refresh,
      @NonNull RecyclerView rvCommonFunctions, @NonNull RecyclerView rvStock,
      @NonNull AppCompatTextView tvAbnOpenEquip, @NonNull AppCompatTextView tvAbnOperationEquip,
      @NonNull AppCompatTextView tvAverageWeaningNumberPer,
      @NonNull AppCompatTextView tvAverageWeaningNumberPerCompare,
      @NonNull AppCompatTextView tvBirthsNumber, @NonNull AppCompatTextView tvCzNumber,
      @NonNull AppCompatTextView tvDeathData, @NonNull AppCompatTextView tvDn,
      @NonNull AppCompatTextView tvDnNumber, @NonNull AppCompatTextView tvFm,
      @NonNull AppCompatTextView tvHouseName, @NonNull AppCompatTextView tvHouseNamePer,
      @NonNull AppCompatTextView tvLiveLitterPer, @NonNull AppCompatTextView tvProductionData,
      @NonNull AppCompatTextView tvPz, @NonNull AppCompatTextView tvPzNumber,
      @NonNull AppCompatTextView tvRj, @NonNull AppCompatTextView tvStNumber,
      @NonNull AppCompatTextView tvStockData, @NonNull AppCompatTextView tvSummaryData,
      @NonNull AppCompatTextView tvTotalLitterSize, @NonNull AppCompatTextView tvTotalLiveLitterPer,
      @NonNull AppCompatTextView tvTotalWeaning, @NonNull AppCompatTextView tvTotalWeaningCompare,
      @NonNull AppCompatTextView tvWeaningNestsNumber,
      @NonNull AppCompatTextView tvWeaningNestsNumberCompare, @NonNull AppCompatTextView tvWjNumber,
      @NonNull NoScrollViewPager viewPager, @NonNull NoScrollViewPager viewPagerPer) {
    // Plain assignments with no null checks; the non-null guarantee comes entirely from bind
    // having checked each lookup first.
    this.rootView = rootView;
    this.chartDeathSummary = chartDeathSummary;
    this.chartFeedingSummary = chartFeedingSummary;
    this.chartProductionSummary = chartProductionSummary;
    this.chartStock = chartStock;
    this.indicator = indicator;
    this.indicatorPer = indicatorPer;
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
    this.tvLiveLitterPer = tvLiveLitterPer;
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
   * Returns the same LinearLayout that bind received, which is the layout's outermost view for a
   * binding made through inflate.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form that inflates with no parent and no attachment, so the root view carries no
   * layout params from a container until one adds it.
   */
  @NonNull
  public static FragmentDataSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDataSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach forced to false so the parent, when given, only supplies layout params;
    // the add is then done explicitly, and bind runs on the root whether or not it was attached.
    View root = inflater.inflate(R.layout.fragment_data_summary, parent, false);
    // Needs a non-null parent when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a view tree inflated elsewhere, as long as its root is a LinearLayout and each
   * of the 45 ids is found on the root or one of its descendants.
   */
  @NonNull
  public static FragmentDataSummaryBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // Every lookup follows one pattern: store the id, search the tree, break on null; the labeled
    // block lets all 45 checks share the single failure path after it instead of repeating the
    // throw.
    missingId: {
      // Lookups run in the alphabetical order of the ids, which matches the constructor's
      // parameter order.
      id = R.id.chart_death_summary;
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
      // Example: if chart_death_summary and chart_feeding_summary are found but
      // chart_production_summary is absent, the break happens here with id still equal to
      // R.id.chart_production_summary, and the exception names that view even if later views are
      // missing too.
      if (chartProductionSummary == null) {
        break missingId;
      }

      id = R.id.chart_stock;
      PieChart chartStock = rootView.findViewById(id);
      if (chartStock == null) {
        break missingId;
      }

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

      // These containers may sit at any depth below the root, not only as its direct children,
      // because the lookup searches the whole tree.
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

      // From here the text views are checked one by one; a layout missing any of them fails the
      // whole bind, even if all other views are present.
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

      id = R.id.tv_live_litter_per;
      AppCompatTextView tvLiveLitterPer = rootView.findViewById(id);
      if (tvLiveLitterPer == null) {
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

      // The last pair of lookups; passing both means the block falls through to the constructor
      // call rather than to the throw.
      id = R.id.view_pager;
      NoScrollViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_pager_per;
      NoScrollViewPager viewPagerPer = rootView.findViewById(id);
      if (viewPagerPer == null) {
        break missingId;
      }

      // Reached only after all 45 lookups succeed; the cast requires the root to be a LinearLayout
      // and throws ClassCastException otherwise, even though every child was found.
      return new FragmentDataSummaryBinding((LinearLayout) rootView, chartDeathSummary,
          chartFeedingSummary, chartProductionSummary, chartStock, indicator, indicatorPer, llDn,
          llFm, llPigpen, llPigpenPer, llPz, llRj, progressBar, refresh, rvCommonFunctions, rvStock,
          tvAbnOpenEquip, tvAbnOperationEquip, tvAverageWeaningNumberPer,
          tvAverageWeaningNumberPerCompare, tvBirthsNumber, tvCzNumber, tvDeathData, tvDn,
          tvDnNumber, tvFm, tvHouseName, tvHouseNamePer, tvLiveLitterPer, tvProductionData, tvPz,
          tvPzNumber, tvRj, tvStNumber, tvStockData, tvSummaryData, tvTotalLitterSize,
          tvTotalLiveLitterPer, tvTotalWeaning, tvTotalWeaningCompare, tvWeaningNestsNumber,
          tvWeaningNestsNumberCompare, tvWjNumber, viewPager, viewPagerPer);
    }
    // getResourceName gives the full name in the form package:type/entry, so the message
    // identifies the view, for example ending in id/view_pager_per when that was the first one
    // missing; the local variable shares the label's name, which Java allows because labels have
    // their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
