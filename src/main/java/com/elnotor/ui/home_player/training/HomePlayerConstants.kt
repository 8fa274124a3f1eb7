/*
 * Declares an empty class with no members, constructor parameters or behaviour.
 */
package com.elnotor.ui.home_player.training

class HomePlayerConstants
