package tech.torravel.fitapps_billing.subs_manager

import android.content.Context
import okhttp3.Interceptor

/**
 * Builds the subscription manager client. Every request carries the API key and the client
 * version, and the user token while one is held (the restore flow sets it for its own calls and
 * clears it afterwards).
 */
fun SubscriptionManagerClient.Companion.create(
    context: Context,
    clientVersion: SubscriptionManagerClient.ClientVersion,
    xApiKey: SubscriptionManagerClient.XApiKey,
    baseUrl: SubscriptionManagerClient.BaseUrl,
): SubscriptionManagerClient = create(context, clientVersion, xApiKey, baseUrl, appHeaders = null)

/**
 * As above, and the app's own headers ([appHeaders]) go on every request too, so the purchases
 * are validated for the signed-in user; a user token the restore flow holds goes first and is kept.
 */
fun SubscriptionManagerClient.Companion.create(
    context: Context,
    clientVersion: SubscriptionManagerClient.ClientVersion,
    xApiKey: SubscriptionManagerClient.XApiKey,
    baseUrl: SubscriptionManagerClient.BaseUrl,
    appHeaders: Interceptor?,
): SubscriptionManagerClient {
    val userController = InMemoryUserController()
    val headersInterceptor = Interceptor { chain ->
        val request = chain.request().newBuilder()
            .header("x-api-key", xApiKey.value)
            .header("client-version", clientVersion.value)
            .apply { userController.token?.let { header("token", it) } }
            .build()
        if (appHeaders == null) chain.proceed(request)
        else appHeaders.intercept(object : Interceptor.Chain by chain { override fun request() = request })
    }
    return SubscriptionManagerClientImpl(context.applicationContext, headersInterceptor, userController)
}

/** Holds the user token for the current process only. */
private class InMemoryUserController : UserController() {

    @Volatile
    var token: String? = null
        private set

    override suspend fun getUserToken(): String? = token

    override suspend fun setUserToken(token: String) {
        this.token = token
    }

    override suspend fun clearUserToken() {
        token = null
    }
}
