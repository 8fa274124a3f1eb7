/*
 * Initial recovery screen state, set again at each workload reload start.
 */
package com.elnotor.ui.recovery

object Loading : RecoveryScreenState()
