/*
 * Builds a horizontal row of three centered text links once, in init, in a fixed order. Each
 * link's click goes to a TermsLinkClickListener that receives this view and that link's click
 * type.
 */
package com.elnotor.ui.widgets.terms

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import androidx.annotation.StringRes
import com.google.android.material.textview.MaterialTextView
import elnotor.workout.home.gym.abs.loseweight.R
import ui.listeners.terms.TermsLinkClickListener

/**
 * The paywalls' row of legal links: terms of use, privacy policy and subscription terms, each
 * opening its page through TermsLinkClickListener.
 */
class TermsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        addLink(R.string.common_terms_of_use, clickType = 0)
        addLink(R.string.common_privacy_policy, clickType = 1)
        addLink(R.string.common_subscription_terms, clickType = 2)
    }

    private fun addLink(@StringRes textRes: Int, clickType: Int) {
        val link = MaterialTextView(context).apply {
            setText(textRes)
            gravity = Gravity.CENTER
            setOnClickListener(TermsLinkClickListener(this@TermsView, clickType))
        }
        // Zero width with weight 1 gives the three links equal shares of the row's width.
        addView(link, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
    }
}
