package com.elnotor.receivers;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import org.koin.core.Koin;
import org.koin.core.KoinComponent;
import org.koin.core.context.KoinContextHandler;

/**
 *
 * Reboot Broadcast receiver
 *
 */
public final class RebootReceiver extends BroadcastReceiver implements KoinComponent {

    /**
     * onReceive ignores the intent entirely, so the lint check for unverified protected-broadcast
     * actions is suppressed.
     */
    @SuppressLint("UnsafeProtectedBroadcastReceiver")
    @Override
    public void onReceive(Context context, Intent intent) {

    }

    @Override
    public Koin getKoin() {
        return KoinContextHandler.INSTANCE.get();
    }
}
