/*
 * Android log adapter for the Logger library, built from a given pretty format strategy.
 */
package com.elnotor.di.provider

import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.PrettyFormatStrategy

class PrettyLogAdapter(strategy: PrettyFormatStrategy) : AndroidLogAdapter(strategy)
