/*
 * Wraps an Int age in a value class, usually stored as a plain Int.
 */
package com.elnotor.domain.util.user_field

@JvmInline
value class Age (val value: Int)
