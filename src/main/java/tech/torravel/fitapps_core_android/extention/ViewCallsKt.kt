package tech.torravel.fitapps_core_android.extention

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope

/*
 * View and fragment helpers under the names that screens call them by; each hands on to the helper
 * beside it that does the same work.
 */

fun Context.contextColor(@ColorRes colorRes: Int): Int = getColorCompat(colorRes)

fun fragmentColor(@ColorRes colorRes: Int, fragment: Fragment): Int = resolveColor(colorRes, fragment)

/** The colour that the theme attribute [attr] names, or null when the theme has none. */
fun Context.getThemeColor(@AttrRes attr: Int): Int? = resolveColorAttr(attr)

fun View.getFormattedString(@StringRes stringRes: Int, vararg args: Any): String = context.getString(stringRes, *args)

fun View.makeVisible() {
    visibility = View.VISIBLE
}

fun View.show() = makeVisible()

fun View.showView() = makeVisible()

/**
 * Slides this view down by its own height over the short animation time, then runs [onEnd]; the
 * view is put back in place afterwards, so [onEnd] decides what it shows next.
 */
fun View.slideDown(onEnd: () -> Unit) {
    animate()
        .translationY(height.toFloat())
        .setDuration(resources.getInteger(android.R.integer.config_shortAnimTime).toLong())
        .withEndAction {
            onEnd()
            translationY = 0f
        }
}

/** Animates the next layout change of this group's children. */
fun ViewGroup.beginTransition() = beginDelayedTransition()

/** Sets the given paddings in pixels; the others keep their values. */
fun View.setPaddings(
    left: Int = paddingLeft,
    top: Int = paddingTop,
    right: Int = paddingRight,
    bottom: Int = paddingBottom,
) = setPadding(left, top, right, bottom)

/** Sets the given paddings in pixels; the others keep their values. */
fun View.updatePadding(
    left: Int = paddingLeft,
    top: Int = paddingTop,
    right: Int = paddingRight,
    bottom: Int = paddingBottom,
) = setPadding(left, top, right, bottom)

fun View.updateMargin(left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) =
    updateMargins(left, top, right, bottom)

/** The scope of the fragment's current view; it is cancelled when that view is destroyed. */
val Fragment.viewLifecycleScope: LifecycleCoroutineScope
    get() = viewLifecycleOwner.lifecycleScope

/** Shows this string resource as a short toast over [fragment]. */
fun @receiver:StringRes Int.toast(fragment: Fragment) = fragment.showToast(this)
