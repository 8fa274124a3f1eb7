/*
 * Entry point installed in Hilt's fragment component; Hilt_ShareTypeFragment casts its component
 * to this type on first attach to inject a ShareTypeFragment.
 */
package com.elnotor.ui.share;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ShareTypeFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface ShareTypeFragment_GeneratedInjector {
    void injectShareTypeFragment(ShareTypeFragment shareTypeFragment);
}
