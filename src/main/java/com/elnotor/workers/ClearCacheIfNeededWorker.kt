package com.elnotor.workers

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.elnotor.domain.prefsmanagers.PrefsManager
import com.elnotor.domain.repository.MultimediaRepository
import com.elnotor.domain.util.FilesManager
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import tech.torravel.fitapps_core_android.data_store.get
import tech.torravel.fitapps_core_android.data_store.set

/**
 * Раз в две недели очищает кэш файлов и мультимедиа.
 */
@HiltWorker
class ClearCacheIfNeededWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val fileManager: FilesManager,
    private val multimediaRepository: MultimediaRepository,
    private val prefsManager: PrefsManager
) : CoroutineWorker(appContext, workerParams) {
    override suspend fun doWork(): Result {
        return try {
            if (shouldClearCache()) {
                fileManager.deleteFiles(fileManager.getCacheDirs())
                multimediaRepository.clearMultimediaCache()
                prefsManager.workoutCacheClearLastDate.set(LocalDate.now())
            }
            Result.success()
        } catch (e: Exception) {
            // Any failure in the check or in either clear is retried by WorkManager.
            Result.retry()
        }
    }

    /**
     * Clears when the last clearance is at least 14 days old: last on day 1, now day 15 gives 14,
     * so it clears; day 14 gives 13, so it skips.
     */
    private suspend fun shouldClearCache(): Boolean {
        val lastClearanceDate = prefsManager.workoutCacheClearLastDate.get()
        if (lastClearanceDate != null &&
            ChronoUnit.DAYS.between(lastClearanceDate, LocalDate.now()) < 14) {
            return false
        }
        // The date is stored in doWork after both clears succeed. On the first run there is no
        // earlier date, so the date is stored here and this returns false.
        if (lastClearanceDate == null) prefsManager.workoutCacheClearLastDate.set(LocalDate.now())
        // При первом запуске только сохраняем дату, кэш не чистим
        return lastClearanceDate != null
    }

    companion object
}
