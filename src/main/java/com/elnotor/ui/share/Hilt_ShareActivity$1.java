/*
 * Registered by Hilt_ShareActivity as a context listener; once the context is available it casts
 * the activity's component to ShareActivity_GeneratedInjector and injects the activity's fields.
 */
package com.elnotor.ui.share;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_ShareActivity$1 implements OnContextAvailableListener {
    public final Hilt_ShareActivity activity;

    public Hilt_ShareActivity$1(ShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        Hilt_ShareActivity activity = this.activity;
        // The flag is set before injecting, so repeated context callbacks skip injection.
        if (!activity.injected) {
            activity.injected = true;
            ((ShareActivity_GeneratedInjector) activity.generatedComponent()).injectShareActivity((ShareActivity) activity);
        }
    }
}
