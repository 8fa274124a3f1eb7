/*
 * Exercises UserRepositoryImpl against a bare BackendServer through a Retrofit client built here
 * instead of a signed-in helper. Sign-up and sign-in store a token in the preferences, and the
 * client's interceptor reads it for every later request, so the order of calls within a case
 * decides who each request is made as. One flag lets a case rewrite the backend's responses so
 * that users arrive without a creation time. The cases cover password and one-time-code sign-in, a
 * password change, deleting personal data, the contact-form link and a web-subscription cancel
 * page. The default locale is restored after each case.
 */
package com.elnotor.data.features.user.repository

import android.app.Application
import android.net.Uri
import android.provider.Settings
import androidx.room.Room
import com.elnotor.data.config.appAnalytics
import com.elnotor.data.db.DatabaseMigration
import com.elnotor.data.db.PersistenceDatabase
import com.elnotor.data.db.persistenceMigrations
import com.elnotor.data.features.plan_settings.api.PlanSettingsApiService
import com.elnotor.data.features.plan_settings.repository.PlanSettingsRepositoryImpl
import com.elnotor.data.features.user.api.UserApiService
import com.elnotor.data.local.prefs.RateUsPrefsImpl
import com.elnotor.data.local.prefs.UserPrefsImpl
import com.elnotor.data.network.request.ChangePasswordRequest
import com.elnotor.data.network.request.SignInRequest
import com.elnotor.data.prefs.PrefsManagerImpl
import com.elnotor.domain.interactors.user.GetFormedContactUsUrlInteractor
import com.elnotor.domain.interactors.user.GetUserInteractor
import com.elnotor.domain.model.auth.SignUpRequest
import com.elnotor.domain.settings.interactors.CancelWebSubscriptionInteractor
import java.util.Locale
import com.elnotor.serialization.AppJson
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory
import stubs.server.BackendServer
import tech.torravel.fitapps_core_android.data_store.get

/** Sign-up, sign-in with a password or a one-time code, a password change, the contact form, a web subscription and the deletion of an account. */
@RunWith(RobolectricTestRunner::class)
@Config(application = UserRepositoryImplTest.PlainApplication::class)
class UserRepositoryImplTest {
    class PlainApplication : Application()

