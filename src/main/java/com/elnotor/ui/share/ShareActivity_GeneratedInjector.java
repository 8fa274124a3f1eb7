/*
 * Entry point installed in Hilt's activity component; Hilt_ShareActivity casts its component to
 * this type to inject a ShareActivity's fields.
 */
package com.elnotor.ui.share;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ShareActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface ShareActivity_GeneratedInjector {
    void injectShareActivity(ShareActivity shareActivity);
}
