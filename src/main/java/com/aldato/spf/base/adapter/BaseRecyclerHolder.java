/*
 * View holder that caches child lookups by id, so findViewById runs only once per holder for a
 * view that exists. It also offers chainable setters; each fetches its view through that cache and
 * then changes the text, image, visibility, background or click handling.
 */
package com.aldato.spf.base.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.collection.SparseArrayCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

public class BaseRecyclerHolder extends RecyclerView.ViewHolder {
    private SparseArrayCompat<View> mViews;

    public BaseRecyclerHolder(@NonNull View itemView) {
        super(itemView);
        mViews = new SparseArrayCompat<>();
    }

    /**
     * Unchecked cast: the caller's target type must match the actual view, or a ClassCastException
     * is raised at the assignment.
     */
    public <V extends View> V getView(@IdRes int res) {
        View v = mViews.get(res);
        if (v == null) {
            v = itemView.findViewById(res);
            mViews.put(res, v);
        }
        return (V) v;
    }

    public TextView getText(@IdRes int tvRes) {
        return getView(tvRes);
    }

    public BaseRecyclerHolder setText(@IdRes int tvRes, String str) {
        TextView tv = getView(tvRes);
        tv.setText(str);
        return this;
    }

    public BaseRecyclerHolder setImage(@IdRes int imgRes, Context context, String url) {
        ImageView img = getView(imgRes);
        // Glide loads the URL asynchronously and ties the request to the given context.
        Glide.with(context).load(url).into(img);
        return this;
    }

    public BaseRecyclerHolder setImage(@IdRes int imgRes, int img) {
        ImageView iv = getView(imgRes);
        iv.setImageResource(img);
        return this;
    }

    public BaseRecyclerHolder setVisibility(@IdRes int res, boolean flag) {
        View iv = getView(res);
        // False maps to GONE rather than INVISIBLE, so the view also gives up its layout space.
        iv.setVisibility(flag ? View.VISIBLE : View.GONE);
        return this;
    }

    public BaseRecyclerHolder setBackground(@IdRes int res, int id) {
        View iv = getView(res);
        iv.setBackgroundResource(id);
        return this;
    }

    public BaseRecyclerHolder setBackgroundColor(@IdRes int res, @ColorInt int color) {
        // The id must point to a CardView, because the color is applied as a card background.
        CardView cv = getView(res);
        cv.setCardBackgroundColor(color);
        return this;
    }

    public BaseRecyclerHolder setOnClickListener(@IdRes int id, View.OnClickListener listener) {
        View view = getView(id);
        view.setOnClickListener(listener);
        return this;
    }

}
