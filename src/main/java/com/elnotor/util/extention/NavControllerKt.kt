package com.elnotor.util.extention

import android.os.Bundle
import android.util.Log
import androidx.annotation.IdRes
import androidx.navigation.NavController
import androidx.navigation.NavOptions

private const val TAG = "NavController"

/**
 * Navigates only when [id] (an action or a destination) can be reached from the current
 * destination. A second tap that arrives after the first has already left the screen finds no
 * such action and is ignored instead of crashing. Returns whether navigation happened.
 */
fun NavController.navigateSafely(@IdRes id: Int, args: Bundle? = null): Boolean =
    navigateIfReachable(id, args, null)

fun NavController.navigateSafely(@IdRes resId: Int, args: Bundle?, navOptions: NavOptions? = null): Boolean =
    navigateIfReachable(resId, args, navOptions)

fun NavController.navigateSafe(@IdRes resId: Int, args: Bundle? = null) {
    navigateIfReachable(resId, args, null)
}

fun NavController.navigateSafe(@IdRes graphResId: Int, args: Bundle?, navOptions: NavOptions? = null) {
    navigateIfReachable(graphResId, args, navOptions)
}

// The JVM name keeps it apart from the NavController.navigateSafe extension, which compiles to the same signature.
@JvmName("navigateSafeWith")
fun navigateSafe(navController: NavController, @IdRes destination: Int, args: Bundle? = null) {
    navController.navigateIfReachable(destination, args, null)
}

fun NavController.safeNavigate(@IdRes destinationId: Int, args: Bundle? = null) {
    navigateIfReachable(destinationId, args, null)
}

fun NavController.navigateTo(@IdRes dest: Int, args: Bundle? = null) {
    navigateIfReachable(dest, args, null)
}

fun NavController.navigateTo(@IdRes hostId: Int, args: Bundle?, navOptions: NavOptions? = null) {
    navigateIfReachable(hostId, args, navOptions)
}

fun NavController.navigateFromId(@IdRes actionId: Int, bundle: Bundle? = null) {
    navigateIfReachable(actionId, bundle, null)
}

/**
 * The app's navigate: unlike NavController's own member it does not throw when the action is not
 * available from the current destination.
 */
fun NavController.navigate(@IdRes actionId: Int, args: Bundle? = null) {
    navigateIfReachable(actionId, args, null)
}

fun NavController.navigate(@IdRes destinationId: Int, args: Bundle?, navOptions: NavOptions? = null) {
    navigateIfReachable(destinationId, args, navOptions)
}

@JvmName("navigateWith")
fun navigate(controller: NavController, @IdRes actionId: Int, args: Bundle? = null) {
    controller.navigateIfReachable(actionId, args, null)
}

private fun NavController.navigateIfReachable(@IdRes id: Int, args: Bundle?, navOptions: NavOptions?): Boolean {
    val current = currentDestination
    // An action is looked up on the current destination (and its parents); a plain destination id
    // must be part of the graph.
    val reachable = current?.getAction(id) != null || (current != null && graph.findNode(id) != null)
    if (!reachable) {
        Log.w(TAG, "Navigation to ${id} skipped: not reachable from ${current?.displayName}")
        return false
    }
    return try {
        navigate(id, args, navOptions)
        true
    } catch (e: IllegalArgumentException) {
        Log.w(TAG, "Navigation to ${id} failed", e)
        false
    } catch (e: IllegalStateException) {
        Log.w(TAG, "Navigation to ${id} failed", e)
        false
    }
}
