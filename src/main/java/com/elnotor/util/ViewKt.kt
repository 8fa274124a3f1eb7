package com.elnotor.util

import android.content.res.Resources
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import com.elnotor.util.extention.onBackPressed
import com.elnotor.util.extention.navigateTo as navigateToDestination
import kotlin.math.roundToInt

/**
 * This many dp in pixels, at the device's display density.
 */
val Int.dpToPx: Int
    get() = (this * Resources.getSystem().displayMetrics.density).roundToInt()

/**
 * Sets the given paddings (pixels) and keeps the others.
 */
fun View.applyPadding(
    left: Int = paddingLeft,
    top: Int = paddingTop,
    right: Int = paddingRight,
    bottom: Int = paddingBottom,
) = setPadding(left, top, right, bottom)

fun Fragment.handleBackPressed(action: () -> Unit): OnBackPressedCallback = onBackPressed(action)

fun NavController.navigateTo(@IdRes id: Int, args: Bundle? = null) = navigateToDestination(id, args)
