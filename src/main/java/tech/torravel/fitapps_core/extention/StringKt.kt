package tech.torravel.fitapps_core.extention

import android.util.Patterns

/**
 * True for an address of the form name@domain.tld.
 */
fun CharSequence.isValidEmail(): Boolean = isNotBlank() && Patterns.EMAIL_ADDRESS.matcher(this).matches()

/**
 * A view id made from this value, the same for equal values: ids of views made in code for keys,
 * enum entries and the like. They lie in 0x01000000..0x01FFFFFF, above View.generateViewId's range
 * and below the ids of the app's resources.
 */
fun Any.toViewId(): Int = (toString().hashCode() and 0x00FFFFFF) or 0x01000000
