/*
 * Classifies a throwable as a connectivity failure by its own type alone, so a wrapped cause is
 * not examined.
 */
package com.elnotor.data.network.exception

import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

fun Throwable.isNoInternetConnectionError(): Boolean =
    this is NoInternetConnectionException
            || this is UnknownHostException
            || this is ConnectException
            || this is SocketException
            || this is SocketTimeoutException
