/*
 * Base for coroutine WorkManager workers that are also Koin components; getKoin hands back the
 * container supplied by CommonUtilsKt, so dependencies resolved in subclasses come from that
 * container.
 */
package com.elnotor.workers;

import android.content.Context;

import androidx.work.CoroutineWorker;
import androidx.work.WorkerParameters;

import shared.android.core.kotlin.util.CommonUtilsKt;

import org.koin.core.Koin;
import org.koin.core.KoinComponent;

public abstract class BaseWorker extends CoroutineWorker implements KoinComponent {
    public BaseWorker(Context context, WorkerParameters workerParameters) {
        super(context, workerParameters);
    }

    @Override
    public Koin getKoin() {
        return CommonUtilsKt.getKoin();
    }
}
