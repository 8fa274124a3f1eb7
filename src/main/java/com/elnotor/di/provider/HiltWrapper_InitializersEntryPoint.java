package com.elnotor.di.provider;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Hilt wrapper that registers InitializersEntryPoint as an entry point and adds no members of its
 * own.
 */
@EntryPoint
@InstallIn
@OriginatingElement
public interface HiltWrapper_InitializersEntryPoint extends InitializersEntryPoint {
}
