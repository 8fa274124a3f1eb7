/*
 * Defines a private function object whose invoke does nothing.
 */
package tech.torravel.fitapps_compose_core.tutorial

private class TutorialControllerDefaultAction : () -> Unit {
    override fun invoke() {}
}
