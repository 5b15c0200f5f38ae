/*
 * Declares injectApp, which SingletonC inherits to fill an App instance's injected fields.
 */
package io.github.ralmerex.shadowing;

public interface App_GeneratedInjector {
  void injectApp(App App);
}
