package com.alrolix.mfrlb.adapter;

import android.app.Activity;
import android.view.View;

import com.alrolix.mfrlb.R;
import com.alrolix.mfrlb.bean.GuideBean;
import com.alrolix.mfrlb.databinding.AdapterItemPagerBinding;
import com.svkj.basemvvm.adapter.BaseRecycleAdapter;

import java.util.ArrayList;

public class GuideAdapter extends BaseRecycleAdapter<GuideBean, AdapterItemPagerBinding> {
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
    public int getItemLayout(int viewType) {
        return R.layout.adapter_item_pager;
    }

    @Override
    public void onBindItem(AdapterItemPagerBinding binding, GuideBean item, int index) {
        bindItem(binding, index);
    }

    public void bindItem(AdapterItemPagerBinding binding, int position) {
        // Reads from the list given to the constructor, not the item argument, so the two must
        // stay the same list.
        GuideBean data = items.get(position);
        binding.imageView.setImageResource(data.getResId());
        // Only the third page (index 2) shows the button. Other pages keep the listener but hide
        // the button.
        if (position == 2) {
            binding.button.setVisibility(View.VISIBLE);
        } else {
            binding.button.setVisibility(View.GONE);

        }
        binding.button.setOnClickListener(new GuideAgreeListener(this));
    }
}
