/*
 * Opens one of three legal pages in the view's context through UrlUtils.openUrl: clickType 0 the
 * terms of use, 1 the privacy policy, and any other value the subscription terms.
 */
package ui.listeners.terms

import android.view.View
import com.elnotor.ui.widgets.terms.TermsView
import com.elnotor.util.LegalLinks
import tech.torravel.fitapps_core_android.utils.UrlUtils

class TermsLinkClickListener(
    val view: TermsView,
    val clickType: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (clickType) {
            0 -> UrlUtils.openUrl(view.context, LegalLinks.termsOfUseUrl())
            1 -> UrlUtils.openUrl(view.context, LegalLinks.privacyPolicyUrl())
            else -> UrlUtils.openUrl(view.context, LegalLinks.subscriptionTermsUrl())
        }
    }

}
