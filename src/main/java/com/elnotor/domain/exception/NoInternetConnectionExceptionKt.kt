/*
 * Classifies a throwable as a connectivity failure by its own type alone; a wrapped cause is not
 * inspected.
 */
package com.elnotor.domain.exception

import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Because `is` matches subclasses, subclasses of these types also count; ConnectException is
 * already a SocketException.
 */
fun Throwable.isNoInternetConnection(): Boolean =
    this is NoInternetConnectionException ||
        this is UnknownHostException ||
        this is ConnectException ||
        this is SocketException ||
        this is SocketTimeoutException
