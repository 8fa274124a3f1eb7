/*
 * Callback resolving restore conflicts with the USE_CURRENT_USER strategy on the pre-main view
 * model.
 */
package com.elnotor.ui.main

import tech.torravel.fitapps_billing.domain.model.restore.ResolveConflictStrategy

internal fun ResolveConflictUseCurrentCallback(activity: MainActivity): () -> Unit = {
    activity.preMainViewModel.resolveConflict(ResolveConflictStrategy.USE_CURRENT_USER)
}
