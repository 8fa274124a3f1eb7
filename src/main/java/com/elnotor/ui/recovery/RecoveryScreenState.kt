/*
 * Common parent of Loading, LoadError and RecoveryLoadedState screen states.
 */
package com.elnotor.ui.recovery

sealed class RecoveryScreenState
