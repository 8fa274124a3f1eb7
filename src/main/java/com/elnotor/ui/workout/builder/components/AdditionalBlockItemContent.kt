/*
 * Lays out a title, a subtitle and a checkbox inside a ConstraintLayout scope. On each pass that
 * is not skipped, it resets the scope, creates three references and builds one constraint block
 * per child. It then passes title and subtitle to TextKt.b and ends with CheckBoxMb. The title and
 * subtitle constraint blocks are remembered in replaceable groups and rebuilt only when a
 * reference they point to changes, while the checkbox uses the shared constraint object. Finally
 * it compares the scope's helper hash with the value read before the reset and calls onChanged
 * only when they differ.
 */
package com.elnotor.ui.workout.builder.components

import androidx.compose.material.MaterialTheme
import androidx.compose.material.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.TextUnitKt
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.elnotor.ui.auth.ComposerLocals
import com.elnotor.ui.base.compose.CheckBoxMb
import com.elnotor.ui.base.compose.theme.ExtraColorsMb

import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

/**
 * changed packs per-argument change bits from the caller. Its lowest field goes to the title text,
 * the field shifted right by 3 goes to the subtitle, and higher fields go to the checkbox call.
 */
class AdditionalBlockItemContent(
    private val scope: ConstraintLayoutScope,
    private val onChanged: () -> Unit,
    private val title: String,
    private val changed: Int,
    private val subtitle: String,
    private val checked: Boolean,
    private val onCheckedChange: (isChecked: Boolean) -> Unit
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        // The body is skipped only when the masked bits equal 2 and the composer reports skipping.
        // For example, flags = 6 gives 6 and 0xB = 2, and 2 xor 2 = 0, so it may skip. flags = 3
        // gives 3, which is nonzero, so it always composes.
        if ((flags and 0x0000000B xor 0x00000002) == 0 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The hash is read before reset so the check after the checkbox can tell whether this
            // pass altered the scope's helpers.
            val helpersHashCode = scope.helpersHashCode
            scope.reset()
            // The destructuring order fixes the roles: the first reference is the title, the
            // second the subtitle and the third the checkbox. Reordering them would swap which
            // constraints each child receives.
            val (titleRef, subtitleRef, checkboxRef) = scope.createRefs()
            val modifier = Modifier

            composer.startReplaceableGroup(-2043871493)
            // The non-short-circuit or runs both changed calls on every pass, so the composer
            // visits the same slots each time.
            val titleRefsChanged = composer.changed(checkboxRef) or composer.changed(subtitleRef)
            var titleConstraint = composer.rememberedValue()
            // The block is rebuilt when either reference differs from the last pass, or on the
            // first pass when the slot still holds Composer.Empty.
            if (titleRefsChanged || titleConstraint == Composer.Empty) {
                titleConstraint = AdditionalBlockItemTitleConstraint(checkboxRef, subtitleRef)
                composer.updateRememberedValue(titleConstraint)
            }
            composer.endReplaceableGroup()
            // The remembered slot is untyped, so the value is cast back to a ConstrainScope
            // function before being paired with titleRef.
            val titleModifier = ConstraintLayoutScope.b(modifier, titleRef, titleConstraint as (ConstrainScope) -> Unit)
            val titleFontSize = TextUnitKt.e(17)
            val titleLineHeight = TextUnitKt.e(24)
            MaterialTheme.a(composer)
            // The cast throws ClassCastException unless LocalExtraColors provides an
            // ExtraColorsMb.
            val colors = composer.consume(LocalExtraColors) as ExtraColorsMb

            // The flag argument keeps the low field of changed and adds 0xc00. For example,
            // changed = 6 gives (6 and 0xe) or 0xc00 = 0xc06.
            TextKt.b(
                title,
                titleModifier,
                colors.titleText,
                titleFontSize,
                null,
                null,
                null,
                0L,
                null,
                null,
                titleLineHeight,
                0,
                false,
                1,
                0,
                null,
                null,
                composer,
                (changed and 0xe) or 0xc00,
                3078,
                121840
            )

            composer.startReplaceableGroup(-2043870945)
            // This mirrors the title group: the subtitle block depends on the title and checkbox
            // references, so a change to either one rebuilds it.
            val subtitleRefsChanged = composer.changed(titleRef) or composer.changed(checkboxRef)
            var subtitleConstraint = composer.rememberedValue()
            if (subtitleRefsChanged || subtitleConstraint == Composer.Empty) {
                subtitleConstraint = AdditionalBlockItemSubtitleConstraint(titleRef, checkboxRef)
                composer.updateRememberedValue(subtitleConstraint)
            }
            composer.endReplaceableGroup()
            val subtitleModifier =
                ConstraintLayoutScope.b(modifier, subtitleRef, subtitleConstraint as (ConstrainScope) -> Unit)
            val subtitleStyle = MaterialTheme.c(composer).l
            val subtitleColors = ComposerLocals.consumeChecked(
                composer,
                LocalExtraColors,
                "null cannot be cast to non-null type com.elnotor.ui.base.compose.theme.ExtraColorsMb"
            ) as ExtraColorsMb
            // Shifting by 3 moves the next field down. For example, changed = 0x30 gives 6, and 6
            // and 0xe = 6 is passed to the subtitle call.
            val shiftedChanged = changed shr 3

            TextKt.b(
                subtitle,
                subtitleModifier,
                subtitleColors.subtitleText,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                1,
                0,
                null,
                subtitleStyle,
                composer,
                shiftedChanged and 0xe,
                3072,
                57336
            )

            // The first argument merges (changed shr 6) and 0xe with shiftedChanged and 0x380. For
            // example, changed = 0x1000 gives 0 from the first part and 0x200 from the second, so
            // 0x200 is passed.
            CheckBoxMb(
                (changed shr 6 and 0xe) or (shiftedChanged and 0x380),
                0,
                composer,
                ConstraintLayoutScope.b(modifier, checkboxRef, AdditionalBlockItemCheckBoxConstraint),
                onCheckedChange,
                checked
            )
            // Constraint helpers changed during this composition
            if (scope.helpersHashCode != helpersHashCode) {
                // When the hash is unchanged, no callback is made.
                onChanged()
            }
        }
    }

}
