/*
 * Registers the home view model with Hilt's view-model lookup through two Dagger modules. One
 * binds the injected HomeViewModel into a map of ViewModel values keyed by its class name. The
 * other adds that same name to a key set.
 */
package io.github.ralmerex.shadowing.feature.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HomeViewModel_HiltModules {
  private HomeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Only exposes the injected instance as a ViewModel, keyed by the string KeyModule.provide
     * returns.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("io.github.ralmerex.shadowing.feature.home.HomeViewModel")
    public abstract ViewModel binds(HomeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string matches the map key above character for character.
      return "io.github.ralmerex.shadowing.feature.home.HomeViewModel";
    }
  }
}
