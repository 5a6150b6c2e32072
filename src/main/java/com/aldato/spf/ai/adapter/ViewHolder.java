/*
 * Row holder for CommonAdapter built on the parent holder class, which inflates layoutId into
 * parent. get either builds a new holder or takes the one stored on a recycled row. Each setter
 * looks up a child by id through the parent's getView and returns this, so calls chain, e.g.
 * holder.setText(a, "x").setChecked(b, true).
 */
package com.aldato.spf.ai.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.TextView;

/**
 * CommonAdapter 的行缓存（assess.ebicom.com.view.ViewHolder），另有按 id 设文字、勾选和点击
 */
public class ViewHolder extends assess.ebicom.com.view.ViewHolder {

    private ViewHolder(Context context, ViewGroup parent, int layoutId) {
        super(context, parent, layoutId);
    }

    /**
     * convertView 为空时新建，否则复用其中保存的 ViewHolder
     */
    public static ViewHolder get(Context context, View convertView, ViewGroup parent, int layoutId) {
        if (convertView == null) {
            return new ViewHolder(context, parent, layoutId);
        }
        // A recycled row must carry a holder of this class as its tag; the cast fails for any
        // other tag, and a missing tag yields null.
        return (ViewHolder) convertView.getTag();
    }

    public ViewHolder setText(int viewId, String text) {
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }

    public ViewHolder setChecked(int viewId, boolean checked) {
        // The view with viewId must implement Checkable, e.g. a CheckBox; the same holds for
        // isChecked below.
        Checkable view = getView(viewId);
        view.setChecked(checked);
        return this;
    }

    public boolean isChecked(int viewId) {
        Checkable view = getView(viewId);
        return view.isChecked();
    }

    public ViewHolder setOnClickListener(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
        return this;
    }
}
