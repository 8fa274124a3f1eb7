package com.elnotor.util.extention

import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.fragment.app.Fragment

/**
 * Reads the fragment argument stored under [key] on first access. A missing argument or one of
 * another type throws, since the screen cannot work without it.
 */
@Suppress("DEPRECATION", "UNCHECKED_CAST")
fun <T> Fragment.argument(key: String): Lazy<T> = lazy {
    val arguments = requireArguments()
    check(arguments.containsKey(key)) { "Argument $key is missing in ${this::class.java.simpleName}" }
    arguments.get(key) as T
}

fun <T> Fragment.lazyArgument(key: String): Lazy<T> = argument(key)

fun <T> Fragment.fragmentArgument(key: String): Lazy<T> = argument(key)

/**
 * Reads the first argument of type [T], whatever its key, or [default] when there is none (the
 * screen may be opened without arguments).
 */
@Suppress("DEPRECATION")
inline fun <reified T : Any> Fragment.fragmentArgs(default: T): Lazy<T> = lazy {
    val arguments = arguments ?: return@lazy default
    arguments.keySet().firstNotNullOfOrNull { arguments.get(it) as? T } ?: default
}

/**
 * The nearest enclosing fragment of type [T], walking up the parent chain.
 */
inline fun <reified T> Fragment.findParentFragment(): T? {
    var current = parentFragment
    while (current != null) {
        if (current is T) return current
        current = current.parentFragment
    }
    return null
}

fun <T : Fragment> Fragment.findParentFragment(type: Class<T>): T? {
    var current = parentFragment
    while (current != null) {
        if (type.isInstance(current)) return type.cast(current)
        current = current.parentFragment
    }
    return null
}

fun <T : Fragment> Fragment.findParentOfType(type: Class<T>): T? = findParentFragment(type)

inline fun <reified T> Fragment.findFragment(): T? = findParentFragment<T>()

/**
 * Replaces the default back handling while this fragment's view exists.
 */
fun Fragment.onBackPressed(action: () -> Unit): OnBackPressedCallback =
    requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { action() }

fun Fragment.handleBackPress(action: () -> Unit): OnBackPressedCallback = onBackPressed(action)

fun Fragment.onBackPressedCallback(action: () -> Unit): OnBackPressedCallback = onBackPressed(action)
