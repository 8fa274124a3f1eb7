/*
 * Resolves a Testania flow from three sources: a flow stored in preferences, one fetched through
 * the API service, and a locally provided default. The flow validator checks each one before it is
 * used. Screens come from ScreenDataCache and are fetched only on a miss, with one mutex per
 * alias. reset wipes both stores, and loadExactFLow relies on it to push the next loadFlow past
 * the stored flow.
 */
package tech.torravel.fitapps_testania.client.implementation

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.core.content.edit
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull
import tech.torravel.fitapps_testania.client.Testania
import tech.torravel.fitapps_testania.client.TestaniaFlowValidator
import tech.torravel.fitapps_testania.data.cache.PrefsManger
import tech.torravel.fitapps_testania.data.cache.ScreenDataCache
import tech.torravel.fitapps_testania.data.exceptions.NoNetworkConnectionException
import tech.torravel.fitapps_testania.data.exceptions.UnknownException
import tech.torravel.fitapps_testania.data.model.ScreenDataApiModel
import tech.torravel.fitapps_testania.data.model.TestaniaFlowApiModel
import tech.torravel.fitapps_testania.data.model.TestaniaResult
import tech.torravel.fitapps_testania.data.network.ApiServiceFactory

class TestaniaImpl(
    private val context: Context,
    type: Testania.Type,
    apiKey: String,
    private val flowValidator: TestaniaFlowValidator,
    private val defaultFlowProvider: () -> TestaniaFlowApiModel,
    private val screenCache: ScreenDataCache,
) : Testania {

    private val prefsManager = PrefsManger(context)

    private val apiService = ApiServiceFactory.create(context, type, apiKey)


    private val screenMutexes =  ConcurrentHashMap<String, Mutex>()

    override fun reset() {
        prefsManager.prefs.edit { clear() }
        screenCache.clear()
    }

    override fun getFlow(): TestaniaFlowApiModel? {
        val json = prefsManager.prefs.getString("pref_testania_flow", null)
        return prefsManager.serializer.fromJson(TestaniaFlowApiModel::class.java, json)
    }

    override fun getFallbackFlow(): TestaniaFlowApiModel {
        return defaultFlowProvider()
    }

    // Tries the cached flow first, then the remote one, then the fallback flow.
    override suspend fun loadFlow(): TestaniaResult {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        val activeNetwork = connectivityManager?.activeNetwork
        val capabilities = activeNetwork?.let { connectivityManager?.getNetworkCapabilities(it) }

        // Only cellular, Wi-Fi, VPN and Wi-Fi Aware transports count as online. Null capabilities
        // (no manager or no active network) or any other transport return early, before the stored
        // flow is read.
        if (capabilities == null || !(capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN) ||
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI_AWARE))
        ) {
            return TestaniaResult.InvalidFlow(NoNetworkConnectionException("No internet connection"))
        }

        // A missing stored flow or a validation failure both become null here, so control falls
        // through to the remote fetch.
        runCatching {
            getFlow()?.also { flow ->
                flowValidator.validate(flow)
            }
        }.getOrNull()?.also { flow ->
            return TestaniaResult.ValidFlow(flow)
        }


        // Cancellation is rethrown so the coroutine still stops; any other failure stays in
        // fetchedFlow and later becomes DefaultFlow's reason.
        val fetchedFlow = runCatching {
            apiService.getFlow().also { flow ->
                flowValidator.validate(flow)
            }
        }.onFailure { if (it is CancellationException) throw it }

        if (fetchedFlow.isSuccess) {
            prefsManager.saveFlow(fetchedFlow.getOrNull())
        } else {
            prefsManager.saveFlow(null)
        }

        fetchedFlow.getOrNull()?.also { flow ->
            return TestaniaResult.ValidFlow(flow)
        }

        // If the provider or the validator throws, InvalidFlow carries that error.
        // UnknownException is used only when the fetch recorded no exception.
        return try {
            getFallbackFlow().also { flow ->
                flowValidator.validate(flow)
            }.let { flow ->
                TestaniaResult.DefaultFlow(
                    flow,
                    fetchedFlow.exceptionOrNull() ?: UnknownException("Unknown validation error")
                )
            }
        } catch (e: Throwable) {
            return TestaniaResult.InvalidFlow(e)
        }


    }

    override suspend fun getScreen(
        alias: String,
        flowId: Int?,
    ): ScreenDataApiModel? {
        // getOrPut on a ConcurrentMap uses putIfAbsent, so racing callers get the same Mutex.
        val mutex = screenMutexes.getOrPut(alias) {
            Mutex()
        }
        // The cache check and the save share one lock, so a second caller for the same alias waits
        // and then finds the screen cached.
        mutex.withLock {
            return screenCache.getScreen(flowId, alias)
                ?: apiService.getScreen(alias, flowId).also { screen ->
                    screenCache.saveScreen(alias, flowId, screen)
                }
        }
    }

    // Reloads the flow up to 30 times, clearing cached data between attempts.
    override suspend fun loadExactFLow(flowName: String): TestaniaFlowApiModel {
        // The 60-second limit covers all 30 attempts and ends in a TimeoutException: the callers'
        // launch drops a CancellationException (as withTimeout's is) without showing an error.
        return withTimeoutOrNull(60_000) {
            // reset wipes the stored flow, so the next loadFlow fetches remotely. For example,
            // wanting B while A is stored: attempt one returns A, reset clears it, and attempt two
            // asks the API.
            for (i in 0 until 30) {
                (loadFlow() as? TestaniaResult.ValidFlow)?.flow?.let {
                    if (flowName == it.name) return@withTimeoutOrNull it
                }
                reset()
            }

            // Reached when all 30 attempts end within the 60 seconds. A null from
            // withTimeoutOrNull can only mean timeout, since the block otherwise returns a
            // non-null flow.
            throw IllegalArgumentException("cannot fetch flow with name: $flowName")
        } ?: throw TimeoutException("cannot fetch flow with name: $flowName")
    }
}
