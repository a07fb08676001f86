/*
 * Gives NotificationService an injector; the dagger.android service injector looks up the builder
 * by the service's class, builds a subcomponent and injects the service's fields.
 */
package com.melvolin.commotion.di;

import android.app.Service;

import com.melvolin.commotion.services.NotificationService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ServiceKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the NotificationService subcomponent and puts its builder into the service injector map
 * under the service class key.
 */
@dagger.Module(subcomponents = CommotionServiceModule_ContributeNotificationService.NotificationServiceSubcomponent.class)
public abstract class CommotionServiceModule_ContributeNotificationService {
  /**
   * No instances; Dagger reads only the declarations.
   */
  private CommotionServiceModule_ContributeNotificationService() {}

  /**
   * The builder is bound as the map value itself, with no wrapping.
   */
  @Binds
  @IntoMap
  @ServiceKey(NotificationService.class)
  abstract AndroidInjector.Factory<? extends Service> bindAndroidInjectorFactory(NotificationServiceSubcomponent.Builder builder);

  /**
   * Declares no modules, so only parent bindings reach the service.
   */
  @Subcomponent
  public interface NotificationServiceSubcomponent extends AndroidInjector<NotificationService> {
    /**
     * Takes the service as seed instance before build.
     */
    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<NotificationService> {}
  }
}
