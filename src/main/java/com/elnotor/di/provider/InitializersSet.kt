/*
 * Qualifier that tags the multibound set of Application startup actions.
 */
package com.elnotor.di.provider

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.VALUE_PARAMETER)
annotation class InitializersSet
