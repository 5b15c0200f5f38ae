/*
 * Registers the bookmark view model with Hilt's view-model lookup through two Dagger modules. One
 * binds the injected BookmarkViewModel into a map of ViewModel values keyed by its class name. The
 * other adds that same name to a key set.
 */
package io.github.ralmerex.shadowing.feature.bookmark;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BookmarkViewModel_HiltModules {
  private BookmarkViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds only exposes the injected instance as a ViewModel and builds nothing itself. Its map
     * key is the string KeyModule.provide returns.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("io.github.ralmerex.shadowing.feature.bookmark.BookmarkViewModel")
    public abstract ViewModel binds(BookmarkViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "io.github.ralmerex.shadowing.feature.bookmark.BookmarkViewModel";
    }
  }
}
