package tech.torravel.fitapps_nps.domain.model

/**
 * NPS configuration parameters. All properties have their own default value.
 *
 * @property [appName] Name of the app. Default value - Muscle Booster
 * @property [userEmail] One of the params needed to fill feedback's form fields. Default value is an empty string
 * @property [needToSkipInputtingEmail] Boolean value that indicates whether the email input should be skipped. Default value is false
 * */
data class NpsConfig(
    val appName: String = "Muscle Booster",
    val userEmail: String = "",
    val needToSkipInputtingEmail: Boolean = false,
)
