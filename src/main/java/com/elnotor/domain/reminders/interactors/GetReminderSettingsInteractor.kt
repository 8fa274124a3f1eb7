package com.elnotor.domain.reminders.interactors

import com.elnotor.domain.reminders.RemindersRepository

class GetReminderSettingsInteractor(
    private val remindersRepository: RemindersRepository,
) {

}
