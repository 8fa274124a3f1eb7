/*
 * Downloads a list of image URLs ahead of time through Coil's shared image loader, so they are
 * cached at one fixed square size. doWork starts one async load per URL inside a coroutineScope
 * and waits for all of them; a single failed load turns the whole run into a retry.
 */
package com.elnotor.workers

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import coil.Coil
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.size.Dimension
import coil.size.Size
import coil.size.SizeResolver
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import tech.torravel.fitapps_core.extention.toPx

@HiltWorker
class PrefetchExerciseImagesWorker @AssistedInject constructor(
    @Assisted private val appContext: Context,
    @Assisted private val workerParams: WorkerParameters,
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        return try {
            coroutineScope {
                val imageLoader = Coil.imageLoader(appContext)
                (workerParams.inputData.keyValueMap["urls_key"] as? Array<String>)?.map {
                    async {
                        val request = ImageRequest.Builder(appContext)
                            .data(it)
                            .size(ExerciseImageSizeResolver)
                            .build()
                        val result = imageLoader.execute(request)
                        // Coil reports a failed load as an ErrorResult instead of throwing, so
                        // rethrowing here makes coroutineScope cancel the other loads and reach
                        // the catch below.
                        if (result is ErrorResult) throw result.throwable
                    }
                }?.awaitAll()
                Result.success()
            }
        } catch (e: Exception) {
            // Any exception, even from one URL, makes WorkManager run the whole batch again later.
            Result.retry()
        }
    }

    companion object

    private object ExerciseImageSizeResolver : SizeResolver {
        /**
         * Requests ask for a square with this many pixels on each side, so every prefetched image
         * is decoded at that size.
         */
        private val sizePx = 110f.toPx().toInt()

        override suspend fun size(): Size = Size(Dimension(sizePx), Dimension(sizePx))
    }
}
