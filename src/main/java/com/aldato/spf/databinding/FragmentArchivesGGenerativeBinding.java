/*
 * Holds typed references to the views of the fragment_archives_g_generative layout so callers can
 * use them without their own lookups. Instances come only from bind, which both inflate overloads
 * reach after inflating the layout. bind finds fifteen views under the root and either returns a
 * binding or throws. Every field is final and set once in the private constructor, so a binding
 * points at one view tree for its whole life.
 */
package com.aldato.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import assess.ebicom.com.widget.CustomExpandableListView;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.LineChart;
import com.aldato.spf.R;

/**
 * Implements ViewBinding, whose one required method is getRoot; callers read the public fields
 * directly.
 */
public final class FragmentArchivesGGenerativeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object passed to bind, cast to
   * NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * None of the public view fields is ever null after construction, because bind returns only when
   * every lookup succeeded.
   */
  @NonNull
  public final LineChart chartBfTrend;

  @NonNull
  public final CombinedChart combinedChart;

  @NonNull
  public final CustomExpandableListView elvList;

  @NonNull
  public final AppCompatImageView iv;

  @NonNull
  public final LinearLayout llBf;

  @NonNull
  public final TextView tvAvgLiveZz;

  @NonNull
  public final TextView tvAvgPigletAmount;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvCurrentParities;

  @NonNull
  public final TextView tvEntryDate;

  @NonNull
  public final TextView tvFetuses;

  @NonNull
  public final TextView tvHouseName;

  /**
   * Declared as AppCompatTextView rather than TextView, so the view carrying tv_name must be that
   * class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvVariety;

  /**
   * Private so that bind is the only way to build one; the arguments arrive in the order bind
   * finds them and are stored unchanged.
   */
  private FragmentArchivesGGenerativeBinding(@NonNull NestedScrollView rootView,
      @NonNull LineChart chartBfTrend, @NonNull CombinedChart combinedChart,
      @NonNull CustomExpandableListView elvList, @NonNull AppCompatImageView iv,
      @NonNull LinearLayout llBf, @NonNull TextView tvAvgLiveZz,
      @NonNull TextView tvAvgPigletAmount, @NonNull TextView tvBirthday,
      @NonNull TextView tvCurrentParities, @NonNull TextView tvEntryDate,
      @NonNull TextView tvFetuses, @NonNull TextView tvHouseName, @NonNull AppCompatTextView tvName,
      @NonNull TextView tvStatus, @NonNull TextView tvVariety) {
    this.rootView = rootView;
    this.chartBfTrend = chartBfTrend;
    this.combinedChart = combinedChart;
    this.elvList = elvList;
    this.iv = iv;
    this.llBf = llBf;
    this.tvAvgLiveZz = tvAvgLiveZz;
    this.tvAvgPigletAmount = tvAvgPigletAmount;
    this.tvBirthday = tvBirthday;
    this.tvCurrentParities = tvCurrentParities;
    this.tvEntryDate = tvEntryDate;
    this.tvFetuses = tvFetuses;
    this.tvHouseName = tvHouseName;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvVariety = tvVariety;
  }

  /**
   * Returns the root supplied at bind time; repeated calls give the same instance.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes from the XML are not resolved against any
   * container, and nothing is attached.
   */
  @NonNull
  public static FragmentArchivesGGenerativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent,
   * parent.addView throws NullPointerException.
   */
  @NonNull
  public static FragmentArchivesGGenerativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed whatever the flag says, so the inflater returns the layout root itself
    // rather than the parent; parent, if given, still supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_archives_g_generative, parent, false);
    // Attaching happens by hand after inflation, and addView appends the root as the parent's last
    // child.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks the new tree, so a layout lacking any required id throws here instead of giving
    // back a partial binding.
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout, not just ones from inflate; rootView must
   * be a NestedScrollView containing all fifteen ids.
   */
  @NonNull
  public static FragmentArchivesGGenerativeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, reporting the last looked-up id.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first null, so only one missing id is
      // reported even when several are absent.
      id = R.id.chart_bf_trend;
      LineChart chartBfTrend = rootView.findViewById(id);
      if (chartBfTrend == null) {
        break missingId;
      }

      id = R.id.combined_chart;
      CombinedChart combinedChart = rootView.findViewById(id);
      if (combinedChart == null) {
        break missingId;
      }

      id = R.id.elv_list;
      CustomExpandableListView elvList = rootView.findViewById(id);
      if (elvList == null) {
        break missingId;
      }

      id = R.id.iv;
      AppCompatImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ll_bf;
      LinearLayout llBf = rootView.findViewById(id);
      if (llBf == null) {
        break missingId;
      }

      id = R.id.tv_avg_live_zz;
      TextView tvAvgLiveZz = rootView.findViewById(id);
      if (tvAvgLiveZz == null) {
        break missingId;
      }

      id = R.id.tv_avg_piglet_amount;
      TextView tvAvgPigletAmount = rootView.findViewById(id);
      if (tvAvgPigletAmount == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = rootView.findViewById(id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_current_parities;
      TextView tvCurrentParities = rootView.findViewById(id);
      if (tvCurrentParities == null) {
        break missingId;
      }

      id = R.id.tv_entry_date;
      TextView tvEntryDate = rootView.findViewById(id);
      if (tvEntryDate == null) {
        break missingId;
      }

      id = R.id.tv_fetuses;
      TextView tvFetuses = rootView.findViewById(id);
      if (tvFetuses == null) {
        break missingId;
      }

      id = R.id.tv_house_name;
      TextView tvHouseName = rootView.findViewById(id);
      if (tvHouseName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_variety;
      TextView tvVariety = rootView.findViewById(id);
      if (tvVariety == null) {
        break missingId;
      }

      // The cast is checked only at run time: a root that is not a NestedScrollView fails here
      // with ClassCastException, after every lookup has passed.
      return new FragmentArchivesGGenerativeBinding((NestedScrollView) rootView, chartBfTrend,
          combinedChart, elvList, iv, llBf, tvAvgLiveZz, tvAvgPigletAmount, tvBirthday,
          tvCurrentParities, tvEntryDate, tvFetuses, tvHouseName, tvName, tvStatus, tvVariety);
    }
    // getResourceName gives the full resource name, e.g. "com.aldato.spf:id/tv_name" when only tvName
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps callers from ever seeing a binding with missing
    // views; the message is the fixed prefix followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
