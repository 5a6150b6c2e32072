/*
 * Holds typed references to the views of the fragment_specifications_measurement layout, so
 * callers use fields instead of repeated lookups. The one-argument inflate delegates to the
 * three-argument inflate, which builds the view tree and hands it to bind. bind looks up each
 * required view by ID and calls the private constructor only once all twelve child views are
 * found. The first failed lookup ends binding with a NullPointerException naming that ID, so a
 * returned instance has every field set.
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

import assess.ebicom.com.widget.NoScrollViewPager;

import com.aldato.spf.R;

/**
 * Instances come only from bind, because the constructor is private. All fields are final, so a
 * binding stays tied to the one view tree it was built from.
 */
public final class FragmentSpecificationsMeasurementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llOther;

  @NonNull
  public final AppCompatTextView tvA;

  @NonNull
  public final AppCompatTextView tvB;

  @NonNull
  public final AppCompatTextView tvC;

  @NonNull
  public final AppCompatTextView tvD;

  @NonNull
  public final AppCompatTextView tvE;

  @NonNull
  public final AppCompatTextView tvF;

  @NonNull
  public final AppCompatTextView tvG;

  @NonNull
  public final AppCompatTextView tvH;

  @NonNull
  public final AppCompatTextView tvLastStep;

  @NonNull
  public final AppCompatTextView tvNextStep;

  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * The parameters are positional and ten of them share the type AppCompatTextView. Two swapped
   * arguments in the call from bind would still compile but would bind the wrong views, so the
   * order here and in that call must match.
   */
  private FragmentSpecificationsMeasurementBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llOther, @NonNull AppCompatTextView tvA, @NonNull AppCompatTextView tvB,
      @NonNull AppCompatTextView tvC, @NonNull AppCompatTextView tvD,
      @NonNull AppCompatTextView tvE, @NonNull AppCompatTextView tvF,
      @NonNull AppCompatTextView tvG, @NonNull AppCompatTextView tvH,
      @NonNull AppCompatTextView tvLastStep, @NonNull AppCompatTextView tvNextStep,
      @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.llOther = llOther;
    this.tvA = tvA;
    this.tvB = tvB;
    this.tvC = tvC;
    this.tvD = tvD;
    this.tvE = tvE;
    this.tvF = tvF;
    this.tvG = tvG;
    this.tvH = tvH;
    this.tvLastStep = tvLastStep;
    this.tvNextStep = tvNextStep;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpecificationsMeasurementBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpecificationsMeasurementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's layout params from its layout
    // attributes. Attaching is kept false here and done by addView below only when requested.
    View root = inflater.inflate(R.layout.fragment_specifications_measurement, parent, false);
    // parent is @Nullable, but this branch calls addView on it, so a caller passing true must also
    // pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpecificationsMeasurementBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its ID is then reported below.
    int id;
    // Views are checked in a fixed order, and the search stops at the first missing one. If tv_c
    // and tv_h are both absent, only tv_c is reported.
    missingId: {
      id = R.id.ll_other;
      // findViewById searches rootView and its descendants. The result is assigned to the declared
      // type, so a view with this ID but another class throws ClassCastException rather than
      // reaching the null check.
      LinearLayout llOther = rootView.findViewById(id);
      if (llOther == null) {
        break missingId;
      }

      id = R.id.tv_a;
      AppCompatTextView tvA = rootView.findViewById(id);
      if (tvA == null) {
        break missingId;
      }

      id = R.id.tv_b;
      AppCompatTextView tvB = rootView.findViewById(id);
      if (tvB == null) {
        break missingId;
      }

      id = R.id.tv_c;
      AppCompatTextView tvC = rootView.findViewById(id);
      if (tvC == null) {
        break missingId;
      }

      id = R.id.tv_d;
      AppCompatTextView tvD = rootView.findViewById(id);
      if (tvD == null) {
        break missingId;
      }

      id = R.id.tv_e;
      AppCompatTextView tvE = rootView.findViewById(id);
      if (tvE == null) {
        break missingId;
      }

      id = R.id.tv_f;
      AppCompatTextView tvF = rootView.findViewById(id);
      if (tvF == null) {
        break missingId;
      }

      id = R.id.tv_g;
      AppCompatTextView tvG = rootView.findViewById(id);
      if (tvG == null) {
        break missingId;
      }

      id = R.id.tv_h;
      AppCompatTextView tvH = rootView.findViewById(id);
      if (tvH == null) {
        break missingId;
      }

      id = R.id.tv_last_step;
      AppCompatTextView tvLastStep = rootView.findViewById(id);
      if (tvLastStep == null) {
        break missingId;
      }

      id = R.id.tv_next_step;
      AppCompatTextView tvNextStep = rootView.findViewById(id);
      if (tvNextStep == null) {
        break missingId;
      }

      id = R.id.view_pager;
      NoScrollViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // This cast is reached only after all lookups succeed. A root that is not a LinearLayout
      // throws ClassCastException here rather than the NullPointerException used for missing
      // views.
      return new FragmentSpecificationsMeasurementBinding((LinearLayout) rootView, llOther, tvA,
          tvB, tvC, tvD, tvE, tvF, tvG, tvH, tvLastStep, tvNextStep, viewPager);
    }
    // id still holds the value set just before the failed lookup, for example R.id.tv_c when tvC
    // is null, so the reported name is that of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
