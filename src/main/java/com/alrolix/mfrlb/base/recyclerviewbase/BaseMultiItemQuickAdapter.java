/*
 * Picks each row's view type from the item's own getItemType, and falls back to -255 for items
 * that are not MultiItemEntity. The constructor passes layout 0 and null data to the base.
 * createDefViewHolder always throws, so a subclass has to create its holders itself.
 */
package com.alrolix.mfrlb.base.recyclerviewbase;

import android.view.ViewGroup;

import com.alrolix.mfrlb.base.recyclerviewbase.entity.MultiItemEntity;

public abstract class BaseMultiItemQuickAdapter<T extends MultiItemEntity, K extends BaseViewHolder>
        extends BaseQuickAdapter<T, K> {


    @Override
    public int getDefItemViewType(int position) {
        Object item = data.get(position);
        if (item instanceof MultiItemEntity) {
            return ((MultiItemEntity) item).getItemType();
        }
        // type for items that are not multi-type entities
        return -255;
    }

    @Override
    public K createDefViewHolder(ViewGroup parent, int viewType) {
        throw new NullPointerException();
    }

    protected BaseMultiItemQuickAdapter() {
        super(0, null);
    }
}
