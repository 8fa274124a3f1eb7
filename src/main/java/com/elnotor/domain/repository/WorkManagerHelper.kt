package com.elnotor.domain.repository

/**
 * Schedules the app's background work; WorkManagerHelperImpl enqueues it with WorkManager.
 */
interface WorkManagerHelper {
    fun scheduleClearCache()
    fun schedulePrefetchExerciseImages(imageUrls: List<String>)
    fun scheduleUploadEquipSelections()
    fun scheduleUploadWorkoutCompletions()
    fun scheduleLoadAudioTracks()
    fun clearCache()
    fun scheduleSyncRemindersSettingsAfterFirstLogin()
    fun scheduleUploadRemindersSettings()
    fun scheduleRemindersSync()
    fun enqueueWork()
    fun scheduleLoadImages()

    /** Uploads the reminder settings just saved, so the reminders follow them. */
    fun refreshReminders() = scheduleUploadRemindersSettings()
}
