/*
 * Reports fragment strict-mode violations: reportFragmentReuse builds a FragmentReuseViolation,
 * logs it, and tests its flag against the policy from checkHierarchy, which is always the empty
 * default.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.fragment.strict

import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.strictmode.FragmentReuseViolation
import androidx.fragment.app.strictmode.FragmentStrictMode.Flag
import androidx.fragment.app.strictmode.Violation

object StrictModeChecks {

    @JvmField
    val defaultPolicy: Policy = Policy.DEFAULT

    @JvmStatic
    fun checkHierarchy(fragment: Fragment?): Policy {
        var currentFragment: Fragment? = fragment
        // Climbs from the given fragment through its parents until one has no parent, and a null
        // argument skips the loop.
        while (currentFragment != null) {
            if (currentFragment.isAdded) {
                currentFragment.parentFragmentManager
            }
            currentFragment = currentFragment.parentFragment
        }
        return defaultPolicy
    }

    @JvmStatic
    fun logViolation(violation: Violation) {
        // Logs only when FragmentManager debug logging is on, passing the violation as the
        // throwable so its stack trace is printed.
        if (FragmentManager.isLoggingEnabled(Log.DEBUG)) {
            val name = "StrictMode violation in " + violation.fragment.javaClass.name
            Log.d("FragmentManager", name, violation)
        }
    }

    @JvmStatic
    fun reportFragmentReuse(fragment: Fragment, previousFragmentId: String) {
        logViolation(FragmentReuseViolation(fragment, previousFragmentId))
        checkHierarchy(fragment).flags.contains(Flag.DETECT_FRAGMENT_REUSE)
    }
}
