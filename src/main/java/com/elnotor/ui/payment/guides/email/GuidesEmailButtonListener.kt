/*
 * Handles the guides e-mail screen's buttons. Index 0 logs the continue click and passes the typed
 * address to the view model, which validates and sends it. Any other index goes back and logs that
 * no e-mail was given.
 */
package com.elnotor.ui.payment.guides.email

import android.view.View

class GuidesEmailButtonListener (
    val fragment: GuidesEmailFragment,
    private val infoButtonOnClickListenerIndex: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (infoButtonOnClickListenerIndex) {
            0 -> {
                fragment.analyticsTracker.sendEvent(
                    "ob_guides_email__continue__click",
                    mapOf("email" to true)
                )

                val guidesEmailViewModel = fragment.guidesEmailViewModel
                // The text is passed untrimmed, and sendGuidesTo checks whether it is valid.
                val email = fragment.binding.etEmail.text.toString()
                guidesEmailViewModel.sendGuidesTo(email)
            }
            else -> {
                fragment.activity?.onBackPressed()
                fragment.analyticsTracker.sendEvent(
                    "ob_guides_email__continue__click",
                    mapOf("email" to false)
                )
            }
        }
    }
}
