/*
 * Function object that hands a list to the activity's billingViewModel.handleRetenoUnlock.
 */
package com.elnotor.ui.main

internal class ShowingRetenoUnlockAction(private val activity: MainActivity) : (List<Any>) -> Unit {
    override fun invoke(list: List<Any>) {
        activity.billingViewModel.handleRetenoUnlock(list)
    }
}
