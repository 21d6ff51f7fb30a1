package com.alrolix.mfrlb.base.recyclerviewbase;

import android.view.ViewGroup;

import java.util.Objects;

import com.alrolix.mfrlb.base.recyclerviewbase.entity.SectionEntity;

public abstract class BaseSectionQuickAdapter<T extends SectionEntity, K extends BaseViewHolder>
        extends BaseQuickAdapter<T, K> {
    /**
     * The header row layout.
     */
    protected int sectionHeadResId;

    @Override
    public int getDefItemViewType(int position) {
        // Throws on a null item. A header gets type 1092 and every other item type 0.
        return Objects.requireNonNull(data.get(position)).isHeader() ? 1092 : 0;
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        int type = holder.getItemViewType();
        // 1092 is the section header view type
        if (type != 1092) {
            super.onBindViewHolder(holder, position);
        } else {
            // A header spans every column. It is bound with the item at its layout position rather
            // than the adapter position.
            setFullSpan(holder);
            int fixPos = holder.getLayoutPosition();
            convertSection(holder, data.get(fixPos));
        }
    }

    @Override
    public K createDefViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1092) {
            // Headers inflate the header layout field. Other rows inflate the shared layout field.
            return createBaseViewHolder(getItemView(sectionHeadResId, parent));
        } else {
            return createBaseViewHolder(layoutInflater.inflate(layout, parent, false));
        }
    }

    /**
     * Binds a section header item.
     */
    public abstract void convertSection(BaseViewHolder helper, T item);

    protected BaseSectionQuickAdapter() {
        super(0, null);
    }
}
