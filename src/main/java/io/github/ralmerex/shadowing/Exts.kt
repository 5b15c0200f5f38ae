/*
 * Null-defaulting helpers: a null Boolean becomes false or true, and a null Float becomes 0f.
 */
package io.github.ralmerex.shadowing

fun Boolean?.orFalse(): Boolean = this ?: false
fun Boolean?.orTrue(): Boolean = this ?: true

fun Float?.orEmpty(): Float = this ?: 0f
