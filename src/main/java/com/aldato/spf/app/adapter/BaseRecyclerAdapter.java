/*
 * RecyclerView adapter whose rows are ViewBindings. onCreateViewHolder asks the subclass's getVB
 * for a binding, using an inflater from context and the parent as container, and wraps it in a
 * VBHolder. onBindViewHolder hands the row view, that binding and items.get(position) to convert.
 * setData swaps the whole list and redraws every row.
 */
package com.aldato.spf.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aldato.spf.start.api.RequestInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewBinding form of com.aldato.spf.base.adapter.BaseRecyclerAdapter. Subclasses inflate the row's
 * binding in getVB and fill it in convert; items is the live backing list.
 */
public abstract class BaseRecyclerAdapter<T, VB extends ViewBinding> extends RecyclerView.Adapter<BaseRecyclerAdapter.VBHolder<VB>> {
    public Context context;

    /**
     * Public and live: the adapter reads this list directly, so changes made to it show only after
     * a notify call.
     */
    public List<T> items;

    /**
     * Each adapter builds its own RequestInterface, which subclasses can use for requests made
     * from rows.
     */
    public RequestInterface requestInterface = new RequestInterface();

    public BaseRecyclerAdapter(Context context) {
        // Starts with an empty ArrayList, so the count is 0 and items can be added right away.
        this(context, new ArrayList<>());
    }

    public BaseRecyclerAdapter(Context context, List<T> items) {
        this.context = context;
        this.items = items;
    }

    public abstract VB getVB(int viewType, LayoutInflater inflater, ViewGroup container);

    public abstract void convert(View view, VB binding, T data);

    @NonNull
    @Override
    public VBHolder<VB> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // RecyclerView attaches the row itself, so the binding that getVB returns must not already
        // be attached to the container.
        return new VBHolder<>(getVB(viewType, LayoutInflater.from(context), parent));
    }

    @Override
    public void onBindViewHolder(@NonNull VBHolder<VB> holder, int position) {
        convert(holder.itemView, holder.binding, items.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder is never reached for it.
        return items == null ? 0 : items.size();
    }

    public void setData(List<T> items) {
        // Keeps the caller's list without copying it, so the caller's later edits change the rows.
        this.items = items;
        notifyDataSetChanged();
    }

    public static class VBHolder<VB extends ViewBinding> extends RecyclerView.ViewHolder {
        public VB binding;

        public VBHolder(VB binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
