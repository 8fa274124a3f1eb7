/*
 * Callback resolving restore conflicts with the RESTORE_OLD_USER strategy on the pre-main view
 * model.
 */
package com.elnotor.ui.main

import tech.torravel.fitapps_billing.domain.model.restore.ResolveConflictStrategy

internal fun ResolveConflictRestoreOldCallback(activity: MainActivity): () -> Unit = {
    activity.preMainViewModel.resolveConflict(ResolveConflictStrategy.RESTORE_OLD_USER)
}
