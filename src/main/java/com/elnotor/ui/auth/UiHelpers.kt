/*
 * Top-level helpers for Compose screens and other callers: read composition locals, uppercase
 * string resources, limit flows to a lifecycle state, pin a date to a day of the current month,
 * append values to string builders, and write map entries to a Sentry ObjectWriter. The functions
 * share no state, and each call stands alone.
 */
package com.elnotor.ui.auth

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.DynamicProvidableCompositionLocal
import androidx.compose.ui.res.StringResources_androidKt
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import io.sentry.ILogger
import io.sentry.ObjectWriter
import java.time.LocalDate
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import kotlin.jvm.internal.Intrinsics
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import tech.torravel.fitapps_compose_core.utils.ImmutableHolder
import tech.torravel.fitapps_compose_core.utils.immutableHolderOf

public fun <T> readLocal(
    composer: Composer,
    local: DynamicProvidableCompositionLocal<T>,
    message: String,
): Any? {
    MaterialTheme.a(composer)
    // consume returns the value provided for this local at this point in the composition, or the
    // local's default when no provider is above it.
    val value = composer.consume(local)
    Intrinsics.d(value, message)
    return value
}

/**
 * Same steps as readLocal, but takes the concrete ComposerImpl.
 */
public fun <T> readLocalFromImpl(
    composer: ComposerImpl,
    local: DynamicProvidableCompositionLocal<T>,
    message: String,
): Any? {
    MaterialTheme.a(composer)
    val value = composer.consume(local)
    Intrinsics.d(value, message)
    return value
}

public fun getStringUpperCase(
    id: Int,
    composer: ComposerImpl,
    param: Locale,
    valueName: String,
): String = StringResources_androidKt.b(id, composer).uppercase(param)

public fun <T> collectWithLifecycle(
    lifecycleOwner: LifecycleOwner,
    valueName: String,
    flow: Flow<T>,
    state: Lifecycle.State,
): Flow<T> {
    // Upstream is collected only while the lifecycle is at least state; with STARTED, collection
    // is cancelled at onStop and restarted at onStart.
    return flow.flowWithLifecycle(lifecycleOwner.lifecycle, state)
}

public fun <T> collectSharedWithLifecycle(
    lifecycleOwner: LifecycleOwner,
    valueName: String,
    flow: SharedFlow<T>,
    state: Lifecycle.State,
): Flow<T> {
    // A SharedFlow does not buffer for this collector while it is stopped, so values emitted in
    // that gap are lost, apart from what its replay cache re-emits on restart.
    return flow.flowWithLifecycle(lifecycleOwner.lifecycle, state)
}

// Wraps the given day of the current month in an immutable holder
public fun holderForDayOfMonth(day: Int, valueName: String): ImmutableHolder<LocalDate> {
    // LocalDate.now() uses the system clock and default zone; withDayOfMonth throws
    // DateTimeException for a day the month lacks, such as 31 in April.
    val date = LocalDate.now().withDayOfMonth(day)
    return immutableHolderOf(date)
}

// The helpers below append a value (and an optional suffix) to a builder,
// then append the builder's whole content to the target builder.
public fun appendBooleanWithSuffix(builder: StringBuilder, value: Boolean?, suffix: String?, target: StringBuilder) {
    // builder is never cleared, so its earlier content goes to target again; a null value or
    // suffix appends "null". With builder "x", true and ";", target gets "xtrue;".
    builder.append(value)
    builder.append(suffix)
    target.append(builder.toString())
}

public fun appendIntWithSuffix(builder: StringBuilder, value: Int?, suffix: String?, target: StringBuilder) {
    builder.append(value)
    builder.append(suffix)
    target.append(builder.toString())
}

public fun appendInt(builder: StringBuilder, value: Int?, target: StringBuilder) {
    builder.append(value)
    target.append(builder.toString())
}

public fun appendString(builder: StringBuilder, value: String?, target: StringBuilder) {
    builder.append(value)
    target.append(builder.toString())
}

public fun appendListWithSuffix(builder: StringBuilder, value: ArrayList<*>?, suffix: String?, target: StringBuilder) {
    // The list is appended through its toString, for example "[1, 2]".
    builder.append(value)
    builder.append(suffix)
    target.append(builder.toString())
}

public fun appendDateWithSuffix(builder: StringBuilder, value: Date?, suffix: String?, target: StringBuilder) {
    // Date.toString formats with the default time zone.
    builder.append(value)
    builder.append(suffix)
    target.append(builder.toString())
}

public fun appendMapWithSuffix(builder: StringBuilder, value: Map<*, *>?, suffix: String?, target: StringBuilder) {
    // The map is appended through its toString, for example "{a=1}".
    builder.append(value)
    builder.append(suffix)
    target.append(builder.toString())
}

public fun appendMap(builder: StringBuilder, value: Map<*, *>?, target: StringBuilder) {
    builder.append(value)
    target.append(builder.toString())
}

// Writes the map's value for the key under the given name
public fun writeMapValue(
    map: Map<String, *>,
    key: String,
    writer: ObjectWriter,
    name: String,
    logger: ILogger,
) {
    // A missing key and a key mapped to null both give null here, and the writer is handed that
    // null.
    val value = map[key]
    writer.c(name)
    writer.value(logger, value)
}
