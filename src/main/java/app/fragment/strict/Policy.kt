/*
 * Holds a fragment strict-mode policy: enabled flags plus its own copy of a map from string keys
 * to sets of violation classes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package app.fragment.strict

import androidx.fragment.app.strictmode.FragmentStrictMode.Flag
import androidx.fragment.app.strictmode.Violation

class Policy(
    @JvmField val flags: Set<Flag>,
    penaltyListenerMap: Map<String, Set<Class<out Violation>>>
) {
    /**
     * Keeps insertion order, and the value sets themselves are shared with the caller's map.
     */
    private val penaltyListenerCopy: MutableMap<String, Set<Class<out Violation>>> = LinkedHashMap()

    init {
        for ((key, value) in penaltyListenerMap) {
            penaltyListenerCopy[key] = value
        }
    }

    companion object {
        @JvmField
        val DEFAULT: Policy = Policy(emptySet(), emptyMap())
    }
}
