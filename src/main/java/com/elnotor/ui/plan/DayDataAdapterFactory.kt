/*
 * Zero-argument function object that builds a new DayDataAdapter on each call.
 */
package com.elnotor.ui.plan

object DayDataAdapterFactory : Function0<DayDataAdapter> {
    override fun invoke(): DayDataAdapter = DayDataAdapter()
}
