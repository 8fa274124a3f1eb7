/*
 * Exposes InitializersEntryPoint's methods through Hilt's SingletonComponent, so code not built by
 * injection can fetch those application-wide bindings from it.
 */
package com.elnotor.di;

import com.elnotor.di.provider.InitializersEntryPoint;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@EntryPoint
@OriginatingElement(
    topLevelClass = InitializersEntryPoint.class
)
@InstallIn(SingletonComponent.class)
public interface HiltWrapper_InitializersEntryPoint extends InitializersEntryPoint {
}
