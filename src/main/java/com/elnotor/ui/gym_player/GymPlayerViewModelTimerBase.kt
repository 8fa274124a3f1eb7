package com.elnotor.ui.gym_player

import android.os.SystemClock

private class GymPlayerViewModelTimerBase(
    private val viewModel: GymPlayerViewModel,
) : () -> Long {
    /**
     * Every call after the first returns that first saved base, so elapsed time always counts from
     * one fixed start.
     */
    override fun invoke(): Long {
        val handle = viewModel.savedStateHandle
        // The current time is stored only when no timer base was saved yet
        val base = handle.get<Long>("timer_base_key")
            ?: SystemClock.elapsedRealtime().also { handle["timer_base_key"] = it }
        return base
    }
}
