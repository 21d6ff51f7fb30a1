/*
 * Subclasses supply the layout, the variable id and the view model, then fill in whichever of the
 * four empty hooks they need. provideViewModel gives them a model built by AndroidViewModelFactory
 * and kept in this activity's ViewModelStore.
 */
package com.svkj.basemvvm.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Inflates getLayoutId() through data binding, sets the view model from createViewModel() into
 * the binding under getVariableId(), then calls initView, initData, initListener and
 * observeViewModel in that order.
 */
public abstract class MvvmActivity<B extends ViewDataBinding, VM extends BaseViewModel> extends BaseActivity {
    public B binding;
    public VM viewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        // createViewModel runs after setContentView, so binding is already usable inside it. The
        // result is stored before any hook runs.
        viewModel = createViewModel();
        binding.setVariable(getVariableId(), viewModel);
        // Without a lifecycle owner, LiveData bound in the layout would not update the views.
        binding.setLifecycleOwner(this);
        initView();
        initData();
        initListener();
        observeViewModel();
    }

    public abstract int getLayoutId();

    /** The BR id of the layout's view model variable. */
    public abstract int getVariableId();

    public abstract VM createViewModel();

    public <T extends ViewModel> T provideViewModel(Class<T> modelClass) {
        // The provider keys instances by class in this activity's store. A second call with the
        // same class returns the same object, including after the activity is recreated.
        return new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication()))
                .get(modelClass);
    }

    public void initView() {
    }

    public void initData() {
    }

    public void initListener() {
    }

    public void observeViewModel() {
    }
}
