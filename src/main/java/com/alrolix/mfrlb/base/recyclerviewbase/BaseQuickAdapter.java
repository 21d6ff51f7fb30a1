/*
 * Generic RecyclerView adapter that inflates one layout for every row and hands each holder and
 * its list item to the subclass's convert. onCreateViewHolder caches a LayoutInflater from the
 * first parent, then goes through createDefViewHolder, getItemView and createBaseViewHolder, each
 * of which a subclass can override. onBindViewHolder looks up the item by position. The list
 * passed in is held as given, so later changes to it appear only when the adapter is notified.
 */
package com.alrolix.mfrlb.base.recyclerviewbase;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter over a list whose rows inflate one shared layout and are bound by convert.
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    protected List<T> data;
    /**
     * The shared row layout.
     */
    protected int layout;
    /**
     * Set from the parent when the first row is created.
     */
    protected LayoutInflater layoutInflater;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.layout = layoutResId;
        // A null list becomes an empty one, so getItemCount and onBindViewHolder never read null.
        this.data = data == null ? new ArrayList<T>() : data;
    }

    protected abstract void convert(K helper, T item);

    protected int getDefItemViewType(int position) {
        // The inherited RecyclerView.Adapter method returns 0, so every row shares one view type
        // unless a subclass overrides this.
        return super.getItemViewType(position);
    }

    protected K createDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(getItemView(layout, parent));
    }

    /**
     * A subclass whose K is a subclass of BaseViewHolder creates its own.
     */
    @SuppressWarnings("unchecked")
    protected K createBaseViewHolder(View view) {
        return (K) new BaseViewHolder(view);
    }

    protected View getItemView(int layoutResId, ViewGroup parent) {
        // layoutInflater is assigned in onCreateViewHolder, so calling this before the first row
        // is created throws NullPointerException.
        return layoutInflater.inflate(layoutResId, parent, false);
    }

    /**
     * Lets the row span every column of a staggered grid.
     */
    protected void setFullSpan(RecyclerView.ViewHolder holder) {
        if (holder.itemView.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams()).setFullSpan(true);
        }
    }

    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        if (layoutInflater == null) {
            // Taken from the parent's context so inflated rows use that context's theme.
            layoutInflater = LayoutInflater.from(parent.getContext());
        }
        return createDefViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        convert(holder, data.get(position));
    }

    @Override
    public int getItemViewType(int position) {
        return getDefItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
