package tech.torravel.fitapps_core_android.extention

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager

@ColorInt
fun Context.getColorCompat(@ColorRes colorRes: Int): Int = ContextCompat.getColor(this, colorRes)

@ColorInt
fun View.getColorCompat(@ColorRes colorRes: Int): Int = context.getColorCompat(colorRes)

@ColorInt
fun Fragment.getColorCompat(@ColorRes colorRes: Int): Int = requireContext().getColorCompat(colorRes)

/** The dimension [dimenRes] in whole pixels, rounded as for a size. */
fun Context.getDimenPx(@DimenRes dimenRes: Int): Int = resources.getDimensionPixelSize(dimenRes)

/** The string [stringRes] from this view's context. */
fun View.getString(@StringRes stringRes: Int): String = context.getString(stringRes)

/**
 * The theme's value of [attr], or null when the theme does not set it.
 */
fun Context.resolveAttr(@AttrRes attr: Int): TypedValue? =
    TypedValue().takeIf { theme.resolveAttribute(attr, it, true) }

/**
 * The colour the theme sets for [attr], or null when it sets none.
 */
@ColorInt
fun Context.resolveColorAttr(@AttrRes attr: Int): Int? = resolveAttr(attr)?.let { value ->
    if (value.resourceId != 0) ContextCompat.getColor(this, value.resourceId) else value.data
}

// The same under the names that some views call.
fun Context.resolveColorAttribute(@AttrRes attr: Int): Int? = resolveColorAttr(attr)

fun Context.resolveAttrColor(@AttrRes attr: Int): Int? = resolveColorAttr(attr)

@JvmName("resolveColorOfContext")
fun Context.resolveColor(@AttrRes attr: Int): Int? = resolveColorAttr(attr)

fun resolveColor(context: Context, @AttrRes attr: Int): Int? = context.resolveColorAttr(attr)

fun resolveTypedValue(context: Context, @AttrRes attr: Int): TypedValue? = context.resolveAttr(attr)

fun Context.showToast(text: CharSequence, duration: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(this, text, duration).show()
}

fun Context.showToast(@StringRes textRes: Int, duration: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(this, textRes, duration).show()
}

fun Fragment.showToast(text: CharSequence) = requireContext().showToast(text)

fun Fragment.showToast(@StringRes textRes: Int) = requireContext().showToast(textRes)

/**
 * Sets the given margins in pixels; the others keep their values.
 */
fun View.updateMargins(left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) {
    updateLayoutParams<ViewGroup.MarginLayoutParams> {
        setMargins(left ?: leftMargin, top ?: topMargin, right ?: rightMargin, bottom ?: bottomMargin)
    }
}

/**
 * Sets the given margins in pixels, start and end following the layout direction; the others keep
 * their values.
 */
fun View.setMargins(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) {
    updateLayoutParams<ViewGroup.MarginLayoutParams> {
        start?.let { marginStart = it }
        top?.let { topMargin = it }
        end?.let { marginEnd = it }
        bottom?.let { bottomMargin = it }
    }
}

/**
 * Animates the next layout change of this group's children.
 */
fun ViewGroup.beginDelayedTransition(duration: Long? = null) {
    TransitionManager.beginDelayedTransition(this, AutoTransition().apply { duration?.let { setDuration(it) } })
}

fun Activity.hideKeyboard(view: View? = currentFocus) {
    val target = view ?: window.decorView
    getSystemService(InputMethodManager::class.java)?.hideSoftInputFromWindow(target.windowToken, 0)
}

fun Fragment.hideKeyboard() {
    activity?.hideKeyboard(view?.findFocus() ?: view)
}

/**
 * The activity this context belongs to, looking through context wrappers.
 */
fun Context.findActivity(): Activity {
    var context: Context = this
    while (context is ContextWrapper) {
        if (context is Activity) return context
        context = context.baseContext
    }
    throw IllegalStateException("No activity in the context chain of $this")
}

fun Context.findFragmentActivity(): FragmentActivity = findActivity() as FragmentActivity

/**
 * The colour of the resource [colorRes] in [fragment]'s context.
 */
@ColorInt
fun resolveColor(@ColorRes colorRes: Int, fragment: Fragment): Int = fragment.requireContext().getColorCompat(colorRes)

/**
 * The dimension in pixels the theme sets for [attr], or null when it sets none.
 */
fun Context.resolveAttrDimen(@AttrRes attr: Int): Float? =
    resolveAttr(attr)?.getDimension(resources.displayMetrics)
