/*
 * Serializes each value from the NPS flow to JSON with the view model's Moshi instance and emits
 * it on loadedNps as LoadedNpsData.
 */
package com.elnotor.ui.debug_mode

import com.squareup.moshi.adapter
import kotlinx.coroutines.flow.FlowCollector

internal class LoadNpsCollector(private val viewModel: DebugModeViewModel) : FlowCollector<Any?> {
    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun emit(value: Any?) {
        val adapter = viewModel.appMoshi.adapter<GetStatusesResult.Success<INpsExpirience.Survey>?>()
        // A value that is not a GetStatusesResult.Success becomes null, which the nullable adapter
        // writes as JSON null.
        val json = adapter.toJson(value as? GetStatusesResult.Success<INpsExpirience.Survey>)

        viewModel.loadedNps.emit(LoadedNpsData(json = json))
    }

}
