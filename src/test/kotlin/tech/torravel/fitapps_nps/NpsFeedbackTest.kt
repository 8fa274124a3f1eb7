package tech.torravel.fitapps_nps

import androidx.work.Data
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.elnotor.AppOnBackend
import com.elnotor.withAppOnBackend
import com.google.gson.JsonObject
import java.util.concurrent.Executors
import com.elnotor.runUntil
import com.elnotor.ui.main.MainActivity
import com.elnotor.ui.main.NpsCollector
import com.elnotor.ui.settings.nps.NpsDialog
import com.elnotor.workers.runWorker
import androidx.work.ListenableWorker
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import tech.torravel.fitapps_nps.ui.NpsViewModel
import tech.torravel.fitapps_nps.worker.SendFeedbackWorker

/**
 * Job 46 (NPS) through the app's component (backend stand-in on port 8080 serves the NPS feedback service too):
 * the main screen's NPS collector opens the NPS dialog; a score with a comment and an email is sent, and the send
 * worker that it enqueues delivers the answer to the feedback service.
 */
@RunWith(RobolectricTestRunner::class)
class NpsFeedbackTest {
    @Test
    fun anAnswerGivenInTheNpsDialogReachesTheFeedbackService() {
        withAppOnBackend {
            val host = Robolectric.buildActivity(MainActivity::class.java).create().start().resume().get()
            runBlocking { NpsCollector(host).emit(Unit) }
            host.supportFragmentManager.executePendingTransactions()
            val model = host.supportFragmentManager.fragments.filterIsInstance<NpsDialog>().single().viewModel

            // what the dialog's score bar and comment box save, then its send button
            model.saveFeedback(model.feedback.copy(rating = 9, message = "Great plans", consentReceived = true))
            model.sendFeedback("me@example.com")
            val work = WorkManager.getInstance(app)
            runUntil("the send work") { work.getWorkInfosForUniqueWork("send_feedback").get().isNotEmpty() }
            // the enqueued input, read from WorkManager's database off the main thread
            val id = work.getWorkInfosForUniqueWork("send_feedback").get().single().id.toString()
            val input = Executors.newSingleThreadExecutor().submit<Data> {
                WorkManagerImpl.getInstance(app).workDatabase.workSpecDao().getWorkSpec(id)!!.input
            }.get()
            assertEquals(ListenableWorker.Result.success(), runWorker<SendFeedbackWorker>(app, input))

            val answer = synchronized(backend.store) { backend.store.npsAnswers.single() }
            assertEquals(9, answer.get("rating").asInt)
            assertEquals("Great plans", answer.get("message").asString)
            assertEquals("me@example.com", answer.get("email").asString)
        }
    }

    @Test
    fun feedbackTypedBeforeTheDialogIsCancelledIsSent() {
        withAppOnBackend {
            val dialog = npsDialog(Robolectric.buildActivity(MainActivity::class.java).create().start().resume().get())
            dialog.viewModel.saveFeedback(dialog.viewModel.feedback.copy(rating = 6))
            dialog.binding.button.performClick()
            dialog.binding.etFeedback.setText("Too hard")
            assertEquals("Too hard", sentAnswer { dialog.requireDialog().cancel() }.get("message").asString)
        }
    }

    @Test
    fun aMalformedEmailLeavesTheStoredOne() {
        withAppOnBackend {
            val host = Robolectric.buildActivity(MainActivity::class.java).create().start().resume().get()
            val model = npsDialog(host).viewModel.consenting()
            sentAnswer { model.sendFeedback("me@example.com") }
            sentAnswer { model.sendFeedback("me@example") }
            // a later answer with no email typed carries the stored one
            val next = npsDialog(host).viewModel.consenting()
            assertEquals("me@example.com", sentAnswer { next.sendFeedback(null) }.get("email")?.asString)
        }
    }

    private fun npsDialog(host: MainActivity): NpsDialog {
        runBlocking { NpsCollector(host).emit(Unit) }
        host.supportFragmentManager.executePendingTransactions()
        return host.supportFragmentManager.fragments.filterIsInstance<NpsDialog>().last()
    }

    private fun NpsViewModel.consenting() = apply { saveFeedback(feedback.copy(rating = 9, consentReceived = true)) }

    /** Runs the send work that [send] enqueues; returns the answer that reached the feedback service. */
    private fun AppOnBackend.sentAnswer(send: () -> Unit): JsonObject {
        val work = WorkManager.getInstance(app)
        val before = work.getWorkInfosForUniqueWork("send_feedback").get().map { it.id }
        send()
        runUntil("the send work") { work.getWorkInfosForUniqueWork("send_feedback").get().any { it.id !in before } }
        val id = work.getWorkInfosForUniqueWork("send_feedback").get().single { it.id !in before }.id.toString()
        val input = Executors.newSingleThreadExecutor().submit<Data> {
            WorkManagerImpl.getInstance(app).workDatabase.workSpecDao().getWorkSpec(id)!!.input
        }.get()
        assertEquals(ListenableWorker.Result.success(), runWorker<SendFeedbackWorker>(app, input))
        // WorkManager outlives the test's app: leave no send work to the next test
        work.cancelUniqueWork("send_feedback").result.get()
        work.pruneWork().result.get()
        return synchronized(backend.store) { backend.store.npsAnswers.last() }
    }
}
