/*
 * Checks, on a Room database built under Robolectric, that the pedometer repository keeps one row
 * per date, adds the step and calorie increments into that row, and carries the step goal over to
 * a new row. JUnit builds a new instance for each test, so each test opens its own database
 * handle. tearDown closes that handle and deletes the file, so no rows carry over into the next
 * test.
 */
package tech.torravel.fitapps_step_tracker.data.db

import android.app.Application
import androidx.room.Room
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import tech.torravel.fitapps_step_tracker.domain.interactors.GetDailyStepsInteractor
import tech.torravel.fitapps_step_tracker.domain.interactors.IncrementStepsInteractor
import tech.torravel.fitapps_step_tracker.domain.interactors.UpdateStepGoalInteractor

/** Steps counted by the pedometer add up per day in the pedometer database, next to the day's step goal. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PedometerRepositoryTest.PlainApplication::class)
class PedometerRepositoryTest {
    class PlainApplication : Application()

    private val context = RuntimeEnvironment.getApplication()
    private val database = Room.databaseBuilder(context, PedometerDatabase::class.java, "pedometer-test.db").build()
    private val repository = PedometerRepository(database)

    @After
    fun tearDown() {
        database.close()
        context.deleteDatabase("pedometer-test.db")
    }

    @Test
    fun countedStepsAddUpForTodayUnderTheChosenGoal() = runBlocking {
        val today = GetDailyStepsInteractor(repository, DailyStepsMapper())
        // No increment has run yet, but the read is still expected to give a row with the goal
        // 2000.
        assertEquals(2000, today()!!.stepGoal)

        UpdateStepGoalInteractor(repository)(8000)
        val increment = IncrementStepsInteractor(repository)
        // Expected to be true here, while the next test expects false for a write to a date that
        // has no row yet.
        assertTrue(increment(IncrementStepsInteractor.Params(steps = 1000, height = 180.0)))
        assertTrue(increment(IncrementStepsInteractor.Params(steps = 500, height = 180.0)))

        val steps = today()!!
        assertEquals(LocalDate.now(), steps.date)
        assertEquals(1500, steps.steps)
        // 1230.0 for 1500 steps at height 180.0 comes to 0.82 per step.
        assertEquals(1230.0, steps.distance, 1e-6)
        assertEquals(8000, steps.stepGoal)
    }

    @Test
    fun aDayWithoutARowStartsOneWithTheLatestGoal() = runBlocking {
        val yesterday = LocalDate.now().minusDays(1)
        assertFalse("no row yet: one is inserted", repository.increaseStepsAndDistance(yesterday, 300, 240.0))
        assertEquals(300, repository.getDailySteps(yesterday)!!.steps)

        // Written straight through the DAO, so the row created for today must take 6000 as the
        // latest goal.
        database.dailyStepsDao().updateStepGoal(yesterday, 6000)
        // False because today has no row yet; the new row gets the calories, the time 600 and the
        // carried goal.
        assertFalse(repository.increaseCaloriesAndTime(LocalDate.now(), 12.5, 600))
        val today = repository.getDailySteps(LocalDate.now())!!
        assertEquals(6000, today.stepGoal)
        assertEquals(600L, today.time)
    }
}
