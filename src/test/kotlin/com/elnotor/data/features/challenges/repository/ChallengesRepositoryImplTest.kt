package com.elnotor.data.features.challenges.repository

import android.app.Application
import androidx.room.Room
import com.elnotor.data.db.DatabaseMigration
import com.elnotor.data.db.PersistenceDatabase
import com.elnotor.data.db.persistenceMigrations
import com.elnotor.data.features.challenges.api.ChallengesApiService
import com.elnotor.data.prefs.PrefsManagerImpl
import com.elnotor.domain.model.enums.FitnessLevel
import com.elnotor.serialization.AppJson
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import java.time.LocalDateTime
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory
import stubs.server.BackendServer

/** Challenges come from the backend, are kept in the local database, and are fetched again once two days old. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ChallengesRepositoryImplTest.PlainApplication::class)
class ChallengesRepositoryImplTest {
    class PlainApplication : Application()

    private val context = RuntimeEnvironment.getApplication()
    private val backend = BackendServer()
    private val baseUrl = "http://127.0.0.1:${backend.start()}/"
    private val prefs = PrefsManagerImpl(context)
    private val database = Room.databaseBuilder(context, PersistenceDatabase::class.java, "challenges-test.db")
        .addMigrations(*persistenceMigrations(DatabaseMigration(prefs)))
        .build()

    /** A signed-in user: the backend's token goes into every call's `token` header, as the app sends it. */
    private val api: ChallengesApiService = run {
        val plain = OkHttpClient()
        val token = plain.newCall(
            Request.Builder().url(baseUrl + "sign-up").post("{}".toRequestBody("application/json".toMediaType())).build()
        ).execute().use { it.header("token")!! }
        val client = plain.newBuilder()
            .addInterceptor { chain -> chain.proceed(chain.request().newBuilder().header("token", token).build()) }
            .build()
        // Scalars come before AppJson, as the data layer's providers add them.
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(AppJson.asConverterFactory("application/json; charset=UTF8".toMediaType()))
            .client(client)
            .build()
            .create(ChallengesApiService::class.java)
    }

    private val repository = ChallengesRepositoryImpl(database, database.challengeDao(), api, prefs)

    @After
    fun tearDown() {
        // Closing the database and deleting its fixed-name file keeps one test's rows out of the
        // next test.
        backend.stop()
        database.close()
        context.deleteDatabase("challenges-test.db")
    }

    @Test
    fun challengesAreFetchedOnceAndThenServedFromTheDatabase() = runBlocking {
        val challenges = repository.getChallengesFlow().first().sortedBy { it.position }
        assertEquals(listOf("7-day starter", "14-day core"), challenges.map { it.name })
        assertEquals(listOf(FitnessLevel.BEGINNER, FitnessLevel.INTERMEDIATE), challenges[0].fitnessLevels)
        // A successful fetch stores the sync date that later staleness checks read.
        assertNotNull(prefs.challengesSyncDate.get())

        backend.stop()
        // The backend is stopped, so these two answers can only come from the database.
        assertEquals(2, repository.getChallengesFlow().first().size)
        assertEquals("14-day core", repository.getChallengeById(2)?.name)
    }

    @Test
    fun aStaleOrForcedRefreshGoesBackToTheBackend() = runBlocking {
        // No sync date is stored yet, so even an unforced download fetches, fills the database and
        // stores the current time.
        repository.downloadChallenges(isForced = false)
        backend.stop()

        // A forced refresh ignores the fresh sync date and calls the stopped backend, which
        // throws.
        assertThrows(Exception::class.java) { runBlocking { repository.downloadChallenges(isForced = true) } }
        prefs.challengesSyncDate.set(LocalDateTime.now().minusDays(2))
        // A sync date exactly two days old counts as stale, so it fetches and throws too.
        assertThrows(Exception::class.java) { runBlocking { repository.downloadChallenges(isForced = false) } }
        prefs.challengesSyncDate.set(LocalDateTime.now().minusHours(47))
        // At 47 hours the date is still fresh, so nothing is fetched and nothing throws.
        repository.downloadChallenges(isForced = false)
        // The two rows are those stored by the first download.
        assertEquals(2, database.challengeDao().getAll().size)
    }
}
