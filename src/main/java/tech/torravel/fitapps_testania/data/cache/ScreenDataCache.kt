package tech.torravel.fitapps_testania.data.cache

import java.util.concurrent.ConcurrentHashMap
import tech.torravel.fitapps_testania.data.model.ScreenDataApiModel

/**
 * Screens fetched during this process, per flow and alias.
 */
class ScreenDataCache {

    private val screens = ConcurrentHashMap<Pair<Int?, String>, ScreenDataApiModel>()

    fun getScreen(flowId: Int?, alias: String): ScreenDataApiModel? = screens[flowId to alias]

    /** A null screen leaves the cache as it is. */
    fun saveScreen(alias: String, flowId: Int?, screen: ScreenDataApiModel?) {
        if (screen != null) screens[flowId to alias] = screen
    }

    fun clear() = screens.clear()
}
