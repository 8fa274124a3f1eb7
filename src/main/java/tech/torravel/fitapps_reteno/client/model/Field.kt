package tech.torravel.fitapps_reteno.client.model

/** A value of one custom field of the contact; a null value is sent empty. */
data class Field(val type: CustomFieldType, val value: String?)
