/*
 * Gives EnableAlarmsJobIntentService an injector: the subcomponent's builder becomes the factory
 * that the service injector map holds under the service's class.
 */
package com.melvolin.commotion.di;

import android.app.Service;

import com.melvolin.commotion.services.EnableAlarmsJobIntentService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ServiceKey;
import dagger.multibindings.IntoMap;

/**
 * Named after the module method contributeAlarmsJobIntentService; the subcomponent inside is named
 * after the injected type, EnableAlarmsJobIntentService.
 */
@dagger.Module(subcomponents = CommotionServiceModule_ContributeAlarmsJobIntentService.EnableAlarmsJobIntentServiceSubcomponent.class)
public abstract class CommotionServiceModule_ContributeAlarmsJobIntentService {
  /**
   * The module only declares bindings, so it is never instantiated.
   */
  private CommotionServiceModule_ContributeAlarmsJobIntentService() {}

  /**
   * A second binding under this key would make Dagger report a duplicate map key.
   */
  @Binds
  @IntoMap
  @ServiceKey(EnableAlarmsJobIntentService.class)
  abstract AndroidInjector.Factory<? extends Service> bindAndroidInjectorFactory(EnableAlarmsJobIntentServiceSubcomponent.Builder builder);

  /**
   * Lists no modules, so the service sees only the parent component's bindings.
   */
  @Subcomponent
  public interface EnableAlarmsJobIntentServiceSubcomponent extends AndroidInjector<EnableAlarmsJobIntentService> {
    /**
     * AndroidInjector.Builder seeds the service instance, then builds.
     */
    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<EnableAlarmsJobIntentService> {}
  }
}
