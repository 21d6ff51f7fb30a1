/*
 * A subclass supplies only a layout id per position and a bind step. getItemViewType returns that
 * id, and onCreateViewHolder inflates it as the view type. onBindViewHolder then passes the
 * holder's binding, the list item and the position to onBindView, and flushes the bindings.
 */
package com.svkj.basemvvm.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A RecyclerView adapter over a list: each row inflates getLayoutId(position) through data binding
 * and is bound by onBindView. The list is read live, so callers change it and notify.
 */
public abstract class BaseRecycleAdapter extends RecyclerView.Adapter<BaseRecycleAdapter.BindingHolder> {
    protected final Context mContext;
    /**
     * The list is kept by reference, not copied. A null list gives zero rows.
     */
    protected final List<?> mList;

    public BaseRecycleAdapter(Context context, List<?> list) {
        this.mContext = context;
        this.mList = list;
    }

    public abstract int getLayoutId(int position);

    /**
     * item is the raw list element at position, so subclasses cast it to their own type.
     */
    public abstract void onBindView(ViewDataBinding binding, Object item, int position);

    @Override
    public int getItemViewType(int position) {
        // The layout id is the view type, so rows of one layout share holders.
        return getLayoutId(position);
    }

    @NonNull
    @Override
    public BindingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Because getItemViewType returns getLayoutId(position), viewType is a layout resource id.
        // The row is inflated with parent for its layout params but not attached, since
        // RecyclerView attaches it itself.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false);
        return new BindingHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BindingHolder holder, int position) {
        onBindView(holder.binding, mList.get(position), position);
        // Applies the values set in onBindView immediately, so the row is measured with its
        // content instead of a frame later.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public static class BindingHolder extends RecyclerView.ViewHolder {
        public final ViewDataBinding binding;

        public BindingHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
