package tech.torravel.fitapps_core.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * Base of controllers that outlive any one screen: their work runs in [scope], which lives as long
 * as the controller. A failing job does not cancel the others.
 */
abstract class BaseCoroutineController {

    protected val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
}
