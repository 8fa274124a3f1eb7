package com.elnotor.domain.reminders.interactors

import com.elnotor.domain.reminders.RemindersRepository

class UpdateReminderSettingLocalInteractor(
    private val remindersRepository: RemindersRepository,
) {
}
