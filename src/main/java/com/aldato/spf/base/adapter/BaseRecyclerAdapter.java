/*
 * Generic RecyclerView adapter base. It keeps the row list, inflates one fixed layout into a
 * BaseRecyclerHolder for every row, and passes each bound holder with its item to the subclass's
 * convert. The data-change helpers change the list and then fire a matching notify call so the
 * RecyclerView redraws. The list is held by reference, not copied.
 */
package com.aldato.spf.base.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.IntRange;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.aldato.spf.start.api.RequestInterface;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseRecyclerHolder> {
    public FragmentActivity activity;

    public List<T> items;

    public RequestInterface requestInterface = new RequestInterface();

    private int layoutRes;

    public abstract void convert(BaseRecyclerHolder holder, T t);

    public BaseRecyclerAdapter(FragmentActivity activity, @LayoutRes int layoutRes) {
        this.activity = activity;
        this.layoutRes = layoutRes;
        this.items = new ArrayList<T>();
    }

    /**
     * Uses the caller's list directly when it is non-null, so later addData calls also change that
     * list; null becomes a fresh empty list.
     */
    public BaseRecyclerAdapter(FragmentActivity activity, @LayoutRes int layoutResId, @Nullable List<T> data) {
        this.activity = activity;
        this.items = data == null ? new ArrayList<T>() : data;
        if (layoutResId != 0)
            layoutRes = layoutResId;
    }

    @NonNull
    @Override
    public BaseRecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseRecyclerHolder(LayoutInflater.from(this.activity).inflate(layoutRes, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseRecyclerHolder holder, int position) {
        // Subclasses fill in the row only inside convert.
        T item = items.get(position);
        convert(holder, item);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Stores the given list itself rather than a copy, then redraws every row.
     */
    public void setData(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void addData(@IntRange(from = 0L) int position, @NonNull T item) {
        items.add(position, item);
        notifyItemInserted(position);
        // If the list was empty before the insert, its size is now 1 and a full refresh runs on
        // top of the insert notification.
        compatibilityDataSizeChanged(1);
    }

    public void addData(@NonNull List<T> items) {
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void addData(@NonNull T item) {
        this.items.add(item);
        notifyDataSetChanged();
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    public void remove(int position) {
        items.remove(position);
        int internalPosition = position;
        notifyItemRemoved(internalPosition);
        // Rebinds the rows after the removed one so their positions stay current. For example,
        // removing index 1 from 5 items leaves 4, so rows 1 to 3 are refreshed.
        notifyItemRangeChanged(internalPosition, items.size() - internalPosition);
    }

    public void updateData(@IntRange(from = 0L) int position, @NonNull T item) {
        items.set(position, item);
        notifyDataSetChanged();
    }

    private void compatibilityDataSizeChanged(int size) {
        final int dataSize = items == null ? 0 : items.size();
        if (dataSize == size) {
            notifyDataSetChanged();
        }
    }
}
