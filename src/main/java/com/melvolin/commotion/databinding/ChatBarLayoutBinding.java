/*
 * Declares the chat bar layout's view references and its two bindable variables, a
 * ChatBarViewModel and a ChatBarHandler, and leaves the setters to a subclass. Every static
 * inflate and bind overload ends in DataBindingUtil with the chat_bar_layout resource and casts
 * the result to this type. The overloads that take no component use the default component.
 */
package com.melvolin.commotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvolin.commotion.R;
import com.melvolin.commotion.ui.chat.ChatBarViewModel;
import com.melvolin.commotion.ui.shared.ChatBarHandler;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ChatBarLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton addAttachmentButton;

  @NonNull
  public final Button button;

  @NonNull
  public final ConstraintLayout chatbarAttachmentLayout;

  @NonNull
  public final ImageButton imageButton2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextInputEditText textInputEdit;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final View view;

  /**
   * Stored here so the getter works, but changed only through the abstract setter, so the subclass
   * can mark it dirty and schedule a rebind.
   */
  @Bindable
  protected ChatBarViewModel mViewModel;

  @Bindable
  protected ChatBarHandler mHandler;

  /**
   * _localFieldCount tells the base class how many observable values the subclass may watch; the
   * view arguments come from the subclass's mapped view array.
   */
  protected ChatBarLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageButton addAttachmentButton, Button button,
      ConstraintLayout chatbarAttachmentLayout, ImageButton imageButton2, ImageView imageView3,
      TextInputEditText textInputEdit, TextInputLayout textInputLayout, TextView textView8,
      View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addAttachmentButton = addAttachmentButton;
    this.button = button;
    this.chatbarAttachmentLayout = chatbarAttachmentLayout;
    this.imageButton2 = imageButton2;
    this.imageView3 = imageView3;
    this.textInputEdit = textInputEdit;
    this.textInputLayout = textInputLayout;
    this.textView8 = textView8;
    this.view = view;
  }

  public abstract void setViewModel(@Nullable ChatBarViewModel viewModel);

  @Nullable
  public ChatBarViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setHandler(@Nullable ChatBarHandler handler);

  @Nullable
  public ChatBarHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static ChatBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root; when root is null, nothing is
    // attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ChatBarLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.chat_bar_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ChatBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return (ChatBarLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.chat_bar_layout, null, false, component);
  }

  public static ChatBarLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ChatBarLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Binds a view that is already inflated; the cast assumes the view came from chat_bar_layout.
    return (ChatBarLayoutBinding)bind(component, view, R.layout.chat_bar_layout);
  }
}
