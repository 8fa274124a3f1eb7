package tech.torravel.fitapps_debugmenu.widget

import android.content.Context
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import tech.torravel.fitapps_core.extention.dpToPx
import tech.torravel.fitapps_core_android.extention.resolveColorAttr

/**
 * A count with minus and plus buttons. A tap reports the new count to the listener; the shown
 * count changes only through [setCount], so it follows the source of truth.
 */
class CounterView(context: Context) : LinearLayout(context) {

    private var count = 0
    private var onChange: ((Int) -> Unit)? = null

    private val countView = TextView(context).apply {
        gravity = Gravity.CENTER
        minWidth = 40.dpToPx.toInt()
        context.resolveColorAttr(android.R.attr.textColorPrimary)?.let(::setTextColor)
    }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(Button(context).apply {
            text = "-"
            setOnClickListener { onChange?.invoke(count - 1) }
        })
        addView(countView)
        addView(Button(context).apply {
            text = "+"
            setOnClickListener { onChange?.invoke(count + 1) }
        })
        setCount(0)
    }

    fun setOnChangeCounterValue(listener: (Int) -> Unit) {
        onChange = listener
    }

    fun setCount(value: Int) {
        count = value
        countView.text = value.toString()
    }
}
