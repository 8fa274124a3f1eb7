package tech.torravel.fitapps_valuepicker.utils

import android.content.Context
import androidx.annotation.AttrRes
import tech.torravel.fitapps_core_android.extention.resolveColorAttr

/** The color the theme of [context] gives [attr], or null when it gives none. */
fun themeColorOrNull(context: Context, @AttrRes attr: Int): Int? = context.resolveColorAttr(attr)
