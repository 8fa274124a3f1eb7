/*
 * Creates a PrefetchExerciseImagesWorker from only WorkManager's context and parameters. Unlike
 * the other worker factories here, it holds no provider and supplies no extra dependencies.
 */
package com.elnotor

import android.content.Context

import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

import com.elnotor.workers.PrefetchExerciseImagesWorker
import com.elnotor.workers.PrefetchExerciseImagesWorker_AssistedFactory

class PrefetchExerciseImagesWorkerFactory : PrefetchExerciseImagesWorker_AssistedFactory {
            override fun create(
                context: Context,
                workerParams: WorkerParameters
            ): PrefetchExerciseImagesWorker {
                return PrefetchExerciseImagesWorker(
                    context,
                    workerParams
                )
            }
        }
