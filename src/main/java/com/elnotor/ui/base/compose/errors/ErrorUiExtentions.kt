/*
 * Maps a throwable to error strings from resources: NoInternetDomainException gets
 * connection-specific texts, and every other throwable gets the common pair.
 */
package com.elnotor.ui.base.compose.errors

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.elnotor.domain.exception.NoInternetDomainException
import elnotor.workout.home.gym.abs.loseweight.R

/**
 * These functions are composable because stringResource reads the current resources, so they can
 * only be called during composition.
 */
@Composable
fun Throwable.resolveErrorDescription(): String =
    if (this is NoInternetDomainException) {
        stringResource(id = R.string.error_check_network)
    } else {
        stringResource(id = R.string.error_common_description)
    }

@Composable
fun Throwable.resolveErrorTitle(): String =
    if (this is NoInternetDomainException) {
        stringResource(id = R.string.error_no_connection)
    } else {
        stringResource(id = R.string.error_common)
    }
