/*
 * Simulates a boot on a signed-in phone with a step counter and follows the pedometer from start
 * to stored record. The boot broadcast must queue the "start_pedometer_service" unique work. The
 * test then runs that worker directly, takes the service start it records, and builds the service
 * from that intent. Rising sensor totals are fed in until today's row in PedometerModule's
 * database shows steps. Last, a goal saved through the step-goal view model must land on that same
 * row.
 */
package tech.torravel.fitapps_step_tracker

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorManager
import androidx.lifecycle.ViewModelProvider
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import com.elnotor.runUntil
import com.elnotor.signUpOn
import com.elnotor.ui.auth.otp.OtpActivity
import com.elnotor.ui.settings.step.StepGoalViewModel
import com.elnotor.withAppOnBackend
import com.elnotor.workers.runWorker
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.SensorEventBuilder
import tech.torravel.fitapps_step_tracker.receiver.BootReceiver
import tech.torravel.fitapps_step_tracker.worker.StartPedometerServiceWorker

/**
 * A signed-in user's phone boots: the boot receiver queues the pedometer's start, its worker starts the service,
 * the service counts the step sensor's steps into today's record, and a goal saved on the step-goal screen is
 * stored on that record.
 */
@RunWith(RobolectricTestRunner::class)
class PedometerServiceTest {
    @Test
    fun stepsAfterABootAreCountedAndTheGoalIsSet() {
        withAppOnBackend {
            // A phone with a step counter, whose user allowed activity recognition.
            shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_SENSOR_STEP_COUNTER, true)
            val sensors = app.getSystemService(SensorManager::class.java)
            val counter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER)
            shadowOf(sensors).addSensor(counter)
            shadowOf(app).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION)
            // Created only, not resumed; it is used for the sign-up and later as the owner of the
            // step-goal view model.
            val host = Robolectric.buildActivity(OtpActivity::class.java).create().get()
            signUpOn(host)

            app.sendBroadcast(Intent(app, BootReceiver::class.java).setAction(Intent.ACTION_BOOT_COMPLETED))
            runUntil("the queued start") {
                WorkManager.getInstance(app).getWorkInfosForUniqueWork("start_pedometer_service").get().isNotEmpty()
            }
            // Runs the worker outside WorkManager's scheduling. Robolectric records the service
            // start instead of running it, so the next lines fetch the intent and start the
            // service by hand.
            assertEquals(ListenableWorker.Result.success(), runWorker<StartPedometerServiceWorker>(app))
            val start = shadowOf(app).nextStartedService
            assertEquals(PedometerService::class.java.name, start.component?.className)
            // Starting from the recorded intent gives the service the same extras and component
            // the worker asked for.
            Robolectric.buildService(PedometerService::class.java, start).create().startCommand(0, 1)

            // The sensor reports the total since boot; the service counts what it adds.
            val dao = PedometerModule.database.dailyStepsDao()
            // Each pass raises the reported total by exactly 20 (5020, 5040, ...), and the loop
            // repeats until the service has written some steps.
            var total = 5000f
            runUntil("counted steps") {
                total += 20
                shadowOf(sensors).sendSensorEventToListeners(
                    SensorEventBuilder.newBuilder(counter, floatArrayOf(total)).build()
                )
                (runBlocking { dao.getStepsByDate(LocalDate.now()) }?.steps ?: 0) > 0
            }
            val today = runBlocking { dao.getStepsByDate(LocalDate.now()) }!!
            // Because every reading adds exactly 20, steps counted as differences between readings
            // always come in multiples of 20.
            assertEquals(0, today.steps % 20)
            assertTrue(today.distance > 0)

            // Saving may finish off the test thread, so the goal is polled for on today's record
            // rather than checked at once.
            ViewModelProvider(host)[StepGoalViewModel::class.java].save(8000)
            runUntil("the new goal") { runBlocking { dao.getStepsByDate(LocalDate.now()) }?.stepGoal == 8000 }
        }
    }
}
