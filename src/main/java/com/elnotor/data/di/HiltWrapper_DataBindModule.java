/*
 * Hilt wrapper that installs the bindings of DataBindModule into SingletonComponent, the component
 * that lives as long as the application.
 */
package com.elnotor.data.di;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = DataBindModule.class
)
@InstallIn({SingletonComponent.class})
@dagger.Module
public final class HiltWrapper_DataBindModule {}
