/*
 * A parameterless function object whose result is always the alpha 0.3f.
 */
package tech.torravel.fitapps_core_compose.extensions

internal class DimAlpha : () -> Float {
    override fun invoke(): Float = 0.3f
}
