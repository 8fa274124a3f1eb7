package tech.torravel.fitapps_core.extention

import android.util.Patterns

/**
 * True for an address of the form name@domain.tld.
 */
fun CharSequence.isValidEmail(): Boolean = isNotBlank() && Patterns.EMAIL_ADDRESS.matcher(this).matches()