    /**
     * The id is written before any field below is built, since all of them use this context.
     */
    private val context = RuntimeEnvironment.getApplication().also {
        // a device always has an ANDROID_ID; Robolectric's settings start without one
        Settings.Secure.putString(it.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
    }
    /**
     * Not signed in. start returns the port, which fixes the base URL on the next line.
     */
    private val backend = BackendServer()
    private val baseUrl = "http://127.0.0.1:${backend.start()}/"
    private val prefs = PrefsManagerImpl(context)
    private val database = Room.databaseBuilder(context, PersistenceDatabase::class.java, "user-test.db")
        .addMigrations(*persistenceMigrations(DatabaseMigration(prefs)))
        .build()

    /** Set by a case whose backend sends users with a null `created_at`. */
    private var createdAtNull = false

    /** The signed-in user's token rides in the `token` header, read from the preferences where the repository keeps it. */
    private val retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .addConverterFactory(ScalarsConverterFactory.create())
        .addConverterFactory(AppJson.asConverterFactory("application/json; charset=UTF8".toMediaType()))
        .client(OkHttpClient.Builder().addInterceptor { chain ->
            val token = runBlocking { prefs.authToken.get() }
            // The token is read on every request, so one that was just stored by sign-up or
            // sign-in is picked up. When none is stored, the header is left off.
            val response = chain.proceed(chain.request().newBuilder().apply { if (token != null) header("token", token) }.build())
            // Unless a case sets the flag, each response passes through as it came.
            if (!createdAtNull) return@addInterceptor response
            // A body can be read only once, so it is read as text and every quoted created_at
            // value is replaced, e.g. "created_at":"x" becomes "created_at":null. A new body with
            // the original content type is then attached.
            val body = response.body!!.string().replace(Regex("\"created_at\":\"[^\"]*\""), "\"created_at\":null")
            response.newBuilder().body(body.toResponseBody(response.body!!.contentType())).build()
        }.build())
        .build()

    /**
     * The same PrefsManagerImpl fills four parameters. The plan settings repository shares it and
     * the Retrofit client, so every part sees one stored token.
     */
    private val repository = UserRepositoryImpl(
        context,
        retrofit.create(UserApiService::class.java),
        prefs, prefs, prefs, prefs,
        RateUsPrefsImpl(context),
        UserPrefsImpl(context),
        database,
        appAnalytics(context),
        PlanSettingsRepositoryImpl(retrofit.create(PlanSettingsApiService::class.java), prefs),
    )

    /**
     * Captured before any case changes the default, so that tearDown can put it back.
     */
    private val locale = Locale.getDefault()

    @After
    fun tearDown() {
        // The contact-form case sets the JVM-wide default locale, which would otherwise carry into
        // later tests.
        Locale.setDefault(locale)
        database.close()
        backend.stop()
    }

    @Test
    fun aUserSignsInWithAPasswordThenWithAOneTimeCode() = runBlocking<Unit> {
        // Sign-up stores a token, so the update that follows is sent as this new user and gives it
        // an email and a password.
        val signedUp = repository.signUp(SignUpRequest(abControl = 3, retenoContactId = null, healthConcerns = null), null)
        repository.updateUserField(hashMapOf("email" to "ann@example.com", "password" to "secret1"))
        // Only local data is cleared. getCurrentUser then reads null, so the next sign-in has to
        // go to the backend.
        repository.deleteLocalPersonalData()
        assertNull(repository.getCurrentUser())

        // A wrong password makes the backend answer 401, which surfaces as an HttpException. The
        // call is wrapped in runBlocking because assertThrows takes a plain lambda.
        val error = assertThrows(HttpException::class.java) { runBlocking { repository.signIn(SignInRequest("wrong", "ann@example.com")) } }
        assertEquals(401, error.code())
        assertNull("a failed sign-in stores no token", prefs.authToken.get())

        // The sign-in returns the same id as the sign-up, and the user is stored locally again.
        val user = repository.signIn(SignInRequest("secret1", "ann@example.com"))
        assertEquals(signedUp.id, user.id)
        assertEquals("ann@example.com", repository.getCurrentUser()?.email)

        // The signed-in user changes the password from secret1 to secret2, and local data is
        // cleared again.
        repository.changePassword(ChangePasswordRequest("secret1", "secret2"))
        repository.deleteLocalPersonalData()
        repository.sendTemporaryPass("ann@example.com")
        // The stub exposes the code it issued for the address, and it is null if none was sent.
        val code = backend.oneTimeCode("ann@example.com")!!
        assertEquals(signedUp.id, repository.signInWithTemporaryPass(SignInRequest(code, "ann@example.com")).id)
        // After the one-time code, the changed password also works.
        assertEquals(signedUp.id, repository.signIn(SignInRequest("secret2", "ann@example.com")).id)
    }

    @Test
    fun aUserTheBackendSendsWithoutItsCreationTimeSignsIn() = runBlocking<Unit> {
        val signedUp = repository.signUp(SignUpRequest(abControl = 1, retenoContactId = null, healthConcerns = null), null)
        repository.updateUserField(hashMapOf("email" to "dee@example.com", "password" to "pw"))
        // The flag is set only after sign-up and the update, so only the sign-in response loses
        // its created_at.
        createdAtNull = true
        assertEquals(signedUp.id, repository.signIn(SignInRequest("pw", "dee@example.com")).id)
    }

    @Test
    fun deletingPersonalDataRemovesTheAccountAndEverythingKeptLocally() = runBlocking<Unit> {
        repository.signUp(SignUpRequest(abControl = 1, retenoContactId = null, healthConcerns = null), null)
        repository.updateUserField(hashMapOf("email" to "bob@example.com", "password" to "pw"))

        // An email and an empty string are passed. Afterwards the user is gone locally, the token
        // is gone, and the backend knows no account under that email.
        repository.deletePersonalData(listOf("bob@example.com", ""))

        assertNull(repository.getCurrentUser())
        assertNull(prefs.authToken.get())
        assertNull(backend.userIdByEmail("bob@example.com"))
    }

    @Test
    fun theContactFormOpensWithTheSignedInUsersDetailsAndASupportedLocale() = runBlocking<Unit> {
        val user = repository.signUp(SignUpRequest(abControl = 1, retenoContactId = null, healthConcerns = null, gender = "female"), null)
        repository.updateUserField(hashMapOf("email" to "cy@example.com", "name" to "Cy"))
        // The URL interactor reads the user through GetUserInteractor, which reads this
        // repository.
        val formUrl = GetFormedContactUsUrlInteractor(GetUserInteractor(repository))

        Locale.setDefault(Locale("pt", "BR"))
        // The query parameter the form URL already had is kept, and the user's details are added
        // next to it.
        val url = Uri.parse(formUrl.invoke("https://contact-us.support.example/contact.html?topic=app"))
        assertEquals("app", url.getQueryParameter("topic"))
        assertEquals("cy@example.com", url.getQueryParameter("email"))
        assertEquals("Cy", url.getQueryParameter("name"))
        assertEquals(user.id.toString(), url.getQueryParameter("user_id"))
        assertEquals("female", url.getQueryParameter("gender"))
        // Locale pt-BR gives language and country joined by a hyphen.
        assertEquals("pt-BR", url.getQueryParameter("locale"))

        Locale.setDefault(Locale.FRENCH)
        // French without a country is not used as is, and en-US is sent instead.
        assertEquals("a locale without its country falls back", "en-US", Uri.parse(formUrl.invoke("https://x.example/")).getQueryParameter("locale"))
    }

    @Test
    fun aWebSubscriptionIsCancelledOnThePageTheBackendLinks() = runBlocking<Unit> {
        repository.signUp(SignUpRequest(abControl = 1, retenoContactId = null, healthConcerns = null), null)
        // A freshly signed-up user has no web subscription.
        assertEquals(false, repository.hasUserWebSubscription())

        val link = CancelWebSubscriptionInteractor(repository).cancelWebSubscription().url
        // The page is fetched with a new client without the token interceptor, and its text must
        // say that there is no web subscription.
        val page = OkHttpClient().newCall(Request.Builder().url(link).build()).execute().use { it.body!!.string() }
        assertTrue(page.contains("no web subscription"))
    }
}
