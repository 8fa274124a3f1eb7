package tech.torravel.fitapps_core_android.extention

import android.content.Context
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.fragment.app.Fragment

/*
 * Resource lookups under the names that screens call them by; each one reads the resource through
 * the context of the fragment or view given.
 */

fun colorOf(@ColorRes colorRes: Int, fragment: Fragment): Int = resolveColor(colorRes, fragment)

fun Fragment.colorOf(@ColorRes colorRes: Int): Int = getColorCompat(colorRes)

fun getColor(@ColorRes colorRes: Int, fragment: Fragment): Int = resolveColor(colorRes, fragment)

fun Fragment.getColor(@ColorRes colorRes: Int): Int = getColorCompat(colorRes)

fun View.getColor(@ColorRes colorRes: Int): Int = getColorCompat(colorRes)

@JvmName("getDimensionPixelSizeOf")
fun getDimensionPixelSize(context: Context, @DimenRes dimenRes: Int): Int = context.getDimenPx(dimenRes)

fun Context.getDimensionPixelSize(@DimenRes dimenRes: Int): Int = getDimenPx(dimenRes)
