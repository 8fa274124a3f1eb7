/*
 * Declares an empty class with no supertype, constructor parameters or members.
 */
package tech.torravel.fitapps_step_tracker.domain.interactors

class ClearAllStepTrackerHistoryInteractor
