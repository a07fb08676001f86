/*
 * Base activity that, in onCreate, injects dependencies, obtains the view model and layout named
 * by the subclass's CommotionViewBindings annotation, inflates and binds that layout, and then
 * installs whatever window transitions the subclass supplies through the four transition hooks.
 * mViewModel and mBinding are filled only by this sequence, so subclasses can use them once
 * super.onCreate returns. Activity results are forwarded to the Facebook CallbackManager so that
 * login flows started from any subclass can complete.
 */
package com.melvolin.commotion.ui.shared;

import android.app.ActivityOptions;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.transition.Transition;
import android.view.View;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.melvolin.commotion.CommotionExecutors;
import com.melvolin.commotion.util.CommotionViewBindings;
import com.melvolin.commotion.util.CommotionViewModelFactory;
import com.facebook.CallbackManager;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

public abstract class CommotionActivity<T extends ViewModel, V extends ViewDataBinding>
    extends AppCompatActivity {

  /**
   * Used for enter and reenter transitions; exit and return transitions use the 300 ms value
   * below.
   */
  private static final long DEFAULT_ENTER_TRANSITION_MS = 333L;
  private static final long DEFAULT_EXIT_TRANSITION_MS = 300L;

  protected T mViewModel;
  protected V mBinding;

  @Inject
  CommotionViewModelFactory mViewModelFactory;

  @Inject
  CallbackManager mCallbackManager;

  @Inject
  protected CommotionExecutors mCommotionExecutors;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Injection fills mViewModelFactory, so it has to run before the ViewModelProviders call
    // below.
    AndroidInjection.inject(this);

    // ViewModelProviders keeps one instance per activity across configuration changes, so a
    // recreated activity receives the same view model.
    mViewModel = ViewModelProviders.of(this, mViewModelFactory)
        .get(getViewModelClass());

    // Every concrete subclass must carry CommotionViewBindings, because getLayoutId and
    // getViewModelClass read the annotation without a null check.
    View content = getLayoutInflater().inflate(getLayoutId(), null);
    setContentView(content);

    // Binding the view that is already the content view makes mBinding.getRoot() the activity's
    // content.
    mBinding = DataBindingUtil.bind(content);

    setTransitionAnimations();

  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Forwarded after super so the Facebook SDK can finish a login flow started from this
    // activity.
    mCallbackManager.onActivityResult(requestCode, resultCode, data);
  }

  /**
   * Pass the returned bundle to startActivity so that the window transitions set up below run
   * between activities.
   */
  protected Bundle getSceneTransitionOptions() {
    ActivityOptions activityOptions = ActivityOptions.makeSceneTransitionAnimation(this);
    return activityOptions.toBundle();
  }

  /**
   * All four hooks return null by default, and setTransitionAnimations then leaves that window
   * transition unchanged; subclasses override a hook to supply one.
   */
  @Nullable
  protected Transition getEnterTransition() {
    return null;
  }

  @Nullable
  protected Transition getReenterTransition() {
    return null;
  }

  @Nullable
  protected Transition getExitTransition() {
    return null;
  }

  @Nullable
  protected Transition getReturnTransition() {
    return null;
  }

  public T getViewModel() {
    return mViewModel;
  }

  /**
   * Does nothing if either argument is null. Color.parseColor throws IllegalArgumentException for
   * an unrecognized string; for example, "#FF0000" tints both icons red.
   */
  protected void applyToolbarTint(Toolbar toolbar, String colorString) {
    if (toolbar != null && colorString != null) {
      int color = Color.parseColor(colorString);

      Drawable drawable = toolbar.getOverflowIcon();
      if (drawable != null) {
        drawable.setTint(color);
      }

      drawable = toolbar.getNavigationIcon();
      if (drawable != null) {
        drawable.setTint(color);
      }
    }
  }

  /**
   * Runs once from onCreate, after setContentView, so hook overrides must not depend on state that
   * is set later. Allowing overlap lets the incoming and outgoing transitions run at the same
   * time.
   */
  private void setTransitionAnimations() {

    Window window = getWindow();
    window.setAllowEnterTransitionOverlap(true);
    window.setAllowReturnTransitionOverlap(true);

    Transition transition = getEnterTransition();
    if (transition != null) {
      transition.excludeTarget(android.R.id.statusBarBackground, true); // Don't animate the status bar
      transition.setDuration(DEFAULT_ENTER_TRANSITION_MS);
      window.setEnterTransition(transition);
    }

    transition = getExitTransition();
    if (transition != null) {
      transition.excludeTarget(android.R.id.statusBarBackground, true); // Don't animate the status bar
      transition.setDuration(DEFAULT_EXIT_TRANSITION_MS);
      window.setExitTransition(transition);
    }

    transition = getReenterTransition();
    if (transition != null) {
      transition.excludeTarget(android.R.id.statusBarBackground, true); // Don't animate the status bar
      transition.setDuration(DEFAULT_ENTER_TRANSITION_MS);
      window.setReenterTransition(transition);
    }

    transition = getReturnTransition();
    if (transition != null) {
      transition.excludeTarget(android.R.id.statusBarBackground, true); // Don't animate the status bar
      transition.setDuration(DEFAULT_EXIT_TRANSITION_MS);
      window.setReturnTransition(transition);
    }
  }

  private int getLayoutId() {
    Class<?> clazz = this.getClass();
    CommotionViewBindings viewBindings = clazz.getAnnotation(CommotionViewBindings.class);
    return viewBindings.layout();
  }

  /**
   * The cast is unchecked: the annotation's model class is not checked against T here.
   */
  private <M extends ViewModel> Class<M> getViewModelClass() {
    Class<?> clazz = this.getClass();
    CommotionViewBindings viewBindings = clazz.getAnnotation(CommotionViewBindings.class);
    return (Class<M>)viewBindings.model();
  }


}
