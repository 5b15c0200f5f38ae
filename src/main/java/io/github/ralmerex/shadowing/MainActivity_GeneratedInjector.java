/*
 * Declares injectMainActivity, which ActivityC inherits to fill a MainActivity's injected fields.
 */
package io.github.ralmerex.shadowing;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity MainActivity);
}
