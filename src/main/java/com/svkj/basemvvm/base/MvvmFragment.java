/*
 * Splits the MvvmActivity setup over the fragment lifecycle. onCreateView builds the binding and
 * the view model and returns the root, and onViewCreated runs the hooks. onAttach and onDetach set
 * and clear activity, so activity is non-null only between them and only for a BaseActivity host.
 * initView receives the created view so subclasses can look up views in it.
 */
package com.svkj.basemvvm.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Inflates getLayoutId() through data binding, sets the view model from createViewModel() into
 * the binding under getVariableId(), then, once the view exists, calls initView, initData,
 * initListener and observeViewModel in that order. {@code activity} is the host while attached.
 */
public abstract class MvvmFragment<B extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {
    public B binding;
    public VM viewModel;
    public BaseActivity activity;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A host that is not a BaseActivity leaves activity null instead of causing a cast error.
        if (context instanceof BaseActivity) {
            activity = (BaseActivity) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment keeps no reference to a host it has left.
        activity = null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        // Called on every onCreateView. Through provideViewModel it yields the same instance each
        // time, because the model lives in this fragment's ViewModelStore.
        viewModel = createViewModel();
        binding.setVariable(getVariableId(), viewModel);
        // The fragment itself owns the binding, which lets LiveData bound in the layout update the
        // views.
        binding.setLifecycleOwner(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        initData();
        initListener();
        observeViewModel();
    }

    public abstract int getLayoutId();

    /** The BR id of the layout's view model variable. */
    public abstract int getVariableId();

    public abstract VM createViewModel();

    public <T extends ViewModel> T provideViewModel(Class<T> modelClass) {
        // The store is this fragment's, so the model lives as long as the fragment, not the host.
        // requireActivity throws if this is called while detached.
        return new ViewModelProvider(this,
                ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().getApplication()))
                .get(modelClass);
    }

    public void initView(View view) {
    }

    public void initData() {
    }

    public void initListener() {
    }

    public void observeViewModel() {
    }
}
