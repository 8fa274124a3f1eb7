package tech.torravel.fitapps_reteno.client.model

/** A custom field of the CRM's contacts, known by its numeric id. */
interface CustomFieldType {
    val id: Int
}
