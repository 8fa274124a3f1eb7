/*
 * Bundles a guides API model, a book path and a guide location state into Params; no mapping
 * method is declared.
 */
package com.elnotor.data.network.mapper

import com.elnotor.data.features.guides.model.GuidesApiModel
import com.elnotor.ui.settings.guides.model.GuideLocationState

class GuidesApiMapper {

    data class Params(
        val apiModel: GuidesApiModel,
        val bookPath: String,
        val state: GuideLocationState
    )


}
