/*
 * Declares an empty singleton object that holds no constants or members.
 */
package com.elnotor.ui.home_player.training.utils

object HomePlayerConstants
