/*
 * Wraps the fragment_work layout so callers reach its five lists and four headings through typed
 * final fields instead of repeated lookups. Either inflate overload builds the view tree and hands
 * its root to bind. bind finds every required child and throws, naming the absent ID, if one is
 * missing. Only when all are found does it call the private constructor. The object holds no other
 * state, and getRoot returns the same LinearLayout that bind received.
 */
package com.aldato.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aldato.spf.R;

/**
 * Instances exist only through bind, so every public field of a returned binding is non-null.
 */
public final class FragmentWorkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvBreedingManagement;

  @NonNull
  public final RecyclerView rvDead;

  @NonNull
  public final RecyclerView rvOther;

  @NonNull
  public final RecyclerView rvTransfer;

  @NonNull
  public final RecyclerView rvWork;

  @NonNull
  public final AppCompatTextView tvBreedingManagement;

  @NonNull
  public final AppCompatTextView tvDead;

  @NonNull
  public final AppCompatTextView tvOther;

  @NonNull
  public final AppCompatTextView tvTransfer;

  /**
   * Does no checking of its own; bind has already confirmed each argument is non-null before
   * calling it.
   */
  private FragmentWorkBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvBreedingManagement, @NonNull RecyclerView rvDead,
      @NonNull RecyclerView rvOther, @NonNull RecyclerView rvTransfer, @NonNull RecyclerView rvWork,
      @NonNull AppCompatTextView tvBreedingManagement, @NonNull AppCompatTextView tvDead,
      @NonNull AppCompatTextView tvOther, @NonNull AppCompatTextView tvTransfer) {
    this.rootView = rootView;
    this.rvBreedingManagement = rvBreedingManagement;
    this.rvDead = rvDead;
    this.rvOther = rvOther;
    this.rvTransfer = rvTransfer;
    this.rvWork = rvWork;
    this.tvBreedingManagement = tvBreedingManagement;
    this.tvDead = tvDead;
    this.tvOther = tvOther;
    this.tvTransfer = tvTransfer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Passing parent still lets the inflater build layout
    // params for the root. Attaching during inflate would make it return parent instead of the
    // layout's root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_work, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out to the missing-view error below.
    int id;
    // The return at the end of this labeled block is reached only when all nine lookups succeed.
    // Any break skips it and falls through to the error code after the block.
    missingId: {
      // id is reassigned before each lookup, so on a break it holds the ID that failed. If both
      // rv_dead and tv_other are absent, the message names rv_dead, because that lookup runs
      // first.
      id = R.id.rv_breeding_management;
      RecyclerView rvBreedingManagement = rootView.findViewById(id);
      if (rvBreedingManagement == null) {
        break missingId;
      }

      id = R.id.rv_dead;
      RecyclerView rvDead = rootView.findViewById(id);
      if (rvDead == null) {
        break missingId;
      }

      id = R.id.rv_other;
      RecyclerView rvOther = rootView.findViewById(id);
      if (rvOther == null) {
        break missingId;
      }

      id = R.id.rv_transfer;
      RecyclerView rvTransfer = rootView.findViewById(id);
      if (rvTransfer == null) {
        break missingId;
      }

      id = R.id.rv_work;
      RecyclerView rvWork = rootView.findViewById(id);
      if (rvWork == null) {
        break missingId;
      }

      id = R.id.tv_breeding_management;
      AppCompatTextView tvBreedingManagement = rootView.findViewById(id);
      if (tvBreedingManagement == null) {
        break missingId;
      }

      id = R.id.tv_dead;
      AppCompatTextView tvDead = rootView.findViewById(id);
      if (tvDead == null) {
        break missingId;
      }

      id = R.id.tv_other;
      AppCompatTextView tvOther = rootView.findViewById(id);
      if (tvOther == null) {
        break missingId;
      }

      id = R.id.tv_transfer;
      AppCompatTextView tvTransfer = rootView.findViewById(id);
      if (tvTransfer == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws ClassCastException
      // here, even though all lookups passed.
      return new FragmentWorkBinding((LinearLayout) rootView, rvBreedingManagement, rvDead,
          rvOther, rvTransfer, rvWork, tvBreedingManagement, tvDead, tvOther, tvTransfer);
    }
    // Turns the numeric ID into its full name, such as com.aldato.spf:id/rv_dead, so the message
    // says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
