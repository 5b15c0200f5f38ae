/*
 * Declares an empty public class with no fields, methods or constructors.
 */
package io.github.ralmerex.shadowing;

public final class App_ComponentTreeDeps {
}
