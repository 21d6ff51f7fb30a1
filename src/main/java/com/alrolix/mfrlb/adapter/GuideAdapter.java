/*
 * Binds a list of guide pages into a recycler adapter: each row shows an image from the item's
 * resource id, and only the row at position 2 shows the button. The adapter keeps its own
 * reference to the list it hands to the base class, and bindItem reads rows from that list by
 * position.
 */
package com.alrolix.mfrlb.adapter;

import android.app.Activity;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.alrolix.mfrlb.R;
import com.alrolix.mfrlb.bean.GuideBean;
import com.alrolix.mfrlb.databinding.AdapterItemPagerBinding;
import com.svkj.basemvvm.adapter.BaseRecycleAdapter;

import app.ui.listeners.GuideAgreeListener;

import java.util.ArrayList;

public class GuideAdapter extends BaseRecycleAdapter {
    public ArrayList<GuideBean> items;
    public Callback callback;
    public GuideAdapter(Activity activity, ArrayList<GuideBean> items, Callback callback) {
        super(activity, items);
        this.items = items;
        this.callback = callback;
    }

    public interface Callback{

    }
    @Override
    public int getLayoutId(int position) {
        return R.layout.adapter_item_pager;
    }

    @Override
    public void onBindView(ViewDataBinding binding, Object item, int index) {
        bindItem((AdapterItemPagerBinding) binding, index);
    }

    public void bindItem(AdapterItemPagerBinding binding, int position) {
        GuideBean data = items.get(position);
        binding.imageView.setImageResource(data.getResId());
        // Position 2 is the third page. Every other row hides the button with GONE, so it takes no
        // layout space.
        if (position == 2) {
            binding.button.setVisibility(View.VISIBLE);
        } else {
            binding.button.setVisibility(View.GONE);

        }
        // A new listener is set on every bind, replacing any left on a recycled view. It is set
        // even when the button is hidden.
        binding.button.setOnClickListener(new GuideAgreeListener(this));
    }
}
