/*
 * Fragment counterpart of CommotionActivity. onCreate injects dependencies and fetches the
 * annotated view model, and onCreateView later inflates and binds the annotated layout, so
 * mViewModel is always set before mBinding. Every subclass also gets an options menu.
 */
package com.melvolin.commotion.ui.shared;

import android.app.ActivityOptions;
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
import androidx.lifecycle.ViewModelProviders;

import com.melvolin.commotion.CommotionExecutors;
import com.melvolin.commotion.util.CommotionViewBindings;
import com.melvolin.commotion.util.CommotionViewModelFactory;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

public class CommotionFragment<M extends ViewModel, V extends ViewDataBinding> extends Fragment {

  protected M mViewModel;
  protected V mBinding;

  @Inject
  CommotionViewModelFactory viewModelFactory;

  @Inject
  CommotionExecutors commotionExecutors;

  protected CommotionExecutors getCommotionExecutors() {
    return commotionExecutors;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    AndroidSupportInjection.inject(this);

    // Scoped to this fragment, so the view model survives configuration changes along with it.
    mViewModel = ViewModelProviders.of(this, viewModelFactory)
        .get(getViewModelClass());

    setHasOptionsMenu(true);
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    // The layout is inflated without attaching to the container, because the fragment manager
    // attaches the returned root. If bind returns null, the fragment shows no view.
    mBinding = DataBindingUtil.bind(inflater.inflate(getLayoutId(), container, false));
    return mBinding != null ? mBinding.getRoot() : null;
  }

  public V getBinding() {
    return mBinding;
  }

  public M getViewModel() {
    return mViewModel;
  }


  /**
   * Needs an attached activity, since getActivity() is null before attach and after detach.
   */
  protected Bundle getActivityOptions() {
    ActivityOptions activityOptions = ActivityOptions.makeSceneTransitionAnimation(getActivity());
    return activityOptions.toBundle();
  }

  private int getLayoutId() {
    Class<?> clazz = this.getClass();
    CommotionViewBindings viewBindings = clazz.getAnnotation(CommotionViewBindings.class);
    return viewBindings.layout();
  }

  /**
   * Reads the same annotation as getLayoutId, so a subclass without the annotation fails in
   * onCreate.
   */
  private <M extends ViewModel> Class<M> getViewModelClass() {
    Class<?> clazz = this.getClass();
    CommotionViewBindings viewBindings = clazz.getAnnotation(CommotionViewBindings.class);
    return (Class<M>)viewBindings.model();
  }

}
