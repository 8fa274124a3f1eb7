/*
 * Sends an analytics event and then a view-model event on each tap, choosing the pair by the mode
 * given at construction.
 */
package com.elnotor.ui.onboarding.start

import android.view.View

class StartClickListener(val activity: StartActivity, private val mode: Int) :
    View.OnClickListener {

    override fun onClick(v: View) {
        when (mode) {
            MODE_START -> {
                activity.trackScreenEvent("ob_start__start__click")
                activity.viewModel.onEvent(StartScreenEvent.Start)
            }

            MODE_LOGIN -> {
                activity.trackScreenEvent("ob_start__login__click")
                activity.viewModel.onEvent(StartScreenEvent.OnLoginClick)
            }

            else -> {
                activity.trackScreenEvent("ob_start__login__click")
                activity.viewModel.onEvent(StartScreenEvent.OnLoginClick)
            }
        }
    }

    companion object {
        /**
         * Callers pass these raw values as the mode argument.
         */
        private const val MODE_START = 0
        private const val MODE_LOGIN = 1
    }
}
