package com.melvolin.commotion.di;

import android.app.Activity;

import com.melvolin.commotion.ui.playlist.PlaylistActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Declares the PlaylistActivity subcomponent and puts its builder into the activity injector map
 * under the PlaylistActivity class key.
 */
@dagger.Module(subcomponents = CommotionActivityModule_ContributePlaylistActivity.PlaylistActivitySubcomponent.class)
public abstract class CommotionActivityModule_ContributePlaylistActivity {
  private CommotionActivityModule_ContributePlaylistActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(PlaylistActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(PlaylistActivitySubcomponent.Builder builder);

  /**
   * Lists no modules of its own, so PlaylistActivity sees only bindings from the parent component.
   */
  @Subcomponent
  public interface PlaylistActivitySubcomponent extends AndroidInjector<PlaylistActivity> {
    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<PlaylistActivity> {}
  }
}
