/*
 * Recovery screen state set when loading the user's workload throws.
 */
package com.elnotor.ui.recovery

object LoadError : RecoveryScreenState()
