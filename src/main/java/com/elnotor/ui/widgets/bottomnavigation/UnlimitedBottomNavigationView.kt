/*
 * A BottomNavigationView whose maximum item count is Int.MAX_VALUE, lifting the library's usual
 * five-item cap so menus can hold more tabs.
 */
package com.elnotor.ui.widgets.bottomnavigation

import android.content.Context
import android.util.AttributeSet

import com.google.android.material.bottomnavigation.BottomNavigationView

class UnlimitedBottomNavigationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : BottomNavigationView(context, attrs, 0) {
    override fun getMaxItemCount(): Int {
        return Int.MAX_VALUE
    }
}
