/*
 * Declares an empty set-main-workout-reminder-shown interactor class with no members.
 */
package com.elnotor.domain.interactors.reminder

class SetShownStateForMainWorkoutReminderInteractor {


}
