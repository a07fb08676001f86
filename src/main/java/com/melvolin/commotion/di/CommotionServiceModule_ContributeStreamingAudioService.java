/*
 * Registers an injector for StreamingAudioService by binding its subcomponent Builder, under
 * ServiceKey, into the map of service injector factories. That map is where the dispatching
 * injector looks up a factory when a service asks to be injected.
 */
package com.melvolin.commotion.di;

import android.app.Service;

import com.melvolin.commotion.services.StreamingAudioService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ServiceKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = CommotionServiceModule_ContributeStreamingAudioService.StreamingAudioServiceSubcomponent.class)
public abstract class CommotionServiceModule_ContributeStreamingAudioService {
  /**
   * The class exists only to carry module annotations and is never instantiated.
   */
  private CommotionServiceModule_ContributeStreamingAudioService() {}

  @Binds
  @IntoMap
  @ServiceKey(StreamingAudioService.class)
  abstract AndroidInjector.Factory<? extends Service> bindAndroidInjectorFactory(StreamingAudioServiceSubcomponent.Builder builder);

  @Subcomponent
  public interface StreamingAudioServiceSubcomponent extends AndroidInjector<StreamingAudioService> {
    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<StreamingAudioService> {}
  }
}
