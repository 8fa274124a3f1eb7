package tech.torravel.fitapps_core_android.data_store

/*
 * Reads and writes of stored values under the names their callers use; each goes through get/set
 * of the value, so it suspends until the store has answered.
 */

/** Stores [value] under [dataStoreValue], as [write] does. */
@JvmName("saveValueTo")
suspend fun <T> saveValue(dataStoreValue: DataStoreValue<T>, value: T) = dataStoreValue.write(value)

suspend fun <T> DataStoreValue<T>.saveValue(value: T) = write(value)

suspend fun <T> DataStoreValue<T>.setValue(value: T) = write(value)

suspend fun <T> DataStoreValue<T>.put(value: T) = write(value)

suspend fun <Read> DataStoreNonNullValue<Read>.put(newValue: Read) = set(newValue)

suspend fun <T> DataStoreValue<T>.readValue(): T = read()

suspend fun <T> DataStoreValue<T>.awaitValue(): T = read()

/** The stored value, or null while none is stored. */
suspend fun <T> getOrNull(dataStoreValue: DataStoreValue<T?>): T? = dataStoreValue.read()

suspend fun <T> DataStoreValue<T>.save(value: T) = write(value)

suspend fun <Read> DataStoreNonNullValue<Read>.save(newValue: Read) = set(newValue)

suspend fun <T> DataStoreValue<T>.writeValue(value: T) = write(value)

suspend fun <Read> DataStoreNonNullValue<Read>.writeNonNullValue(newValue: Read) = set(newValue)

suspend fun <T> DataStoreValue<T>.currentValue(): T = read()

suspend fun <Read> DataStoreNonNullValue<Read>.currentValue(): Read = get()

suspend fun <T> DataStoreValue<T>.getValue(): T = read()

suspend fun <Read> DataStoreNonNullValue<Read>.getValue(): Read = get()

suspend fun <T> DataStoreValue<T?>.clearValue() = clear()
