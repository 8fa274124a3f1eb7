/*
 * Names a view model for logging by its class's simple name.
 */
package com.elnotor.di.provider

import tech.torravel.fitapps_arch.mvi.MviViewModel

object StateLoggerName : (MviViewModel<*, *, *>) -> String {
    override fun invoke(model: MviViewModel<*, *, *>) = model.javaClass.simpleName
}
