/*
 * Decides whether to show a rate-us prompt by keeping a day count in RateUsPrefs and checking it
 * against the stored pages. The constructor seeds the count once from the launch count. get raises
 * the count at most once per new calendar day, and only while pages is non-empty. shouldShow is
 * true when pages holds the current count. set records the count as a page, adds page 8, or resets
 * on a critical event.
 */
package com.elnotor.domain.interactors.rate_us

import com.elnotor.domain.prefsmanagers.PrefsManager
import com.elnotor.domain.prefsmanagers.RateUsPrefs
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import tech.torravel.fitapps_arch.interactor.property.PropertyInteractor

class RateUsInteractor(
    private val rateUsPrefs: RateUsPrefs,
    prefsManager: PrefsManager
) : PropertyInteractor<RateUsInteractor.RateUsMarker> {

    init {
        // This runs only while count is still 0. For example, a launch count of 5 seeds count 5
        // and sets lastDate to today.
        val size = prefsManager.launchCount.getOrDefault().toInt()
        if (size > 0 && rateUsPrefs.count == 0) {
            rateUsPrefs.count = size
            rateUsPrefs.lastDate = LocalDate.now()
        }
    }

    override fun get(): RateUsState {
        with(rateUsPrefs) {
            if (pages.isNotEmpty()) {
                val currentDate = LocalDate.now()
                // A missing lastDate counts today as a new day. The count goes up here, and the
                // equal-date check below adds nothing.
                val lastDate = lastDate ?: currentDate.also { count++ }
                if (!currentDate.isEqual(lastDate)) {
                    count++
                }
                this.lastDate = currentDate
            }
            return RateUsState(
                shouldShow = pages.contains(count),
            )
        }
    }

    override fun set(value: RateUsMarker) {
        if (value !is RateUsAction) return
        with(rateUsPrefs) {
            when (value) {
                RateUsAction.Shown -> addPage(count)
                // A reset happens only while the count is still 1. set is not suspend, so the
                // suspend reset runs blocking here.
                RateUsAction.CriticalEvent -> if (count == 1) runBlocking { reset() }
                RateUsAction.NoShowAnyMore -> addPage(8)
            }
        }
    }

    sealed class RateUsAction : RateUsMarker {
        object Shown : RateUsAction()
        object CriticalEvent : RateUsAction()
        object NoShowAnyMore : RateUsAction()
    }

    class RateUsState(
        val shouldShow: Boolean
    ) : RateUsMarker

    interface RateUsMarker
}
