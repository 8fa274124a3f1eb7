package com.elnotor.receivers;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import e.i.a.f.u.z_2;

import h0.a.c.a;
import h0.a.c.e_2;

/**
 *
 * Reboot Broadcast receiver
 *
 */
public final class RebootReceiver extends BroadcastReceiver implements e_2 {

    /**
     * onReceive ignores the intent entirely, so the lint check for unverified protected-broadcast
     * actions is suppressed.
     */
    @SuppressLint("UnsafeProtectedBroadcastReceiver")
    @Override
    public void onReceive(Context context, Intent intent) {

    }

    @Override
    public a a() {
        return z_2.A0();
    }
}
