/*
 * Binds the R.layout.item_ren_jian_1 layout, which holds a next-arrow image, a nested
 * LinearLayout, a RecyclerView, five text fields and a line view, to typed references. inflate
 * builds the view and passes it to bind. bind resolves nine ids in turn and either returns the
 * holder or throws, naming the first id not found. The class only locates the views; nothing here
 * sets their content.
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

public final class ItemRenJian1Binding implements ViewBinding {
  /**
   * Returned by getRoot as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final LinearLayout llTwo;

  /**
   * Only located here; this class sets no adapter or layout manager on the RecyclerView.
   */
  @NonNull
  public final RecyclerView recycler;

  /**
   * 返情
   */
  @NonNull
  public final TextView tvFanQing;

  /**
   * 怀孕
   */
  @NonNull
  public final TextView tvHuaiYun;

  /**
   * 空怀
   */
  @NonNull
  public final TextView tvKongHuai;

  /**
   * 流产
   */
  @NonNull
  public final TextView tvLiuChan;

  /**
   * 周
   */
  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final View viewLine;

  /**
   * Private, so the only way to an instance is bind, after all nine lookups returned views.
   */
  private ItemRenJian1Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivNext,
      @NonNull LinearLayout llTwo, @NonNull RecyclerView recycler, @NonNull TextView tvFanQing,
      @NonNull TextView tvHuaiYun, @NonNull TextView tvKongHuai, @NonNull TextView tvLiuChan,
      @NonNull TextView tvWeek, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivNext = ivNext;
    this.llTwo = llTwo;
    this.recycler = recycler;
    this.tvFanQing = tvFanQing;
    this.tvHuaiYun = tvHuaiYun;
    this.tvKongHuai = tvKongHuai;
    this.tvLiuChan = tvLiuChan;
    this.tvWeek = tvWeek;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRenJian1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root's layout_ attributes are not turned into params for
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRenJian1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. A true attachToParent then calls addView on it,
    // so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_ren_jian_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRenJian1Binding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id to the error below.
    int id;
    // The nine ids are checked in order, from iv_next through recycler and the five text fields to
    // view_line. id is written before each lookup, so a break leaves the first absent id in it.
    missingId: {
      id = R.id.iv_next;
      ImageView ivNext = (ImageView) rootView.findViewById(id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.ll_two;
      LinearLayout llTwo = (LinearLayout) rootView.findViewById(id);
      if (llTwo == null) {
        break missingId;
      }

      id = R.id.recycler;
      // The cast requires the XML element with id recycler to be an androidx RecyclerView or a
      // subclass.
      RecyclerView recycler = (RecyclerView) rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_fan_qing;
      TextView tvFanQing = (TextView) rootView.findViewById(id);
      if (tvFanQing == null) {
        break missingId;
      }

      id = R.id.tv_huai_yun;
      TextView tvHuaiYun = (TextView) rootView.findViewById(id);
      if (tvHuaiYun == null) {
        break missingId;
      }

      id = R.id.tv_kong_huai;
      TextView tvKongHuai = (TextView) rootView.findViewById(id);
      if (tvKongHuai == null) {
        break missingId;
      }

      id = R.id.tv_liu_chan;
      TextView tvLiuChan = (TextView) rootView.findViewById(id);
      if (tvLiuChan == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView tvWeek = (TextView) rootView.findViewById(id);
      if (tvWeek == null) {
        break missingId;
      }

      id = R.id.view_line;
      // No cast, so any view type is accepted for view_line.
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after every lookup
      // succeeded.
      return new ItemRenJian1Binding((LinearLayout) rootView, ivNext, llTwo, recycler, tvFanQing,
          tvHuaiYun, tvKongHuai, tvLiuChan, tvWeek, viewLine);
    }
    // Example: if tv_kong_huai is the first absent id, six checks pass, the seventh breaks, and
    // its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
