/*
 * Turns a MutableFeedback into the FeedbackRequest sent over the network, adding the app id and
 * details of the running device.
 */
package tech.torravel.fitapps_nps.domain.mapper

import android.os.Build
import java.util.Locale
import tech.torravel.fitapps_arch.mapper.Mapper
import tech.torravel.fitapps_nps.data.network.request.FeedbackRequest
import tech.torravel.fitapps_nps.domain.model.MutableFeedback

/**
 * Every request mapped by one instance carries this same appId.
 */
internal class FeedbackMapper(
    private val appId: String,
) : Mapper<MutableFeedback, FeedbackRequest> {

    override fun map(from: MutableFeedback): FeedbackRequest {
        // Platform is "huawei" only when Build.BRAND equals "huawei" exactly, case included;
        // locale is the system default language, separate from the feedback's own language key.
        return FeedbackRequest(
            comment = from.message,
            appId = appId,
            value = from.value,
            rating = from.rating,
            platform = if (Build.BRAND == "huawei") "huawei" else "android",
            language = from.language.key,
            device = "${Build.BRAND} ${Build.MODEL}",
            type = from.type,
            tag = from.tag,
            locale = Locale.getDefault().language,
            source = from.source,
            tags = from.tags
        )
    }
}
