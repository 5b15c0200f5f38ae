/*
 * Supplies the bookmark view model's key string as a Dagger Factory by delegating to
 * KeyModule.provide.
 */
package io.github.ralmerex.shadowing.feature.bookmark;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BookmarkViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BookmarkViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so one shared instance serves every caller. The holder class
    // creates it on first use.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if provide returns null; provide returns a string literal, so this check passes.
    return Preconditions.checkNotNullFromProvides(BookmarkViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BookmarkViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BookmarkViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
