/*
 * Gates text changes, forwarding input to the callback only when it passes the pattern check.
 */
package io.github.ralmerex.shadowing

import java.util.regex.Pattern

class EngWordChecker {
    fun check(input: String, callback: (String) -> Unit = {}) {
        val pattern = Pattern.compile("^[a-zA-Z0-9/.n//,n/\\s]+$") // 영어

        // Empty input is let through, so clearing the field still reaches the callback.
        if (pattern.matcher(input).matches() || input.isEmpty()) {
            callback.invoke(input)
        }
    }
}
