/*
 * Groups main-workout and morning-routine settings with a creation date string; Gson serializes
 * the nested models under their annotated keys.
 */
package com.elnotor.data.local.prefs.model

import com.google.gson.annotations.SerializedName

data class PlanSettingsCacheModel(
    @SerializedName("main_workout") val mainWorkout: PlanSettingMainCacheModel,
    @SerializedName("morning_routine") val morningRoutine: PlanSettingMorningCacheModel,
    @SerializedName("creation_date") val creationDate: String
)
