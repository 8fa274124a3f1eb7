package com.elnotor.receivers;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

import tech.torravel.fitapps_notification.NotificationScheduler;

/**
 *
 * Reboot Broadcast receiver
 *
 */
@AndroidEntryPoint
public final class RebootReceiver extends Hilt_RebootReceiver {

    @Inject
    NotificationScheduler notificationScheduler;

    /**
     * onReceive ignores the intent entirely, so the lint check for unverified protected-broadcast
     * actions is suppressed.
     */
    @SuppressLint("UnsafeProtectedBroadcastReceiver")
    @Override
    public void onReceive(Context context, Intent intent) {
        // The Hilt base class injects the scheduler; a reboot clears every alarm, so each local
        // reminder is scheduled again.
        super.onReceive(context, intent);
        notificationScheduler.scheduleAll();
    }
}
