package io.github.ralmerex.shadowing

import java.util.regex.Pattern

class EngWordChecker {
    /**
     * The callback runs only for accepted input; rejected input is dropped without any signal.
     */
    fun check(input: String, callback: (String) -> Unit = {}) {
        // Matches one or more ASCII letters, digits, slashes, periods, commas or whitespace
        // characters, and nothing else.
        val p = Pattern.compile("^[a-zA-Z0-9/.n//,n/\\s]+$") // 영어

        val matches1 = p.matcher(input).matches()

        // The pattern needs at least one character, so empty input is let through here, which lets
        // a field be cleared.
        if (matches1 || input.isEmpty()) {
            callback.invoke(input)
        }
    }
}
