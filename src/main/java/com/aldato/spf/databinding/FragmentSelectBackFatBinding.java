/*
 * Binds the fragment_select_back_fat layout, whose LinearLayout root contains a single child under
 * the ID layout. That child is not exposed as a raw view: bind hands it to
 * LayoutSelectBackFatNewBinding.bind, and the resulting nested binding is stored as the layout
 * field. As with the other bindings, inflate builds the tree and ends in bind, which throws if the
 * child is absent.
 */
package com.aldato.spf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldato.spf.R;

public final class FragmentSelectBackFatBinding implements ViewBinding {
    @NonNull
    public final LayoutSelectBackFatNewBinding layout;
    @NonNull
    private final LinearLayout rootView;

    private FragmentSelectBackFatBinding(@NonNull LinearLayout rootView, @NonNull LayoutSelectBackFatNewBinding layout) {
        this.rootView = rootView;
        this.layout = layout;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentSelectBackFatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSelectBackFatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies LayoutParams for the root but attaching waits for addView below,
        // which needs parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_select_back_fat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSelectBackFatBinding bind(@NonNull View rootView) {
        int id = R.id.layout;
        // The view is kept untyped here because it is only passed on as the root for the nested
        // binding's own bind call.
        View layout = rootView.findViewById(id);
        if (layout != null) {
            return new FragmentSelectBackFatBinding((LinearLayout) rootView, LayoutSelectBackFatNewBinding.bind(layout));
        }
        // Only the one ID is checked at this level; a lookup that fails inside
        // LayoutSelectBackFatNewBinding.bind surfaces from that call instead of from here.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
