/*
 * Wraps a card layout holding a feeder label, a state label and a progress bar, giving callers
 * typed fields instead of repeated lookups. Callers either inflate the layout through one of the
 * inflate overloads, which both end in bind, or pass an already inflated root straight to bind,
 * which builds the holder only when every child is found.
 */
package com.aldato.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.aldato.spf.R;

/**
 * 喂料器 2
 */
public final class ItemFeeder21Binding implements ViewBinding {

    /**
     * Same object as cardView, since bind passes the cast root for both.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final TextView feederId;

    @NonNull
    public final TextView feederState;

    @NonNull
    public final ProgressBar progressBar;

    private ItemFeeder21Binding(@NonNull CardView rootView, @NonNull CardView cardView,
            @NonNull TextView feederId, @NonNull TextView feederState,
            @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.feederId = feederId;
        this.feederState = feederState;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFeeder21Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFeeder21Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params from it, while false keeps the
        // return value the inflated root itself rather than the parent, which bind needs for its
        // cast.
        View root = inflater.inflate(R.layout.item_feeder_2_1, parent, false);
        // With true, parent must be non-null or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFeeder21Binding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block and reports its ID.
        int id;
        missingId: {
            // This cast runs before any lookup, so a root that is not a CardView fails with
            // ClassCastException before a missing child could be reported.
            CardView cardView = (CardView) rootView;

            id = R.id.feeder_id;
            TextView feederId = rootView.findViewById(id);
            if (feederId == null) {
                break missingId;
            }

            id = R.id.feeder_state;
            TextView feederState = rootView.findViewById(id);
            if (feederState == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            return new ItemFeeder21Binding((CardView) rootView, cardView, feederId, feederState,
                    progressBar);
        }
        // id still holds the last ID tried, which is the missing one; getResourceName turns it
        // into a readable package:type/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
