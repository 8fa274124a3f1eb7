package tech.torravel.fitapps_debugmenu.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import tech.torravel.fitapps_debugmenu.utils.DebugUtils

/**
 * A broadcast receiver that handles an auth token response for the Debug Menu.
 *
 * When a token arrives, it fetches the expected auth token from Firebase Remote Config
 * and marks the Debug Menu as usable only if both tokens match.
 */
class AuthTokenResponseBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val action = intent.action ?: return

        when (action) {
            "tech.torravel.fitapps_debugmenu_auth.ACTION_DEBUG_MENU_AUTHORIZATION_TOKEN_RESPONSE" -> {
                val token = intent.getStringExtra(
                    "tech.torravel.fitapps_debugmenu_auth.EXTRA_DEBUG_MENU_AUTHORIZATION_TOKEN"
                ) ?: return

                runCatching {
                    Firebase.remoteConfig.fetchAndActivate().addOnSuccessListener {
                        val remoteTokenValue = Firebase.remoteConfig.getString(
                            "debug_menu_client_auth_token"
                        )

                        DebugUtils.isCanUseDebugMenuByToken.value =
                            remoteTokenValue.isNotEmpty() && (remoteTokenValue == token)
                    }
                }
            }
        }
    }

    companion object {
        const val defaultCode: Int = 0
    }

}
