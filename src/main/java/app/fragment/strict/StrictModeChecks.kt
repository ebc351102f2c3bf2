package app.fragment.strict

import android.util.Log
import androidx.fragment.app.H_2
import androidx.fragment.app.q_2
import androidx.fragment.app.strictmode.FragmentReuseViolation
import androidx.fragment.app.strictmode.FragmentStrictMode.Flag
import androidx.fragment.app.strictmode.Violation

object StrictModeChecks {

    @JvmField
    val defaultPolicy: Policy = Policy.DEFAULT

    /**
     * Walks the parent chain through R until null; whatever the walk finds, the default policy is
     * always returned.
     */
    @JvmStatic
    fun checkHierarchy(fragment: q_2?): Policy {
        var currentFragment: q_2? = fragment
        while (currentFragment != null) {
            if (currentFragment.m()) {
                currentFragment.j()
            }
            currentFragment = currentFragment.R
        }
        return defaultPolicy
    }

    @JvmStatic
    fun logViolation(violation: Violation) {
        // Builds the message and logs only when debug logging is enabled.
        if (H_2.H(Log.DEBUG)) {
            val name = "StrictMode violation in " + violation.a().javaClass.name
            Log.d("FragmentManager", name, violation)
        }
    }

    @JvmStatic
    fun reportFragmentReuse(fragment: q_2, previousFragmentId: String) {
        logViolation(FragmentReuseViolation(fragment, previousFragmentId))
        checkHierarchy(fragment).flags.contains(Flag.DETECT_FRAGMENT_REUSE)
    }
}
