/*
 * Empty abstract base for recycler actions such as ItemChangedAction.
 */
package com.elnotor.ui.video.model

abstract class RecyclerAction
