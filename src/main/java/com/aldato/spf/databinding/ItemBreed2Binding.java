/*
 * Gives typed access to the item_breed_2 layout, whose LinearLayout root holds a nested layout
 * bound as ItemTransferZz2Binding, a LinearLayout, ten TextViews and one View. inflate builds the
 * layout and passes its root to bind, which can also wrap a tree inflated elsewhere. bind finds
 * the child with ID button first and binds it as its own binding. It then looks up the remaining
 * twelve children in order, returning only when all are present and otherwise throwing with the
 * first missing ID.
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

public final class ItemBreed2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding rather than the bare view found under the button ID.
   */
  @NonNull
  public final ItemTransferZz2Binding button;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final TextView tvBoar;

  @NonNull
  public final TextView tvBreeder;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEdc;

  @NonNull
  public final TextView tvEstrousInterval;

  @NonNull
  public final TextView tvGenreNm;

  @NonNull
  public final TextView tvHouseName;

  @NonNull
  public final TextView tvIndividualNumber;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind after every argument has been checked for null.
   */
  private ItemBreed2Binding(@NonNull LinearLayout rootView, @NonNull ItemTransferZz2Binding button,
      @NonNull LinearLayout llStatus, @NonNull TextView tvBoar, @NonNull TextView tvBreeder,
      @NonNull TextView tvDate, @NonNull TextView tvEdc, @NonNull TextView tvEstrousInterval,
      @NonNull TextView tvGenreNm, @NonNull TextView tvHouseName,
      @NonNull TextView tvIndividualNumber, @NonNull TextView tvScore, @NonNull TextView tvStatus,
      @NonNull View view) {
    this.rootView = rootView;
    this.button = button;
    this.llStatus = llStatus;
    this.tvBoar = tvBoar;
    this.tvBreeder = tvBreeder;
    this.tvDate = tvDate;
    this.tvEdc = tvEdc;
    this.tvEstrousInterval = tvEstrousInterval;
    this.tvGenreNm = tvGenreNm;
    this.tvHouseName = tvHouseName;
    this.tvIndividualNumber = tvIndividualNumber;
    this.tvScore = tvScore;
    this.tvStatus = tvStatus;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBreed2Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes from the XML are not applied as layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBreed2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand below, while parent still lets the inflater build layout
    // params for the root.
    View root = inflater.inflate(R.layout.item_breed_2, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBreed2Binding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID, which is reported below.
    int id;
    missingId: {
      id = R.id.button;
      View button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }
      // The nested bind runs before ll_status and the rest are searched; if it throws, that
      // exception leaves this method directly and bypasses the missingId report below.
      ItemTransferZz2Binding binding_button = ItemTransferZz2Binding.bind(button);

      id = R.id.ll_status;
      LinearLayout llStatus = rootView.findViewById(id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.tv_boar;
      TextView tvBoar = rootView.findViewById(id);
      if (tvBoar == null) {
        break missingId;
      }

      id = R.id.tv_breeder;
      TextView tvBreeder = rootView.findViewById(id);
      if (tvBreeder == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_edc;
      TextView tvEdc = rootView.findViewById(id);
      if (tvEdc == null) {
        break missingId;
      }

      id = R.id.tv_estrous_interval;
      TextView tvEstrousInterval = rootView.findViewById(id);
      if (tvEstrousInterval == null) {
        break missingId;
      }

      id = R.id.tv_genre_nm;
      TextView tvGenreNm = rootView.findViewById(id);
      if (tvGenreNm == null) {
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

      id = R.id.tv_score;
      TextView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      // Example: if every view through tv_score is found but tv_status is missing, id is
      // R.id.tv_status at the break and view is never looked up.
      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Reaching here means all thirteen fields, counting the nested button binding, are non-null;
      // the cast still requires a LinearLayout root.
      return new ItemBreed2Binding((LinearLayout) rootView, binding_button, llStatus, tvBoar,
          tvBreeder, tvDate, tvEdc, tvEstrousInterval, tvGenreNm, tvHouseName, tvIndividualNumber,
          tvScore, tvStatus, view);
    }
    // Runs only after a break; getResourceName turns the failing numeric id into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
