package com.elnotor.domain.prefsmanagers

import com.elnotor.domain.model.edutainment.EdutainmentPlanCacheModel
import com.elnotor.domain.model.enums.TestVariant
import tech.torravel.fitapps_core_android.data_store.DataStoreValue

/**
 * The cached edutainment plans and the test variants they were resolved for.
 */
interface EdutainmentsPrefsManager {
    val edutainmentPlan: DataStoreValue<EdutainmentPlanCacheModel?>
    val edutainmentTriggerPlan: DataStoreValue<EdutainmentPlanCacheModel?>
    val resolvedEdutainmentTestVariant: DataStoreValue<TestVariant?>
    val resolvedEdutainmentTriggerTestVariant: DataStoreValue<TestVariant?>
    val edutainmentTriggersData: DataStoreValue<Map<String, Boolean>?>

    /** Removes every value this store holds, as on logout. */
    suspend fun clear()
}
