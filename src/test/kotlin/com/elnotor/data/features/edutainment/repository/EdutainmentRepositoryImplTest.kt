/*
 * Drives the daily-tips repository with a Robolectric application, a file-backed Room database and
 * a signed-in stub backend. A sync fetches the plan for one type and variant and stores it, and
 * reads come from that cache, so each case syncs first and reads afterwards. The second case stops
 * the backend partway through to show that a failed sync leaves the earlier cache and the last
 * variant in place. Each test stops the server, closes the database and deletes its file, so the
 * next test starts empty.
 */
package com.elnotor.data.features.edutainment.repository

import android.app.Application
import androidx.room.Room
import com.elnotor.data.db.DatabaseMigration
import com.elnotor.data.db.PersistenceDatabase
import com.elnotor.data.db.persistenceMigrations
import com.elnotor.data.features.SignedInBackend
import com.elnotor.data.features.edutainment.api.EdutainmentApiService
import com.elnotor.data.prefs.PrefsManagerImpl
import com.elnotor.data.repository.EdutainmentRepositoryImpl_Factory
import com.elnotor.domain.model.edutainment.EdutainmentType
import com.elnotor.domain.model.enums.TestVariant
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The daily-tips plan comes from the backend and is cached per type (content or triggers). */
@RunWith(RobolectricTestRunner::class)
@Config(application = EdutainmentRepositoryImplTest.PlainApplication::class)
class EdutainmentRepositoryImplTest {
    class PlainApplication : Application()

    private val context = RuntimeEnvironment.getApplication()
    private val backend = SignedInBackend()
    private val prefs = PrefsManagerImpl(context)
    /**
     * The migrations take the preferences, so prefs must be built first. The file name is used
     * only by this class, which lets tearDown delete it.
     */
    private val database = Room.databaseBuilder(context, PersistenceDatabase::class.java, "edutainment-test.db")
        .addMigrations(*persistenceMigrations(DatabaseMigration(prefs)))
        .build()
    /**
     * Built through the generated factory with the database, the API and the preferences in that
     * order.
     */
    private val repository = EdutainmentRepositoryImpl_Factory.newInstance(database, backend.api(EdutainmentApiService::class.java), prefs)

    @After
    fun tearDown() {
        backend.stop()
        database.close()
        /**
         * The file is deleted only after closing, so no cached plan carries over to the next test.
         */
        context.deleteDatabase("edutainment-test.db")
    }

    @Test
    fun thePlanIsCachedForItsType() = runBlocking {
        repository.syncEdutainmentPlan(EdutainmentType.CONTENT, TestVariant.A)
        val plan = repository.getCachedEdutainmentPlan(EdutainmentType.CONTENT)!!
        assertEquals("cohort-default", plan.cohortUuid)
        // Article ids stay grouped by category and in the backend's order, so this three-category
        // plan gives three lists.
        assertEquals(listOf(listOf("art-warm-up", "art-rest-days"), listOf("art-protein"), listOf("art-sleep")), plan.categories.map { it.articleUuids })
        // Syncing CONTENT stores nothing for TRIGGERS, which still reads as null.
        assertNull(repository.getCachedEdutainmentPlan(EdutainmentType.TRIGGERS))
    }

    @Test
    fun aFailedSyncKeepsTheCachedPlanAndTheResolvedVariant() = runBlocking {
        repository.syncEdutainmentPlan(EdutainmentType.TRIGGERS, TestVariant.B)
        // Reads articles for TRIGGERS and variant B before the outage. The end of the test expects
        // getLastArticleByType to still report B.
        repository.getArticlesByTypeAndVariant(EdutainmentType.TRIGGERS, TestVariant.B)
        val cached = repository.getCachedEdutainmentPlan(EdutainmentType.TRIGGERS)!!

        // With the server stopped, the next sync cannot reach it. It is not wrapped in
        // assertThrows, so it must return without throwing and leave the cache as it was.
        backend.stop()
        repository.syncEdutainmentPlan(EdutainmentType.TRIGGERS, TestVariant.B)
        assertEquals(cached, repository.getCachedEdutainmentPlan(EdutainmentType.TRIGGERS))
        assertEquals(TestVariant.B, repository.getLastArticleByType(EdutainmentType.TRIGGERS))
    }
}
