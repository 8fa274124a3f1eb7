/*
 * Registers the shared activeActivitiesListener's lifecycle callbacks on the Application when
 * androidx.startup creates this initializer.
 */
package tech.torravel.fitapps_billing.startup

import android.app.Application
import android.content.Context
import androidx.startup.Initializer
import tech.torravel.fitapps_billing.utils.activeActivitiesListener

internal class ActiveActivitiesListenerInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        val application = context.applicationContext as Application
        application.registerActivityLifecycleCallbacks(
            activeActivitiesListener.lifecycleCallbacks
        )
    }

    /**
     * Depends on no other initializer, so startup may create it in any order.
     */
    override fun dependencies() = emptyList<Class<Initializer<*>>>()

}
