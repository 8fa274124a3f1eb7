package tech.torravel.fitapps_nps

import android.content.Context
import com.google.gson.Gson
import java.lang.reflect.Type
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Converter
import retrofit2.Retrofit
import tech.torravel.fitapps_nps.data.local.prefs.NpsPrefsManager
import tech.torravel.fitapps_nps.data.network.FeedbackApiService
import tech.torravel.fitapps_nps.data.network.interceptors.NpsApiHeaderInterceptor
import tech.torravel.fitapps_nps.data.repository.FeedbackRepository
import tech.torravel.fitapps_nps.domain.interactor.DeleteLocalNpsDataInteractor
import tech.torravel.fitapps_nps.domain.interactor.EnqueueSendFeedbackWorkerInteractor
import tech.torravel.fitapps_nps.domain.interactor.GetCurrentActiveDayFlowInteractor
import tech.torravel.fitapps_nps.domain.interactor.GetEmailInteractor
import tech.torravel.fitapps_nps.domain.interactor.GetPeriodInteractor
import tech.torravel.fitapps_nps.domain.interactor.IncreaseActiveDayInteractor
import tech.torravel.fitapps_nps.domain.interactor.NeedToShowNpsInteractor
import tech.torravel.fitapps_nps.domain.interactor.NeedToSkipEmailFlowInteractor
import tech.torravel.fitapps_nps.domain.interactor.SaveEmailInteractor
import tech.torravel.fitapps_nps.domain.interactor.SendFeedbackInteractor
import tech.torravel.fitapps_nps.domain.model.NpsConfig
import tech.torravel.fitapps_nps.domain.model.enum_.NpsApiType
import tech.torravel.fitapps_nps.ui.NpsViewModel

/**
 * Builds the NPS module's parts once per process: its prefs, the feedback service and the
 * interactors the app and the send worker use. The config and the auth token are read through
 * their providers on each use.
 */
class NpsDiFactory private constructor(
    context: Context,
    private val npsConfigProvider: suspend () -> NpsConfig,
    private val authTokenProvider: () -> String,
    private val apiType: NpsApiType,
) {
    private val appContext = context.applicationContext
    private val prefsManager = NpsPrefsManager(appContext)

    private val apiService: FeedbackApiService by lazy {
        val client = OkHttpClient.Builder()
            .addInterceptor(NpsApiHeaderInterceptor(authTokenProvider))
            .build()
        Retrofit.Builder()
            // The feedback service's address is a setting, so a run can point it at this machine.
            .baseUrl(System.getProperty("nps.baseUrl", "https://api.nps-backend.example/${apiType.key}/"))
            .addConverterFactory(GsonRequestConverterFactory(Gson()))
            .client(client)
            .build()
            .create(FeedbackApiService::class.java)
    }

    internal val sendFeedbackInteractor: SendFeedbackInteractor by lazy {
        SendFeedbackInteractor(FeedbackRepository(apiService), appContext, npsConfigProvider)
    }

    internal val increaseActiveDayInteractor = IncreaseActiveDayInteractor(prefsManager)
    val needToShowNpsInteractor = NeedToShowNpsInteractor(prefsManager)
    val deleteLocalNpsDataInteractor = DeleteLocalNpsDataInteractor(prefsManager)
    val getCurrentActiveDayFlowInteractor = GetCurrentActiveDayFlowInteractor(prefsManager)
    val getPeriodInteractor = GetPeriodInteractor(prefsManager)

    /** Builds the rating layer's view model from this factory's interactors. */
    val npsViewModelFactory: NpsViewModel.Factory
        get() = NpsViewModel.Factory(
            getCurrentActiveDayFlowInteractor,
            getPeriodInteractor,
            EnqueueSendFeedbackWorkerInteractor(appContext),
            NeedToSkipEmailFlowInteractor(prefsManager),
            GetEmailInteractor(prefsManager),
            SaveEmailInteractor(prefsManager),
            npsConfigProvider,
        )

    /** Request bodies as JSON through Gson, which reads the requests' SerializedName names. */
    private class GsonRequestConverterFactory(private val gson: Gson) : Converter.Factory() {
        override fun requestBodyConverter(
            type: Type,
            parameterAnnotations: Array<out Annotation>,
            methodAnnotations: Array<out Annotation>,
            retrofit: Retrofit,
        ): Converter<*, RequestBody> = Converter<Any, RequestBody> { value ->
            gson.toJson(value, type).toRequestBody("application/json; charset=utf-8".toMediaType())
        }
    }

    companion object {
        @Volatile
        private var instance: NpsDiFactory? = null

        /** The process's factory; the first call's arguments build it. */
        fun getInstance(
            context: Context,
            npsConfigProvider: suspend () -> NpsConfig,
            authTokenProvider: () -> String,
            apiType: NpsApiType,
        ): NpsDiFactory = instance ?: synchronized(this) {
            instance ?: NpsDiFactory(context, npsConfigProvider, authTokenProvider, apiType)
                .also { instance = it }
        }

        /** The factory getInstance built; the send worker runs only after the app made it. */
        internal fun requireInstance(): NpsDiFactory =
            instance ?: error("NpsDiFactory.getInstance has not been called")
    }
}
