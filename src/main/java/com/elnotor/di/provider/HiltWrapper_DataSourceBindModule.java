/*
 * Empty Dagger module installed in the SingletonComponent, with OriginatingElement recording
 * DataSourceBindModule as its originating class.
 */
package com.elnotor.di.provider;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = DataSourceBindModule.class
)
public final class HiltWrapper_DataSourceBindModule {
}
