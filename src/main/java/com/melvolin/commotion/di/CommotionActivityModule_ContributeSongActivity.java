/*
 * Registers an injector for SongActivity by binding the subcomponent's Builder into the multibound
 * map of activity injector factories under the SongActivity key. The subcomponent has no modules
 * of its own, so SongActivity sees only bindings from the parent component.
 */
package com.melvolin.commotion.di;

import android.app.Activity;

import com.melvolin.commotion.ui.song.SongActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = CommotionActivityModule_ContributeSongActivity.SongActivitySubcomponent.class)
public abstract class CommotionActivityModule_ContributeSongActivity {
  private CommotionActivityModule_ContributeSongActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(SongActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(SongActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface SongActivitySubcomponent extends AndroidInjector<SongActivity> {
    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<SongActivity> {}
  }
}
