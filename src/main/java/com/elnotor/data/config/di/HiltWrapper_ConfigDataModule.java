/*
 * Empty Dagger module installed in Hilt's SingletonComponent, with ConfigDataModule recorded as
 * its originating top-level class.
 */
package com.elnotor.data.config.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = ConfigDataModule.class
)
@Module
@InstallIn({SingletonComponent.class})
public final class HiltWrapper_ConfigDataModule {
}
