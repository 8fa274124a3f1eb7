/*
 * Gson adapter that writes a LocalTime as a JSON number of seconds since midnight and reads it
 * back the same way. JSON null maps to null both ways.
 */
package tech.torravel.fitapps_notification.gson

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException
import java.time.LocalTime

class LocalTimeAdapter : TypeAdapter<LocalTime>() {

    @Throws(IOException::class)
    override fun read(reader: JsonReader): LocalTime? {
        val time: LocalTime?
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            time = null
        } else {
            // A token that is not a number makes nextLong throw here, outside the try below.
            val long = reader.nextLong()
            time = try {
                // Valid values run from 0 to 86399: 3600 gives 01:00, while 86400 throws and is
                // turned into null.
                LocalTime.ofSecondOfDay(long)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
        return time
    }

    @Throws(IOException::class)
    override fun write(writer: JsonWriter, value: LocalTime?) {
        if (value == null) {
            writer.nullValue()
        } else {
            // Fractions of a second are dropped, so 08:30:15.5 is written as 30615.
            writer.value(value.toSecondOfDay().toLong())
        }
    }
}
