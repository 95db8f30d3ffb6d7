package com.dz.libraries.views.recyclerviews;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dz.libraries.R;

import java.util.ArrayList;

/**
 * Adapter of ExtRecyclerView and ExtShimmerRecyclerView. A null entry at the end of the items is
 * the loading row; subclasses inflate and bind the other rows.
 * Written in Java so that Kotlin subclasses may use nullable type arguments and bind nullable data.
 */
public abstract class ExtRecyclerViewAdapter<T, VH extends ExtRecyclerViewHolder>
        extends RecyclerView.Adapter<ExtRecyclerViewHolder> {

    private static final int TYPE_LOADING = -1;

    protected Context context;

    private final LayoutInflater layoutInflater;

    private ArrayList<T> items;

    private int loadingId = 0;

    public ExtRecyclerViewAdapter(Context context, ArrayList<T> items) {
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);
        this.items = items == null ? new ArrayList<>() : items;
    }

    protected abstract int getLayoutId(int viewType);

    protected abstract VH onCreateHolder(View view, int viewType, ViewGroup parent);

    protected abstract void onBindViewHolder(@NonNull VH holder, T data, int position);

    @Override
    public int getItemViewType(int position) {
        return items.get(position) == null ? TYPE_LOADING : 0;
    }

    @NonNull
    @Override
    public ExtRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_LOADING) {
            // 0 means no loading layout was set, so the library's own is used.
            return new ExtRecyclerViewHolder(layoutInflater.inflate(
                    loadingId == 0 ? R.layout.recyclerview_loadmore : loadingId, parent, false));
        }
        return onCreateHolder(layoutInflater.inflate(getLayoutId(viewType), parent, false), viewType, parent);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull ExtRecyclerViewHolder holder, int position) {
        T item = items.get(position);
        if (item != null) onBindViewHolder((VH) holder, item, position);
    }

    /**
     * The count includes the loading row while it is shown.
     */
    @Override
    public int getItemCount() {
        return items.size();
    }

    public ExtRecyclerViewAdapter<T, VH> setLoadingLayout(int loadingId) {
        this.loadingId = loadingId;
        return this;
    }

    public ArrayList<T> getItems() {
        return items;
    }

    /**
     * Replaces the items with a copy of the given ones; null leaves them as they are.
     */
    public ExtRecyclerViewAdapter<T, VH> setItems(ArrayList<T> its) {
        if (its == null) return this;
        items = new ArrayList<>(its);
        notifyDataSetChanged();
        return this;
    }

    public T getItem(int position) {
        return items.get(position);
    }

    public ExtRecyclerViewAdapter<T, VH> addItem(T item) {
        items.add(item);
        notifyItemInserted(items.size() - 1);
        return this;
    }

    public ExtRecyclerViewAdapter<T, VH> addItem(int index, T item) {
        items.add(index, item);
        notifyItemInserted(index);
        return this;
    }

    public ExtRecyclerViewAdapter<T, VH> addItems(ArrayList<T> its) {
        if (its == null || its.isEmpty()) return this;
        int indexStart = items.size();
        items.addAll(its);
        notifyItemRangeInserted(indexStart, its.size());
        return this;
    }

    public ExtRecyclerViewAdapter<T, VH> update(int index, T item) {
        items.set(index, item);
        notifyItemChanged(index);
        return this;
    }

    /**
     * An item that is not in the list is ignored.
     */
    public ExtRecyclerViewAdapter<T, VH> removeItem(T item) {
        return removeItem(items.indexOf(item));
    }

    public ExtRecyclerViewAdapter<T, VH> removeItem(int index) {
        if (index < 0) return this;
        items.remove(index);
        notifyItemRemoved(index);
        return this;
    }

    public ExtRecyclerViewAdapter<T, VH> clear() {
        items.clear();
        notifyDataSetChanged();
        return this;
    }

    public boolean isLoading() {
        return items.contains(null);
    }

    /**
     * Appends the loading row unless it is already shown.
     */
    public ExtRecyclerViewAdapter<T, VH> showLoading() {
        if (!isLoading()) addItem(null);
        return this;
    }

    public ExtRecyclerViewAdapter<T, VH> hideLoading() {
        return removeItem((T) null);
    }
}
