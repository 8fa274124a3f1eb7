/*
 * Returns the fixed offset set at construction and ignores its input.
 */
package com.elnotor.ui.workout.complete.feedback

private class IntroSceneExitOffset(
    private val offset: Int,
) : (Int) -> Int {
    /**
     * this.offset reads the field, not the parameter of the same name.
     */
    override fun invoke(offset: Int) = this.offset
}
