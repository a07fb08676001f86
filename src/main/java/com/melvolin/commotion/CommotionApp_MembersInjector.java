/*
 * Fills four fields of a CommotionApp from their providers. create() and the constructor only keep
 * the providers. Nothing is fetched until injectMembers runs. That method calls get() on each
 * provider once per call, in the order activity, service, receiver, AWSService, and hands each
 * value to the matching static method, which writes the field directly. The static methods can
 * also be called alone to set a single field without any provider. No value is checked for null,
 * so whatever a provider returns is stored as is.
 */
package com.melvolin.commotion;

import android.app.Activity;
import android.app.Service;
import android.content.BroadcastReceiver;

import com.melvolin.commotion.services.AWSService;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Sets the three dispatching injectors and the AWSService on the application.
 */
public final class CommotionApp_MembersInjector implements MembersInjector<CommotionApp> {
  /**
   * One provider per injected field. Each is read only inside injectMembers, never at
   * construction.
   */
  private final Provider<DispatchingAndroidInjector<Activity>> dispatchingActivityInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Service>> dispatchingServiceInjectorProvider;

  private final Provider<DispatchingAndroidInjector<BroadcastReceiver>> dispatchingReceiverInjectorProvider;

  private final Provider<AWSService> mAWSServiceProvider;

  public CommotionApp_MembersInjector(
      Provider<DispatchingAndroidInjector<Activity>> dispatchingActivityInjectorProvider,
      Provider<DispatchingAndroidInjector<Service>> dispatchingServiceInjectorProvider,
      Provider<DispatchingAndroidInjector<BroadcastReceiver>> dispatchingReceiverInjectorProvider,
      Provider<AWSService> mAWSServiceProvider) {
    this.dispatchingActivityInjectorProvider = dispatchingActivityInjectorProvider;
    this.dispatchingServiceInjectorProvider = dispatchingServiceInjectorProvider;
    this.dispatchingReceiverInjectorProvider = dispatchingReceiverInjectorProvider;
    this.mAWSServiceProvider = mAWSServiceProvider;
  }

  public static MembersInjector<CommotionApp> create(
      Provider<DispatchingAndroidInjector<Activity>> dispatchingActivityInjectorProvider,
      Provider<DispatchingAndroidInjector<Service>> dispatchingServiceInjectorProvider,
      Provider<DispatchingAndroidInjector<BroadcastReceiver>> dispatchingReceiverInjectorProvider,
      Provider<AWSService> mAWSServiceProvider) {
    // Holds no state beyond the four providers, so a new injector per call costs only the object
    // itself.
    return new CommotionApp_MembersInjector(dispatchingActivityInjectorProvider, dispatchingServiceInjectorProvider, dispatchingReceiverInjectorProvider, mAWSServiceProvider);
  }

  @Override
  public void injectMembers(CommotionApp instance) {
    // get() runs on every injectMembers call. A provider that builds a new instance per call
    // therefore gives each injection fresh objects.
    injectDispatchingActivityInjector(instance, dispatchingActivityInjectorProvider.get());
    injectDispatchingServiceInjector(instance, dispatchingServiceInjectorProvider.get());
    injectDispatchingReceiverInjector(instance, dispatchingReceiverInjectorProvider.get());
    injectMAWSService(instance, mAWSServiceProvider.get());
  }

  public static void injectDispatchingActivityInjector(
      CommotionApp instance,
      DispatchingAndroidInjector<Activity> dispatchingActivityInjector) {
    // The field is written directly from this class, so CommotionApp must not declare it private;
    // it needs at least package visibility in this package.
    instance.dispatchingActivityInjector = dispatchingActivityInjector;
  }

  public static void injectDispatchingServiceInjector(
      CommotionApp instance,
      DispatchingAndroidInjector<Service> dispatchingServiceInjector) {
    instance.dispatchingServiceInjector = dispatchingServiceInjector;
  }

  public static void injectDispatchingReceiverInjector(
      CommotionApp instance,
      DispatchingAndroidInjector<BroadcastReceiver> dispatchingReceiverInjector) {
    instance.dispatchingReceiverInjector = dispatchingReceiverInjector;
  }

  public static void injectMAWSService(CommotionApp instance, AWSService mAWSService) {
    // The same rule applies to mAWSService: it must be visible to this class.
    instance.mAWSService = mAWSService;
  }
}
