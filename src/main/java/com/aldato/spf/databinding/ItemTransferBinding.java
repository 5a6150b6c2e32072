/*
 * Gives typed access to the item_transfer layout: a LinearLayout root with an image, a nested
 * LinearLayout, a RecyclerView, two text views and an included line layout. inflate creates the
 * tree and delegates to bind. bind resolves children by ID in a fixed order and wraps the included
 * view in its own ViewLine170Binding. The root itself also serves as the header field, so llHeader
 * and getRoot return the same view.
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

/**
 * @Title: ItemTransferBinding.java
 */
public final class ItemTransferBinding implements ViewBinding {
    /**
     * Same object as llHeader, since bind passes the cast root for both.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * 下一级
     */
    @NonNull
    public final ImageView ivNext;

    /**
     * 跳转
     */
    @NonNull
    public final LinearLayout ll;

    /**
     * 抬头
     */
    @NonNull
    public final LinearLayout llHeader;

    /**
     * RecyclerView
     */
    @NonNull
    public final RecyclerView recycler;

    /**
     * 日期
     */
    @NonNull
    public final TextView tvDate;

    /**
     * 数量
     */
    @NonNull
    public final TextView tvNum;

    /**
     * 线
     */
    @NonNull
    public final ViewLine170Binding viewLine;

    /**
     * Private; only bind calls it, after every lookup has succeeded and the nested binding exists.
     */
    private ItemTransferBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNext,
                                @NonNull LinearLayout ll, @NonNull LinearLayout llHeader,
                                @NonNull RecyclerView recycler, @NonNull TextView tvDate,
                                @NonNull TextView tvNum, @NonNull ViewLine170Binding viewLine) {
        this.rootView = rootView;
        this.ivNext = ivNext;
        this.ll = ll;
        this.llHeader = llHeader;
        this.recycler = recycler;
        this.tvDate = tvDate;
        this.tvNum = tvNum;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTransferBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTransferBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params. Attaching is done separately so
        // that bind receives the item's root.
        View root = inflater.inflate(R.layout.item_transfer, parent, false);
        if (attachToParent) {
            // NullPointerException if attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTransferBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId:
        {
            // Before each lookup, id is set to the view being searched for, so a break reports
            // exactly that ID.
            id = R.id.iv_next;
            ImageView ivNext = rootView.findViewById(id);
            if (ivNext == null) {
                break missingId;
            }

            id = R.id.ll;
            LinearLayout ll = rootView.findViewById(id);
            if (ll == null) {
                break missingId;
            }

            // No lookup or null check here; the root view is reused as the header. This cast
            // throws ClassCastException if the root is not a LinearLayout.
            LinearLayout llHeader = (LinearLayout) rootView;

            id = R.id.recycler;
            RecyclerView recycler = rootView.findViewById(id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = rootView.findViewById(id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_num;
            TextView tvNum = rootView.findViewById(id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = rootView.findViewById(id);
            if (viewLine == null) {
                break missingId;
            }
            // The raw view must exist first; ViewLine170Binding.bind then builds the nested
            // binding that is stored in the viewLine field.
            ViewLine170Binding binding_viewLine = ViewLine170Binding.bind(viewLine);

            // Both the root and llHeader refer to the same cast view.
            return new ItemTransferBinding((LinearLayout) rootView, ivNext, ll, llHeader, recycler,
                    tvDate, tvNum, binding_viewLine);
        }
        // Reports the first ID, in lookup order, that could not be found under the root.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
