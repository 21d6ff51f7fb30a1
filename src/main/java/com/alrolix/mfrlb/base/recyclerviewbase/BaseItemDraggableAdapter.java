package com.alrolix.mfrlb.base.recyclerviewbase;

public abstract class BaseItemDraggableAdapter<T, K extends BaseViewHolder> extends  BaseQuickAdapter<T , K> {
    @Override
    public void onBindViewHolder(K holder, int position) {
        super.onBindViewHolder(holder, position);
        holder.getItemViewType();
    }

    /**
     * Starts with layout 0 and no data.
     */
    protected BaseItemDraggableAdapter() {
        super(0, null);
    }
}
