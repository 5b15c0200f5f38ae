package io.github.ralmerex.shadowing

/**
 * An entry of a SelectionMenu: the text it shows and the value it stands for.
 */
open class ItemModel(open val text: String, val value: Any)
