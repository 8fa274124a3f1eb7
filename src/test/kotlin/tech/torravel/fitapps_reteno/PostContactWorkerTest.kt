package tech.torravel.fitapps_reteno

import androidx.work.ListenableWorker
import androidx.work.workDataOf
import com.elnotor.withAppOnBackend
import com.elnotor.workers.runWorker
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import tech.torravel.fitapps_reteno.data.model.ContactApiModel
import tech.torravel.fitapps_reteno.worker.PostContactWorker

/**
 * The CRM's contact worker, built by the app's WorkManager configuration (the CRM's worker factory beside Hilt's, with
 * the client it sends through), posts the contact it is given to the backend stand-in's CRM.
 */
@RunWith(RobolectricTestRunner::class)
class PostContactWorkerTest {
    @Test
    fun theWorkerPostsItsContactToTheCrm() {
        withAppOnBackend {
            val contact = ContactApiModel(
                channels = listOf(ContactApiModel.Channel("mobilepush", "push-token-1", ContactApiModel.Device(app.packageName))),
                fields = listOf(ContactApiModel.Field(1, "false")),
                groups = emptyList(),
            )
            val input = workDataOf(PostContactWorker.CONTACT_API_MODEL to Json.encodeToString(contact))
            assertEquals(ListenableWorker.Result.success(), runWorker<PostContactWorker>(app, input))
            val posted = synchronized(backend.store) { backend.store.contacts.values.single() }
            assertEquals("push-token-1", posted["channels"].asJsonArray[0].asJsonObject["value"].asString)
        }
    }

    @Test
    fun theWorkerIsRetriedWhileTheCrmIsUnreachable() {
        // no backend on the CRM's address: the post cannot connect
        val input = workDataOf(PostContactWorker.CONTACT_API_MODEL to Json.encodeToString(ContactApiModel(channels = emptyList(), fields = emptyList(), groups = emptyList())))
        assertEquals(ListenableWorker.Result.retry(), runWorker<PostContactWorker>(RuntimeEnvironment.getApplication(), input))
    }
}
