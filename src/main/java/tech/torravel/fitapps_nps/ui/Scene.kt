package tech.torravel.fitapps_nps.ui

/**
 * The steps of the NPS dialog: the score, the written feedback, and the email.
 */
enum class Scene {
    RATE,
    FEEDBACK,
    EMAIL,
}
