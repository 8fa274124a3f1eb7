/*
 * Context-available listener that injects a LoginActivity once, when the activity's context is
 * delivered.
 */
package com.elnotor.ui.auth;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_LoginActivity$1 implements OnContextAvailableListener {
    public final Hilt_LoginActivity activity;

    public Hilt_LoginActivity$1(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        Hilt_LoginActivity activity = this.activity;
        if (activity.injected) {
            return;
        }
        // The flag is set before the injection call, so a second callback on the same activity
        // returns early at the check above.
        activity.injected = true;
        ((LoginActivity_GeneratedInjector) activity.generatedComponent()).injectLoginActivity((LoginActivity) activity);
    }
}
