package tech.torravel.fitapps_reteno.data.model

import kotlinx.serialization.Serializable

/** The CRM's reply to a posted contact: the contact's id. */
@Serializable
data class RetenoContactApiModel(val id: Long? = null)
