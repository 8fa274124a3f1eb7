/*
 * Registers the methods inherited from InitializersEntryPoint as a Hilt entry point installed in
 * SingletonComponent, so its bindings can be read from that component.
 */
package com.elnotor.di.provider;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@EntryPoint
@InstallIn(SingletonComponent.class)
@OriginatingElement(topLevelClass = InitializersEntryPoint.class)
public interface HiltWrapper_InitializersEntryPoint extends InitializersEntryPoint {
}
