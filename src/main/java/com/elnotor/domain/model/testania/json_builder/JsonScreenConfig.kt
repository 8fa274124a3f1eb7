/*
 * Holds one screen's key, components, options, per-key nested localization map and selection
 * behaviours as a Serializable value that can be passed whole.
 */
package com.elnotor.domain.model.testania.json_builder

import java.io.Serializable

data class JsonScreenConfig(
    val analyticsIdentifier: String,
    val key: String,
    val components: List<Component>,
    val options: List<ControlOption>,
    val localization: Map<String, Map<String, String>>,
    val selectionBehaviors: List<SelectionBehaviour>
) : Serializable {

    /**
     * True when ALLOW_MULTISELECT appears anywhere in selectionBehaviors; order and repeats make
     * no difference.
     */
    fun isMultiSelectAllowed() = SelectionBehaviour.ALLOW_MULTISELECT in selectionBehaviors

    /**
     * Same membership test, for ALLOW_UNSELECT_LAST.
     */
    fun isUnselectAllowed() = SelectionBehaviour.ALLOW_UNSELECT_LAST in selectionBehaviors
}
