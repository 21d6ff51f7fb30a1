/*
 * Adds nothing to BaseQuickAdapter; its constructor passes layout 0 and null data.
 */
package com.alrolix.mfrlb.base.recyclerviewbase;

public abstract class BaseItemDraggableAdapter<T, K extends BaseViewHolder> extends  BaseQuickAdapter<T , K> {
    protected BaseItemDraggableAdapter() {
        super(0, null);
    }
}
