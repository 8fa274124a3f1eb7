/*
 * Describes a notification schedule that Gson maps into fixed-time entries and time-window
 * entries. Every parameter has a default, so missing JSON fields become empty lists, empty ids,
 * false or 0L.
 */
package tech.torravel.fitapps_debugmenu.data

import com.google.gson.annotations.SerializedName

data class NotificationScheduleInfo(
    @SerializedName("exact")
    val exact: List<Exact> = emptyList(),
    @SerializedName("range")
    val range: List<Range> = emptyList()
) {

    /**
     * An entry that fires at triggerAt.
     */
    data class Exact(
        @SerializedName("id")
        val id: String = "",
        @SerializedName("allow_while_idle")
        val allowWhileIdle: Boolean = false,
        @SerializedName("trigger_at")
        val triggerAt: Long = 0L
    )

    /**
     * An entry bounded by triggerFrom and triggerTo.
     */
    data class Range(
        @SerializedName("id")
        val id: String = "",
        @SerializedName("allow_while_idle")
        val allowWhileIdle: Boolean = false,
        @SerializedName("trigger_from")
        val triggerFrom: Long = 0L,
        @SerializedName("trigger_to")
        val triggerTo: Long = 0L,
    )
}
