package tech.torravel.fitapps_compose_core.utils

import androidx.compose.runtime.Immutable

/**
 * Hands a value of a type that Compose can't prove stable (LocalDate, a plain class) to composables
 * as stable, so that they skip when it is equal. The holder promises that [value] isn't mutated.
 */
@Immutable
data class ImmutableHolder<T>(val value: T)

fun <T> immutableHolderOf(value: T): ImmutableHolder<T> = ImmutableHolder(value)

fun <T> T.toImmutableHolder(): ImmutableHolder<T> = ImmutableHolder(this)

fun <T> stableHolder(value: T): ImmutableHolder<T> = ImmutableHolder(value)

@JvmName("toStableHolder")
fun <T> T.stableHolder(): ImmutableHolder<T> = ImmutableHolder(this)

fun <T> T.stable(): ImmutableHolder<T> = ImmutableHolder(this)

val <T> T.stable: ImmutableHolder<T>
    get() = ImmutableHolder(this)
