/*
 * Unchecked exception with a fixed message, outside the DomainException hierarchy.
 */
package com.elnotor.domain.exception

class NoInternetConnectionException : RuntimeException("No internet connection")
