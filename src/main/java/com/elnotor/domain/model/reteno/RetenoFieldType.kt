/*
 * Names Reteno custom fields for user attributes such as paid state, locale, units and body
 * metrics, and exposes each one to the Reteno client as a CustomFieldType.
 */
package com.elnotor.domain.model.reteno

import com.elnotor.domain.helpers.BuildConfigHelper
import tech.torravel.fitapps_reteno.client.model.CustomFieldType

/**
 * Each entry has two Reteno field ids. id returns stageId when BuildConfigHelper.isStage is true and
 * prodId otherwise.
 */
enum class RetenoFieldType(
    private val prodId: Int,
    private val stageId: Int,
) : CustomFieldType {
    /**
     * Arguments are the production id first and the stage id second, so swapping them would point
     * each environment at the other one's field.
     */
    IS_PAID(223379, 228146),
    APPSFLYER_ID(224202, 228120),
    LANG(223371, 228121),
    PLATFORM(223387, 228122),
    COUNTRY(223385, 228124),
    UNITS(223393, 228136),
    AB_CONTROL(223397, 228142),
    AGE(223373, 228127),
    FITNESS_LEVEL(223374, 228128),
    GOAL(223375, 228129),
    TARGET_BODY_TYPE(223376, 228130),
    WEIGHT(223577, 228133),
    TARGET_WEIGHT(223578, 228134),
    HEIGHT(223579, 228135),
    WEIGHT_UNITS(224489, 228137),
    HEIGHT_UNITS(224490, 228138),
    BMI(223378, 228147),
    ;

    /**
     * The getter runs on every read, so the id follows BuildConfigHelper.isStage at call time.
     */
    override val id: Int
        get() = if (BuildConfigHelper.isStage) stageId else prodId
}
