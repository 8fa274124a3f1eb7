/*
 * An empty debug-menu section: setUp adds nothing to the builder, the constructor is protected,
 * and RetenoAction declares no members.
 */
package tech.torravel.fitapps_debugmenu.sections

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import tech.torravel.fitapps_debugmenu.sections.base.Section
import tech.torravel.fitapps_debugmenu.sections.base.SectionBuilder

@StabilityInferred(parameters = 0)
class RetenoSection protected constructor() : Section() {

    override suspend fun setUp(builder: SectionBuilder, context: Context) = Unit

    interface RetenoAction
}
