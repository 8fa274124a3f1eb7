/*
 * Builds small selection widgets (empty and filled squares and circles, a check box and a switch)
 * from boxes, borders and backgrounds coloured by LocalExtraColors and MaterialTheme. Every
 * function packs three change bits per argument into a dirty Int. It skips its body through
 * composer.y() when the masked bits all read unchanged and composer.t() holds; otherwise it emits
 * its shapes. Filled squares and the filled circle delegate to BtnBoxWithIcon. CheckBoxSquare
 * switches between BtnSquareSelected2 and BtnSquareNotSelected2 on isChecked, and CheckBox between
 * CheckBoxSelected and CheckBoxUnselected. Every function ends by registering a lambda on
 * composer.a0() that calls it again with the same arguments.
 */
@file:JvmName("CheckBoxKt")

package com.elnotor.ui.base.compose

import android.support.v4.media.MediaStringUtils

import androidx.compose.animation.CrossfadeKt
import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.BorderKt
import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.material.IconKt
import androidx.compose.material.MaterialTheme
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.SwitchKt
import androidx.compose.material.icons.filled.CheckKt
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.ClipKt
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShapeKt
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.semantics.SemanticsModifierKt
import androidx.compose.ui.semantics.SemanticsPropertiesKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

import com.elnotor.ui.auth.UiHelpers
import com.elnotor.ui.base.compose.theme.ExtraColorsMb

import elnotor.workout.home.gym.abs.loseweight.R

import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

/**
 * Draws a box painted with backgroundColor in shape, holding a painter icon from iconRes tinted
 * iconColor. changed holds three bits per argument in argument order: iconRes 0x0e, shape 0x70,
 * modifier 0x380, modifierIcon 0x1c00, backgroundColor 0xe000, iconColor 0x70000. In defaults, bit
 * 0x10 takes backgroundColor from the theme and bit 0x20 takes iconColor from Color.k, so callers
 * passing defaults 48 may pass 0L for both colours.
 */
public fun BtnBoxWithIcon(
    iconRes: Int,
    shape: Shape?,
    modifier: Modifier?,
    modifierIcon: Modifier?,
    backgroundColor: Long,
    iconColor: Long,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    // These are vars because defaulted colours are replaced further down. The restart lambda at
    // the end captures the vars, so a re-run passes the resolved colours rather than the 0L a
    // caller gave.
    var backgroundColor: Long = backgroundColor
    var iconColor: Long = iconColor
    val composer = composer.q(-1498769688)
    var dirty: Int = changed
    // A slot is filled from the composer comparison only when the caller left it at 0: 4 when
    // composer.i(iconRes) returns true, 2 when it returns false. A slot the caller already set is
    // kept as given.
    if ((changed and 0xe) == 0) {
        dirty = dirty or (if (composer.i(iconRes)) 4 else 2)
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.L(shape)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composer.L(modifier)) 256 else 128)
    }
    if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composer.L(modifierIcon)) 2048 else 1024)
    }
    if ((changed and 0xe000) == 0) {
        // A defaulted background is not compared at all. It gets 8192 (0x2000), the unchanged
        // value, because the colour actually drawn is computed later from the theme.
        dirty = dirty or (if ((defaults and 0x10) == 0 && composer.j(backgroundColor)) 16384 else 8192)
    }
    val iconColorDefault = defaults and 0x20
    // A defaulted iconColor forces 0x30000. Since 0x30000 & 0x5b6db is 0x10000, exactly the bit
    // the skip test expects for this slot, a defaulted colour never blocks skipping.
    if (iconColorDefault != 0) {
        dirty = dirty or 0x30000
    } else if ((changed and 0x70000) == 0) {
        dirty = dirty or (if (composer.j(iconColor)) 131072 else 65536)
    }
    // The mask 0x5b6db keeps bit 0 plus two bits of each slot. 74898 is 0x12492 =
    // 0x2+0x10+0x80+0x400+0x2000+0x10000, the pattern where all six slots read unchanged and bit 0
    // is clear. Example: changed 0 with all six comparisons false gives exactly 74898, so the body
    // is skipped if composer.t() is also true.
    if ((dirty and 0x5b6db) != 74898 || !composer.t()) {
        composer.t0()
        // When bit 0 of changed is set and composer.e0() returns false, defaults are not resolved
        // again. The colours keep the values passed in, which from the restart lambda are the ones
        // resolved on the earlier run.
        if ((changed and 1) != 0 && !composer.e0()) {
            composer.y()
            if ((defaults and 0x10) != 0) {
                dirty = dirty and 0xe000.inv()
            }
        } else {
            // In every other case the defaults are resolved here: backgroundColor from
            // MaterialTheme.a(composer).f() and iconColor from Color.k.
            if ((defaults and 0x10) != 0) {
                backgroundColor = MaterialTheme.a(composer).f()
                dirty = dirty and 0xe000.inv()
            }
            if (iconColorDefault != 0) {
                iconColor = Color.k
            }
        }
        composer.X()
        // The caller's modifier is wrapped by SizeKt.o with 24f and then by BackgroundKt.b with
        // the colour and shape. The icon receives only modifierIcon, so caller modifiers never
        // reach it.
        val boxModifier = BackgroundKt.b(SizeKt.o(modifier, 24f), backgroundColor, shape)
        val alignment = Alignment.Companion.e
        composer.e(733328855)
        // The policy from BoxKt.c with Alignment.Companion.e is set on the node below through
        // Updater.b, followed by the local map from composer.S().
        val measurePolicy = BoxKt.c(alignment, false, composer)
        composer.e(-1323940314)
        val compositeKeyHash = composer.P
        val localMap = composer.S()
        val nodeFactory = ComposeUiNode.Companion.b
        val content = LayoutKt.c(boxModifier)
        // If composer.a is not an Applier, ComposablesKt.a() is called and a NullPointerException
        // is thrown, so no node is emitted.
        if (composer.a !is Applier<*>) {
            ComposablesKt.a()
            throw NullPointerException()
        }
        composer.s()
        // composer.O chooses between w(nodeFactory) and D(). The same flag also forces the
        // composite key hash to be written below, as does a stored value from composer.f() that
        // differs from compositeKeyHash.
        if (composer.O) {
            composer.w(nodeFactory)
        } else {
            composer.D()
        }
        Updater.b(composer, measurePolicy, ComposeUiNode.Companion.g)
        Updater.b(composer, localMap, ComposeUiNode.Companion.f)
        val setCompositeKeyHash = ComposeUiNode.Companion.j
        if (composer.O || composer.f() != compositeKeyHash) {
            MediaStringUtils.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
        }
        // The icon is emitted between invokeContent and endGroups, the same bracket
        // CheckBoxSelected uses for its check mark.
        MediaStringUtils.invokeContent(0, content, SkippableUpdater<ComposeUiNode>(composer), composer, 2058660585)
        // Icon flags are rebuilt from dirty. The modifierIcon slot (bits 10-12) shifted right 3
        // lands in 0x380, and the iconColor slot (bits 16-18) shifted right 6 lands in 0x1c00.
        // 0x38 is a constant for the first two arguments.
        IconKt.a(
            PainterResources_androidKt.a(iconRes, composer),
            null,
            modifierIcon,
            iconColor,
            composer,
            ((dirty shr 3) and 0x380) or 0x38 or ((dirty shr 6) and 0x1c00),
            0
        )
        MediaStringUtils.endGroups(composer, false, true, false, false)
    } else {
        composer.y()
    }
    // Registers on the scope from composer.a0(), if there is one, a lambda that calls this
    // function again with the same arguments and with changed having bit 0 set, passed through
    // RecomposeScopeImplKt.a.
    composer.a0()?.d = { composer: Composer, _: Int ->
        BtnBoxWithIcon(
            iconRes = iconRes,
            shape = shape,
            modifier = modifier,
            modifierIcon = modifierIcon,
            backgroundColor = backgroundColor,
            iconColor = iconColor,
            composer = composer,
            changed = RecomposeScopeImplKt.a(changed or 1),
            defaults = defaults
        )
    }
}

/**
 * Draws an empty 24f box: an unselectedBackground fill inside a 2f unselectedBorder outline, both
 * in RoundedCornerShapeKt.a, with no click handling. Bit 1 of defaults replaces the modifier with
 * Modifier.Companion.d.
 */
public fun BtnCircleNotSelected(changed: Int, defaults: Int, composer: Composer, modifier: Modifier?) {
    var mainModifier = modifier
    val composer = composer.q(-653363663)
    var dirty: Int = changed
    // A defaulted modifier forces 0x06 into slot 0. Since 0x06 & 0x0b is 0x02, the skip value,
    // only bit 0 of changed or composer.t() can force a redraw.
    if ((defaults and 1) != 0) {
        dirty = changed or 0x06
    } else if ((changed and 0x0e) == 0) {
        dirty = (if (composer.L(mainModifier)) 0x04 else 0x02) or changed
    }
    // The one-slot skip test needs dirty & 0x0b to equal 0x02: slot 0 reads 0x02 or 0x06 and bit 0
    // is clear. Example: changed 0 with composer.L false gives 0x02 and skips; with composer.L
    // true it gives 0x04, which masks to 0, so the box is drawn.
    if ((dirty and 0x0b) != 0x02 || !composer.t()) {
        if ((defaults and 1) != 0) {
            mainModifier = Modifier.Companion.d
        }
        val sizedModifier = SizeKt.o(mainModifier, 24f)
        // The result of MaterialTheme.a(composer) is discarded before each LocalExtraColors read.
        // The cast fails if the local does not hold an ExtraColorsMb.
        MaterialTheme.a(composer)
        val local = LocalExtraColors
        val colors = composer.z(local) as ExtraColorsMb
        val shape = RoundedCornerShapeKt.a
        val backgroundModifier = BackgroundKt.b(sizedModifier, colors.unselectedBackground, shape)
        MaterialTheme.a(composer)
        val borderColor = (composer.z(local) as ExtraColorsMb).unselectedBorder
        BoxKt.a(BorderKt.b(backgroundModifier, 2f, SolidColor(borderColor), shape), composer, 0)
    } else {
        composer.y()
    }

    // The lambda captures mainModifier after the default was applied. A re-run therefore passes
    // Modifier.Companion.d explicitly while bit 1 of defaults is still set.
    composer.a0()?.d = { composer: Composer, _: Int ->
        BtnCircleNotSelected(
            changed = RecomposeScopeImplKt.a(changed or 0x01),
            defaults = defaults,
            composer = composer,
            modifier = mainModifier
        )
    }
}

/**
 * Draws the filled state through BtnBoxWithIcon: R.drawable.ic_arrow_check in
 * RoundedCornerShapeKt.a on selectedBackground, with the icon tinted unselectedBackground and
 * sized by SizeKt.o with 18f.
 */
public fun BtnCircleSelected(changed: Int, defaults: Int, composer: Composer, modifier: Modifier?) {
    var mainModifier = modifier
    val composer = composer.q(724384776)
    var dirty: Int = changed
    if ((defaults and 1) != 0) {
        dirty = changed or 0x06
    } else if ((changed and 0x0e) == 0) {
        dirty = (if (composer.L(mainModifier)) 0x04 else 0x02) or changed
    }
    if ((dirty and 0x0b) != 0x02 || !composer.t()) {
        // The icon modifier starts from Modifier.Companion.d, never from the caller's modifier,
        // which only reaches the outer box.
        val emptyModifier = Modifier.Companion.d
        if ((defaults and 1) != 0) {
            mainModifier = emptyModifier
        }
        val iconModifier = SizeKt.o(emptyModifier, 18f)
        val shape = RoundedCornerShapeKt.a
        MaterialTheme.a(composer)
        val local = LocalExtraColors
        val colors = composer.z(local) as ExtraColorsMb
        // The tint is read through UiHelpers.readLocal with a cast-failure message, while the
        // background uses a direct composer.z read. Both read LocalExtraColors.
        val iconColors = UiHelpers.readLocal(
            composer,
            local,
            "null cannot be cast to non-null type com.elnotor.ui.base.compose.theme.ExtraColorsMb"
        ) as ExtraColorsMb

        // This function's modifier slot (0x0e) shifted left 6 lands in 0x380, BtnBoxWithIcon's
        // modifier slot. 0xc06 marks iconRes (0x06) and modifierIcon (0xc00) unchanged because
        // both are fixed here. The colour slots stay 0 and defaults is 0, so BtnBoxWithIcon
        // compares the colours itself.
        BtnBoxWithIcon(
            iconRes = R.drawable.ic_arrow_check,
            shape = shape,
            modifier = mainModifier,
            modifierIcon = iconModifier,
            backgroundColor = colors.selectedBackground,
            iconColor = iconColors.unselectedBackground,
            composer = composer,
            changed = ((dirty shl 6) and 0x380) or 0xc06,
            defaults = 0
        )

    } else {
        composer.y()
    }
    composer.a0()?.d = { composer: Composer, _: Int ->
        BtnCircleSelected(
            changed = RecomposeScopeImplKt.a(changed or 0x01),
            defaults = defaults,
            composer = composer,
            modifier = mainModifier
        )
    }
}

/**
 * Draws an empty 24f box with a squareBackground fill and a 0.5f squareBorder outline, both using
 * RoundedCornerShapeKt.b(6f), with no click handling.
 */
public fun BtnSquareNotSelected(changed: Int, defaults: Int, composer: Composer, modifier: Modifier?) {
    var mainModifier = modifier
    val composer = composer.q(-1816858498)
    var dirty: Int = changed
    if ((defaults and 1) != 0) {
        dirty = changed or 0x06
    } else if ((changed and 0x0e) == 0) {
        dirty = (if (composer.L(mainModifier)) 0x04 else 0x02) or changed
    }
    if ((dirty and 0x0b) != 0x02 || !composer.t()) {
        if ((defaults and 1) != 0) {
            mainModifier = Modifier.Companion.d
        }
        val sizedModifier = SizeKt.o(mainModifier, 24f)
        MaterialTheme.a(composer)
        val local = LocalExtraColors
        val colors = composer.z(local) as ExtraColorsMb
        val cornerSize = 6f
        val shape = RoundedCornerShapeKt.b(cornerSize)
        val backgroundModifier = BackgroundKt.b(sizedModifier, colors.squareBackground, shape)
        MaterialTheme.a(composer)
        val borderColor = (composer.z(local) as ExtraColorsMb).squareBorder
        // The border builds a second RoundedCornerShapeKt.b from the same 6f rather than reusing
        // shape.
        BoxKt.a(
            BorderKt.b(backgroundModifier, 0.5f, SolidColor(borderColor), RoundedCornerShapeKt.b(cornerSize)),
            composer,
            0
        )
    } else {
        composer.y()
    }
    composer.a0()?.d = { composer: Composer, _: Int ->
        BtnSquareNotSelected(
            changed = RecomposeScopeImplKt.a(changed or 0x01),
            defaults = defaults,
            composer = composer,
            modifier = mainModifier
        )
    }
}

/**
 * Draws a clickable 24f box with a 1f checkBorder outline in RoundedCornerShapeKt.b(6f). When
 * checked is false it also gets mutedBackground through Color.b with 0.4F. A click always calls
 * onCheckedChange(true), whatever checked is. The defaults bits 1, 2 and 4 supply
 * Modifier.Companion.d, a callback that ignores its argument, and checked = true.
 */
public fun BtnSquareNotSelected2(
    changed: Int,
    defaults: Int,
    composer: Composer,
    modifier: Modifier?,
    onCheckedChange: Function1<Boolean, Unit>?,
    checked: Boolean
) {
    var mainModifier = modifier
    var checked = checked
    var mainOnCheckedChange = onCheckedChange
    val composer = composer.q(1409314203)
    var dirty: Int = changed
    if ((defaults and 1) != 0) {
        dirty = changed or 0x06
    } else if ((changed and 0x0e) == 0) {
        dirty = (if (composer.L(mainModifier)) 0x04 else 0x02) or changed
    }

    // Defaulted arguments force their slot to the unchanged pattern (0x30 here, 0x180 for checked)
    // instead of being compared, because the real value is only filled in below.
    if ((defaults and 0x02) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.l(mainOnCheckedChange)) 0x20 else 0x10)
    }
    if ((defaults and 0x04) != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composer.c(checked)) 0x100 else 0x80)
    }
    // 0x92 = 0x02+0x10+0x80 is the unchanged pattern for modifier, onCheckedChange and checked,
    // with bit 0 clear, under mask 0x2db. A defaulted slot masks to the same value: 0x30 & 0x2db =
    // 0x10 and 0x180 & 0x2db = 0x80.
    if ((dirty and 0x2db) != 0x92 || !composer.t()) {
        if ((defaults and 1) != 0) {
            mainModifier = Modifier.Companion.d
        }
        if ((defaults and 0x02) != 0) {
            mainOnCheckedChange = { _: Boolean -> }
        }
        if ((defaults and 0x04) != 0) {
            checked = true
        }
        val onCheckedChangeValue = mainOnCheckedChange
        composer.e(-1031177177)
        composer.e(-1031177232)
        // The click lambda is rebuilt only when the callback slot reads 0x20 (composer.l reported
        // a change) or the stored value equals Composer.Companion.a. A defaulted callback reads
        // 0x30, not 32, so after the first run the stored lambda is reused.
        val callbackChanged = (dirty and 0x70) == 32
        var rememberedValue: Any? = composer.f()
        if (callbackChanged || rememberedValue == Composer.Companion.a) {
            // The !! runs inside the lambda, so a null onCheckedChange without defaults bit 0x02
            // throws NullPointerException only when the box is clicked.
            rememberedValue = { onCheckedChangeValue!!.invoke(true) }
            composer.F(rememberedValue)
        }
        val onClick = rememberedValue as Function0<Unit>
        composer.W(false)
        var boxModifier = SizeKt.o(ClickableKt.c(mainModifier, false, null, onClick, 7), 24f)
        // Only the unchecked look gets the muted fill. A checked box shows just the outline added
        // below.
        if (!checked) {
            MaterialTheme.a(composer)
            val colors = composer.z(LocalExtraColors) as ExtraColorsMb
            boxModifier = BackgroundKt.b(boxModifier, Color.b(0.4F, colors.mutedBackground), RoundedCornerShapeKt.b(6f))
        }
        composer.W(false)
        MaterialTheme.a(composer)
        val colors = composer.z(LocalExtraColors) as ExtraColorsMb
        val shape = RoundedCornerShapeKt.b(6f)
        BoxKt.a(BorderKt.a(boxModifier, 1f, colors.checkBorder, shape), composer, 0)
    } else {
        composer.y()
    }
    composer.a0()?.d = { composer: Composer, _: Int ->
        BtnSquareNotSelected2(
            changed = RecomposeScopeImplKt.a(changed or 0x01),
            defaults = defaults,
            composer = composer,
            modifier = mainModifier,
            onCheckedChange = mainOnCheckedChange,
            checked = checked
        )
    }
}

/**
 * Draws a filled box through BtnBoxWithIcon with RoundedCornerShapeKt.b(6f) and the icon modifier
 * SizeKt.o(modifierIcon, 16f). Defaults 48 (0x10|0x20) makes BtnBoxWithIcon pick both colours, so
 * the 0L values passed are ignored. The defaults bits 1, 2 and 4 supply Modifier.Companion.d for
 * both modifiers and R.drawable.ic_check_thin.
 */
public fun BtnSquareSelected(
    modifier: Modifier?,
    modifierIcon: Modifier?,
    iconRes: Int,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    var modifier: Modifier? = modifier
    var modifierIcon: Modifier? = modifierIcon
    var iconRes: Int = iconRes
    val composer = composer.q(-1109692337)
    var dirty: Int = changed
    if ((defaults and 1) != 0) {
        dirty = changed or 0x06
    } else if ((changed and 0x0e) == 0) {
        dirty = (if (composer.L(modifier)) 0x04 else 0x02) or changed
    }
    if ((defaults and 0x02) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.L(modifierIcon)) 0x20 else 0x10)
    }
    if ((defaults and 0x04) != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composer.i(iconRes)) 0x100 else 0x80)
    }
    if ((dirty and 0x2db) != 0x92 || !composer.t()) {
        val emptyModifier = Modifier.Companion.d
        if ((defaults and 1) != 0) {
            modifier = emptyModifier
        }
        if ((defaults and 0x02) != 0) {
            modifierIcon = emptyModifier
        }
        if ((defaults and 0x04) != 0) {
            iconRes = R.drawable.ic_check_thin
        }

        // Flags: the iconRes slot (0x380) shifted right 6 moves to 0x0e and the modifier slot
        // (0x0e) shifted left 6 moves to 0x380, matching BtnBoxWithIcon's order. The modifierIcon
        // slot stays 0 because the value passed is the SizeKt.o result, not modifierIcon itself.
        BtnBoxWithIcon(
            iconRes = iconRes,
            shape = RoundedCornerShapeKt.b(6f),
            modifier = modifier,
            modifierIcon = SizeKt.o(modifierIcon, 16f),
            backgroundColor = 0L,
            iconColor = 0L,
            composer = composer,
            changed = ((dirty shr 6) and 0x0e) or ((dirty shl 6) and 0x380),
            defaults = 48
        )

    } else {
        composer.y()
    }

    composer.a0()?.d = { composer: Composer, _: Int ->
        BtnSquareSelected(
            modifier = modifier,
            modifierIcon = modifierIcon,
            iconRes = iconRes,
            composer = composer,
            changed = RecomposeScopeImplKt.a(changed or 0x01),
            defaults = defaults
        )
    }
}

/**
 * Draws a clickable filled box with R.drawable.ic_check_thin, RoundedCornerShapeKt.b(8f), an icon
 * sized by SizeKt.o with 24f, and default colours. A click calls onChangeSelect(false). The icon
 * and its size are fixed here rather than taken from modifierIcon or iconRes.
 */
public fun BtnSquareSelected2(
    onChangeSelect: Function1<Boolean, Unit>,
    modifier: Modifier?,
    modifierIcon: Modifier?,
    iconRes: Int,
    composer: Composer,
    changed: Int
) {
    var iconRes: Int = iconRes
    var modifierIcon: Modifier? = modifierIcon
    val composer = composer.q(-2014489534)
    var dirty: Int = changed
    if ((changed and 0x0e) == 0) {
        dirty = changed or (if (composer.l(onChangeSelect)) 0x04 else 0x02)
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.L(modifier)) 0x20 else 0x10)
    }
    // 0xd80 = 0x180 | 0xc00 marks the modifierIcon and iconRes slots unchanged without comparing
    // them. Only onChangeSelect, modifier and bit 0 therefore decide the 0x16db/0x492 skip test.
    dirty = dirty or 0xd80
    if ((dirty and 0x16db) != 0x492 || !composer.t()) {
        val emptyModifier = Modifier.Companion.d
        composer.e(1868122602)
        // onChangeSelect sits in slot 0 here, so the rebuild check compares the 0x0e bits with 4.
        val callbackChanged = (dirty and 0x0e) == 4
        var rememberedValue: Any? = composer.f()
        if (callbackChanged || rememberedValue == Composer.Companion.a) {
            rememberedValue = { onChangeSelect(false) }
            composer.F(rememberedValue)
        }
        val onClick = rememberedValue as Function0<Unit>
        composer.W(false)
        val clickableModifier = ClickableKt.c(modifier, false, null, onClick, 7)
        val iconModifier = SizeKt.o(emptyModifier, 24f)

        // (dirty shr 9) and 0x0e moves the iconRes slot forced above (0xc00) into BtnBoxWithIcon's
        // iconRes slot: 0xc00 >> 9 = 0x6. The clickable modifier's slot stays 0, so BtnBoxWithIcon
        // compares it.
        BtnBoxWithIcon(
            iconRes = R.drawable.ic_check_thin,
            shape = RoundedCornerShapeKt.b(8f),
            modifier = clickableModifier,
            modifierIcon = iconModifier,
            backgroundColor = 0L,
            iconColor = 0L,
            composer = composer,
            changed = (dirty shr 9) and 0x0e,
            defaults = 48
        )
        // The restart lambda captures these vars, so a re-run passes Modifier.Companion.d and
        // R.drawable.ic_check_thin instead of the caller's values.
        modifierIcon = emptyModifier
        iconRes = R.drawable.ic_check_thin
    } else {
        composer.y()
    }

    composer.a0()?.d = { composer: Composer, _: Int ->
        BtnSquareSelected2(
            onChangeSelect = onChangeSelect,
            modifier = modifier,
            modifierIcon = modifierIcon,
            iconRes = iconRes,
            composer = composer,
            changed = RecomposeScopeImplKt.a(changed or 0x01)
        )
    }
}

/**
 * Draws a clickable empty 24f box with a 1f outline in MaterialTheme.a(composer).b() and
 * RoundedCornerShapeKt.b(6f). A click calls onChangeSelect(true). Defaults bit 1 supplies
 * Modifier.Companion.d and bit 2 a callback that ignores its argument.
 */
public fun BtnSquareWarningNotSelected2(
    changed: Int,
    defaults: Int,
    composer: Composer,
    modifier: Modifier?,
    onChangeSelect: Function1<Boolean, Unit>?
) {
    var mainModifier = modifier
    var mainOnChangeSelected = onChangeSelect
    val composer = composer.q(-427610951)
    var dirty: Int = changed
    if ((defaults and 1) != 0) {
        dirty = changed or 0x06
    } else if ((changed and 0x0e) == 0) {
        dirty = (if (composer.L(mainModifier)) 0x04 else 0x02) or changed
    }

    if ((defaults and 0x02) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.l(mainOnChangeSelected)) 0x20 else 0x10)
    }

    // Two-slot skip test: 0x12 = 0x02+0x10. A defaulted callback slot 0x30 masks to 0x10 under
    // 0x5b, so it counts as unchanged.
    if ((dirty and 0x5b) != 0x12 || !composer.t()) {
        if ((defaults and 1) != 0) {
            mainModifier = Modifier.Companion.d
        }
        if ((defaults and 0x02) != 0) {
            mainOnChangeSelected = { _: Boolean -> }
        }
        val onChangeSelectedValue = mainOnChangeSelected
        composer.e(-85268233)
        val callbackChanged = (dirty and 0x70) == 32
        var rememberedValue: Any? = composer.f()
        if (callbackChanged || rememberedValue == Composer.Companion.a) {
            // A null callback without defaults bit 0x02 fails at the !! only when the box is
            // clicked.
            rememberedValue = { onChangeSelectedValue!!.invoke(true) }
            composer.F(rememberedValue)
        }
        val onClick = rememberedValue as Function0<Unit>
        composer.W(false)
        BoxKt.a(
            BorderKt.a(
                SizeKt.o(ClickableKt.c(mainModifier, false, null, onClick, 7), 24f),
                1f,
                MaterialTheme.a(composer).b(),
                RoundedCornerShapeKt.b(6f)
            ),
            composer,
            0
        )
    } else {
        composer.y()
    }

    composer.a0()?.d = { composer: Composer, _: Int ->
        BtnSquareWarningNotSelected2(
            changed = RecomposeScopeImplKt.a(changed or 0x01),
            defaults = defaults,
            composer = composer,
            modifier = mainModifier,
            onChangeSelect = mainOnChangeSelected
        )
    }
}

/**
 * A check box with no state of its own: it sets the semantics from isChecked through
 * SemanticsPropertiesKt.m and shows CheckBoxSelected when true or CheckBoxUnselected when false.
 * No click handler is added here. isChecked is slot 0 and modifier is slot 1, defaulted by bit
 * 0x02.
 */
public fun CheckBox(changed: Int, defaults: Int, composer: Composer, modifier: Modifier?, isChecked: Boolean) {
    var mainModifier = modifier
    val composer = composer.q(-46207244)
    var dirty: Int = changed
    if ((changed and 0x0e) == 0) {
        dirty = (if (composer.c(isChecked)) 0x04 else 0x02) or changed
    }
    if ((defaults and 0x02) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.L(mainModifier)) 0x20 else 0x10)
    }
    if ((dirty and 0x5b) != 0x12 || !composer.t()) {
        if ((defaults and 0x02) != 0) {
            mainModifier = Modifier.Companion.d
        }
        composer.e(-149582109)
        // The semantics lambda captures isChecked, so it is rebuilt whenever that slot reads 4.
        // Otherwise the stored lambda would keep reporting the old value.
        val checkedChanged = (dirty and 0x0e) == 4
        var rememberedValue: Any? = composer.f()
        if (checkedChanged || rememberedValue == Composer.Companion.a) {
            val semantics: SemanticsPropertyReceiver.() -> Unit = { SemanticsPropertiesKt.m(this, isChecked) }
            rememberedValue = semantics
            composer.F(rememberedValue)
        }
        val semanticsProperties = rememberedValue as Function1<SemanticsPropertyReceiver, Unit>
        composer.W(false)
        // The modified modifier goes to either branch with changed 0, so the child compares it
        // itself.
        val checkBoxModifier = SemanticsModifierKt.a(mainModifier, semanticsProperties, false)

        // Each branch opens its own key through composer.e, and both close with the single
        // composer.W(false) after the if.
        if (isChecked) {
            composer.e(-149582045)
            CheckBoxSelected(checkBoxModifier, composer, 0)
        } else {
            composer.e(-149582005)
            CheckBoxUnselected(checkBoxModifier, composer, 0)
        }
        composer.W(false)
    } else {
        composer.y()
    }

    composer.a0()?.d = { composer: Composer, _: Int ->
        CheckBox(
            changed = RecomposeScopeImplKt.a(changed or 0x01),
            defaults = defaults,
            composer = composer,
            modifier = mainModifier,
            isChecked = isChecked
        )
    }
}

/**
 * Draws a round selector. When checked, MaterialTheme.a(composer).f() is painted before 6f padding
 * and selectedBackground after it; when unchecked, there is a 1f checkBorder outline in
 * RoundedCornerShapeKt.a. Both are sized by SizeKt.o with 24f. allowUnChecked, true when defaults
 * has bit 0x04, decides whether either state is clickable.
 */
public fun CheckBoxCircle(
    changed: Int,
    defaults: Int,
    composer: Composer,
    modifier: Modifier?,
    onChangeSelect: Function1<Boolean, Unit>,
    isChecked: Boolean,
    allowUnChecked: Boolean
) {
    var mainModifier = modifier
    var allowUnChecked = allowUnChecked
    val composer = composer.q(-76331859)
    var dirty: Int = changed
    if ((changed and 0x0e) == 0) {
        dirty = (if (composer.c(isChecked)) 0x04 else 0x02) or changed
    }
    if ((defaults and 0x02) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.L(mainModifier)) 0x20 else 0x10)
    }
    if ((defaults and 0x04) != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composer.c(allowUnChecked)) 0x100 else 0x80)
    }
    if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composer.l(onChangeSelect)) 0x800 else 0x400)
    }
    // Four-slot skip test: 0x492 = 0x02+0x10+0x80+0x400 with bit 0 clear under mask 0x16db.
    // Example: defaults 0x06 forces 0x30 and 0x180, which mask to 0x10 and 0x80, so only
    // isChecked, onChangeSelect, bit 0 and composer.t() can cause a redraw.
    if ((dirty and 0x16db) != 0x492 || !composer.t()) {
        if ((defaults and 0x02) != 0) {
            mainModifier = Modifier.Companion.d
        }
        if ((defaults and 0x04) != 0) {
            allowUnChecked = true
        }
        composer.e(-396412662)
        val checkedChanged = (dirty and 0x0e) == 4
        var rememberedValue: Any? = composer.f()
        // Composer.Companion.a is read once and is the compare value for all three stored lambdas
        // in this call.
        val empty = Composer.Companion.a
        if (checkedChanged || rememberedValue == empty) {
            val semantics: SemanticsPropertyReceiver.() -> Unit = { SemanticsPropertiesKt.m(this, isChecked) }
            rememberedValue = semantics
            composer.F(rememberedValue)
        }
        val semanticsProperties = rememberedValue as Function1<SemanticsPropertyReceiver, Unit>
        composer.W(false)
        val baseModifier = SemanticsModifierKt.a(mainModifier, semanticsProperties, false)
        if (isChecked) {
            composer.e(-396412584)
            val circleShape = RoundedCornerShapeKt.a
            // The box is clipped by RoundedCornerShapeKt.a both before and after the padding, so
            // the outer fill and the inner selectedBackground share that shape.
            val sizedModifier = SizeKt.o(ClipKt.a(baseModifier, circleShape), 24f)
            val ringColor = MaterialTheme.a(composer).f()
            val rectangleShape = RectangleShapeKt.a
            val innerModifier = ClipKt.a(
                PaddingKt.f(BackgroundKt.b(sizedModifier, ringColor, rectangleShape), 6f),
                circleShape
            )
            MaterialTheme.a(composer)
            val colors = composer.z(LocalExtraColors) as ExtraColorsMb
            var boxModifier = BackgroundKt.b(innerModifier, colors.selectedBackground, rectangleShape)
            composer.e(-396412296)
            // When allowUnChecked is false, neither state gets a clickable, so taps change
            // nothing. When it is true, a checked circle calls onChangeSelect(false) and an
            // unchecked one calls onChangeSelect(true).
            if (allowUnChecked) {
                composer.e(-396412236)
                // Both click lambdas are rebuilt when the onChangeSelect slot reads 2048 (0x800),
                // which means composer.l reported a change. They sit in separate branches, each
                // under its own composer.e key.
                val callbackChanged = (dirty and 0x1c00) == 2048
                var rememberedClick: Any? = composer.f()
                if (callbackChanged || rememberedClick == empty) {
                    rememberedClick = { onChangeSelect(false) }
                    composer.F(rememberedClick)
                }
                val onClick = rememberedClick as Function0<Unit>
                composer.W(false)
                boxModifier = ClickableKt.c(boxModifier, false, null, onClick, 7)
            }
            composer.W(false)
            BoxKt.a(boxModifier, composer, 0)
            composer.W(false)
        } else {
            composer.e(-396412106)
            val sizedModifier = SizeKt.o(baseModifier, 24f)
            MaterialTheme.a(composer)
            val borderColor = (composer.z(LocalExtraColors) as ExtraColorsMb).checkBorder
            var boxModifier = BorderKt.b(sizedModifier, 1f, SolidColor(borderColor), RoundedCornerShapeKt.a)
            composer.e(-396411869)
            if (allowUnChecked) {
                composer.e(-396411809)
                val callbackChanged = (dirty and 0x1c00) == 2048
                var rememberedClick: Any? = composer.f()
                if (callbackChanged || rememberedClick == empty) {
                    rememberedClick = { onChangeSelect(true) }
                    composer.F(rememberedClick)
                }
                val onClick = rememberedClick as Function0<Unit>
                composer.W(false)
                boxModifier = ClickableKt.c(boxModifier, false, null, onClick, 7)
            }
            composer.W(false)
            BoxKt.a(boxModifier, composer, 0)
            composer.W(false)
        }
    } else {
        composer.y()
    }

    composer.a0()?.d = { composer: Composer, _: Int ->
        CheckBoxCircle(
            changed = RecomposeScopeImplKt.a(changed or 0x01),
            defaults = defaults,
            composer = composer,
            modifier = mainModifier,
            onChangeSelect = onChangeSelect,
            isChecked = isChecked,
            allowUnChecked = allowUnChecked
        )
    }
}

/**
 * Draws a filled 24f box: the caller's modifier clipped by RoundedCornerShapeKt.a, sized by
 * SizeKt.o and painted selectedBackground. It holds the icon from CheckKt.a() sized 20f, emitted
 * through the same node bracket as BtnBoxWithIcon.
 */
public fun CheckBoxSelected(modifier: Modifier?, composer: Composer, changed: Int) {
    val composer = composer.q(-1220580875)
    var dirty: Int = changed
    if ((changed and 0x0e) == 0) {
        dirty = (if (composer.L(modifier)) 0x04 else 0x02) or changed
    }
    if ((dirty and 0x0b) != 0x02 || !composer.t()) {
        val sizedModifier = SizeKt.o(ClipKt.a(modifier, RoundedCornerShapeKt.a), 24f)
        MaterialTheme.a(composer)
        val colors = composer.z(LocalExtraColors) as ExtraColorsMb
        val rectangleShape = RectangleShapeKt.a
        val boxModifier = BackgroundKt.b(sizedModifier, colors.selectedBackground, rectangleShape)
        val alignment = Alignment.Companion.e
        composer.e(733328855)
        val measurePolicy = BoxKt.c(alignment, false, composer)
        composer.e(-1323940314)
        val compositeKeyHash = composer.P
        val localMap = composer.S()
        val nodeFactory = ComposeUiNode.Companion.b
        val content = LayoutKt.c(boxModifier)
        if (composer.a !is Applier<*>) {
            ComposablesKt.a()
            throw NullPointerException()
        }
        composer.s()
        if (composer.O) {
            composer.w(nodeFactory)
        } else {
            composer.D()
        }
        Updater.b(composer, measurePolicy, ComposeUiNode.Companion.g)
        Updater.b(composer, localMap, ComposeUiNode.Companion.f)
        val setCompositeKeyHash = ComposeUiNode.Companion.j
        if (composer.O || composer.f() != compositeKeyHash) {
            MediaStringUtils.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
        }
        // Only the icon goes inside this bracket; it is the box's only content.
        MediaStringUtils.invokeContent(0, content, SkippableUpdater<ComposeUiNode>(composer), composer, 2058660585)
        val iconModifier = SizeKt.o(Modifier.Companion.d, 20f)
        IconKt.b(CheckKt.a(), null, iconModifier, 0L, composer, 0x1b0, 8)
        MediaStringUtils.endGroups(composer, false, true, false, false)
    } else {
        composer.y()
    }

    composer.a0()?.d = { composer: Composer, _: Int ->
        CheckBoxSelected(
            modifier = modifier,
            composer = composer,
            changed = RecomposeScopeImplKt.a(changed or 0x01)
        )
    }
}

/**
 * Square check box that passes isChecked to CrossfadeKt.b under the label "CheckBoxSquare". For
 * each targetState the inner lambda shows BtnSquareSelected2 (true) or BtnSquareNotSelected2
 * (false). Slots run isChecked, onChangeSelect, modifier (defaults bit 0x04), allowUnChecked
 * (defaults bit 0x08, which gives true).
 */
public fun CheckBoxSquare(
    changed: Int,
    defaults: Int,
    composer: Composer,
    modifier: Modifier?,
    onChangeSelect: Function1<Boolean, Unit>,
    isChecked: Boolean,
    allowUnChecked: Boolean
) {
    var mainModifier = modifier
    var allowUnChecked = allowUnChecked
    val composer = composer.q(-1004349690)
    var dirty: Int = changed
    if ((changed and 0x0e) == 0) {
        dirty = (if (composer.c(isChecked)) 0x04 else 0x02) or changed
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.l(onChangeSelect)) 0x20 else 0x10)
    }
    if ((defaults and 0x04) != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composer.L(mainModifier)) 0x100 else 0x80)
    }
    if ((defaults and 0x08) != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composer.c(allowUnChecked)) 0x800 else 0x400)
    }
    if ((dirty and 0x16db) != 0x492 || !composer.t()) {
        val emptyModifier = Modifier.Companion.d
        if ((defaults and 0x04) != 0) {
            mainModifier = emptyModifier
        }
        if ((defaults and 0x08) != 0) {
            allowUnChecked = true
        }
        composer.e(1150498104)
        val checkedBits = dirty and 0x0e
        val checkedChanged = checkedBits == 4
        var rememberedValue: Any? = composer.f()
        if (checkedChanged || rememberedValue == Composer.Companion.a) {
            val semantics: SemanticsPropertyReceiver.() -> Unit = { SemanticsPropertiesKt.m(this, isChecked) }
            rememberedValue = semantics
            composer.F(rememberedValue)
        }
        val semanticsProperties = rememberedValue as Function1<SemanticsPropertyReceiver, Unit>
        composer.W(false)
        // Semantics are set on a fresh Modifier.Companion.d, not on mainModifier, which goes to
        // CrossfadeKt.b. The inner squares therefore carry the semantics but not the caller's
        // modifier.
        val checkBoxModifier = SemanticsModifierKt.a(emptyModifier, semanticsProperties, false)
        // The copy into a val lets the inner lambda capture the resolved value instead of the var.
        val allowUnCheckedValue = allowUnChecked

        // Flags for CrossfadeKt.b: checkedBits passes isChecked's slot through, (dirty shr 3) and
        // 0x70 moves the modifier slot from 0x380 to 0x70, and 0x6c00 is a constant for the fourth
        // and fifth arguments. 4 is the defaults mask, covering the third argument, which is
        // passed as null.
        CrossfadeKt.b(
            isChecked,
            mainModifier,
            null,
            "CheckBoxSquare",
            ComposableLambdaKt.b(
                composer,
                -1868054715,
                true,
                { targetState: Boolean, innerComposer: Composer, innerChanged: Int ->
                    var innerDirty = innerChanged
                    // The inner lambda does its own check on targetState and skips when the 0x5b
                    // bits read 18 (0x12) and innerComposer.t() holds.
                    if ((innerChanged and 0x0e) == 0) {
                        innerDirty = innerChanged or (if (innerComposer.c(targetState)) 4 else 2)
                    }
                    if ((innerDirty and 0x5b) == 18 && innerComposer.t()) {
                        innerComposer.y()
                    } else if (targetState) {
                        innerComposer.e(-940541769)
                        // In the selected state BtnSquareSelected2 handles the click, which calls
                        // onChangeSelect(false).
                        BtnSquareSelected2(onChangeSelect, checkBoxModifier, null, 0, innerComposer, 0)
                        innerComposer.J()
                    } else {
                        innerComposer.e(-940541621)
                        // allowUnCheckedValue goes in as BtnSquareNotSelected2's checked argument,
                        // so it only decides whether the muted fill is drawn. The square stays
                        // clickable either way, and a click calls onChangeSelect(true).
                        BtnSquareNotSelected2(0, 0, innerComposer, checkBoxModifier, onChangeSelect, allowUnCheckedValue)
                        innerComposer.J()
                    }
                }
            ),
            composer,
            checkedBits or 0x6c00 or ((dirty shr 3) and 0x70),
            4
        )
    } else {
        composer.y()
    }
    val endRestartGroup = composer.a0()
    if (endRestartGroup != null) {
        endRestartGroup.d = { composer: Composer, _: Int ->
            CheckBoxSquare(
                changed = RecomposeScopeImplKt.a(changed or 0x01),
                defaults = defaults,
                composer = composer,
                modifier = mainModifier,
                onChangeSelect = onChangeSelect,
                isChecked = isChecked,
                allowUnChecked = allowUnChecked
            )
        }
    }
}

/**
 * Square check box without CrossfadeKt. When checked it draws BtnBoxWithIcon with
 * R.drawable.ic_check_thin, RoundedCornerShapeKt.b(6f), a 16f icon and default colours, and a
 * click calls onChangeSelect(false). When unchecked it draws a 24f box with a 1f checkBorder
 * outline, and a click calls onChangeSelect(true). Both states are always clickable.
 */
public fun CheckBoxSquareTransparent(
    changed: Int,
    defaults: Int,
    composer: Composer,
    modifier: Modifier?,
    onChangeSelect: Function1<Boolean, Unit>,
    isChecked: Boolean
) {
    var mainModifier = modifier
    val composer = composer.q(-836206828)
    var dirty: Int = changed
    if ((changed and 0x0e) == 0) {
        dirty = (if (composer.c(isChecked)) 0x04 else 0x02) or changed
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.l(onChangeSelect)) 0x20 else 0x10)
    }
    if ((defaults and 0x04) != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composer.L(mainModifier)) 0x100 else 0x80)
    }
    if ((dirty and 0x2db) != 0x92 || !composer.t()) {
        val emptyModifier = Modifier.Companion.d
        if ((defaults and 0x04) != 0) {
            mainModifier = emptyModifier
        }
        val empty = Composer.Companion.a
        if (isChecked) {
            composer.e(-830156745)
            composer.e(-830156687)
            // Each branch stores its own click lambda, rebuilt when the onChangeSelect slot reads
            // 32 (0x20) or the stored value equals Composer.Companion.a.
            val callbackChanged = (dirty and 0x70) == 32
            var rememberedValue: Any? = composer.f()
            if (callbackChanged || rememberedValue == empty) {
                rememberedValue = { onChangeSelect(false) }
                composer.F(rememberedValue)
            }
            val onClick = rememberedValue as Function0<Unit>
            composer.W(false)
            // 0xc06 marks iconRes and modifierIcon unchanged. The clickable modifier's slot is
            // left 0, so BtnBoxWithIcon compares it.
            BtnBoxWithIcon(
                iconRes = R.drawable.ic_check_thin,
                shape = RoundedCornerShapeKt.b(6f),
                modifier = ClickableKt.c(mainModifier, false, null, onClick, 7),
                modifierIcon = SizeKt.o(emptyModifier, 16f),
                backgroundColor = 0L,
                iconColor = 0L,
                composer = composer,
                changed = 0xc06,
                defaults = 48
            )
            composer.W(false)
        } else {
            composer.e(-830156486)
            val sizedModifier = SizeKt.o(mainModifier, 24f)
            MaterialTheme.a(composer)
            val borderColor = (composer.z(LocalExtraColors) as ExtraColorsMb).checkBorder
            val borderModifier = BorderKt.b(sizedModifier, 1f, SolidColor(borderColor), RoundedCornerShapeKt.b(6f))
            composer.e(-830156220)
            val callbackChanged = (dirty and 0x70) == 32
            var rememberedValue: Any? = composer.f()
            if (callbackChanged || rememberedValue == empty) {
                rememberedValue = { onChangeSelect(true) }
                composer.F(rememberedValue)
            }
            val onClick = rememberedValue as Function0<Unit>
            composer.W(false)
            BoxKt.a(ClickableKt.c(borderModifier, false, null, onClick, 7), composer, 0)
            composer.W(false)
        }
    } else {
        composer.y()
    }
    val endRestartGroup = composer.a0()
    if (endRestartGroup != null) {
        endRestartGroup.d = { composer: Composer, _: Int ->
            CheckBoxSquareTransparent(
                changed = RecomposeScopeImplKt.a(changed or 0x01),
                defaults = defaults,
                composer = composer,
                modifier = mainModifier,
                onChangeSelect = onChangeSelect,
                isChecked = isChecked
            )
        }
    }
}

/**
 * Draws the empty counterpart of CheckBoxSelected: clipped by RoundedCornerShapeKt.a and sized
 * 24f, with mutedBackground painted before 2f padding and unselectedBorder after it, and no icon
 * or click handling.
 */
public fun CheckBoxUnselected(modifier: Modifier?, composer: Composer, changed: Int) {
    val composer = composer.q(-39136196)
    var dirty: Int = changed
    if ((changed and 0x0e) == 0) {
        dirty = (if (composer.L(modifier)) 0x04 else 0x02) or changed
    }
    if ((dirty and 0x0b) != 0x02 || !composer.t()) {
        val circleShape = RoundedCornerShapeKt.a
        // The clip is applied first, so both backgrounds are cut to the same shape.
        val sizedModifier = SizeKt.o(ClipKt.a(modifier, circleShape), 24f)
        MaterialTheme.a(composer)
        val local = LocalExtraColors
        val colors = composer.z(local) as ExtraColorsMb
        val rectangleShape = RectangleShapeKt.a
        val innerModifier = ClipKt.a(
            PaddingKt.f(BackgroundKt.b(sizedModifier, colors.mutedBackground, rectangleShape), 2f),
            circleShape
        )
        MaterialTheme.a(composer)
        val innerColors = composer.z(local) as ExtraColorsMb
        BoxKt.a(BackgroundKt.b(innerModifier, innerColors.unselectedBorder, rectangleShape), composer, 0)
    } else {
        composer.y()
    }
    val endRestartGroup = composer.a0()
    if (endRestartGroup != null) {
        endRestartGroup.d = { composer: Composer, _: Int ->
            CheckBoxUnselected(
                modifier = modifier,
                composer = composer,
                changed = RecomposeScopeImplKt.a(changed or 0x01)
            )
        }
    }
}

/**
 * Wraps SwitchKt.a with theme colours. SwitchDefaults.a receives selectedBackground,
 * MaterialTheme.a(composer).f(), selectedBackground from a second read, and unselectedBorder.
 * checked and onCheckedChange are passed straight through with no state held here, so the caller
 * must feed the new value back as checked.
 */
public fun SwitchMb(
    changed: Int,
    defaults: Int,
    composer: Composer,
    modifier: Modifier?,
    onCheckedChange: Function1<Boolean, Unit>,
    checked: Boolean
) {
    var mainModifier = modifier
    val composer = composer.q(1407606907)
    var dirty: Int = changed
    if ((changed and 0x0e) == 0) {
        dirty = (if (composer.c(checked)) 0x04 else 0x02) or changed
    }
    if ((defaults and 0x02) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.L(mainModifier)) 0x20 else 0x10)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composer.l(onCheckedChange)) 0x100 else 0x80)
    }
    if ((dirty and 0x2db) != 0x92 || !composer.t()) {
        if ((defaults and 0x02) != 0) {
            mainModifier = Modifier.Companion.d
        }
        MaterialTheme.a(composer)
        val local = LocalExtraColors
        val thumbColors = composer.z(local) as ExtraColorsMb
        val primaryColor = MaterialTheme.a(composer).f()
        MaterialTheme.a(composer)
        val checkedTrackColors = composer.z(local) as ExtraColorsMb
        // Read through UiHelpers.readLocal with a cast-failure message, like the icon tint in
        // BtnCircleSelected.
        val uncheckedTrackColors = UiHelpers.readLocal(
            composer,
            local,
            "null cannot be cast to non-null type com.elnotor.ui.base.compose.theme.ExtraColorsMb"
        ) as ExtraColorsMb
        val checkedTrackColor = checkedTrackColors.selectedBackground
        val uncheckedTrackColor = uncheckedTrackColors.unselectedBorder

        // The flags reorder slots to SwitchKt.a's argument order. checked stays at 0x0e,
        // onCheckedChange moves from 0x380 to 0x70 (shift right 3) and modifier moves from 0x70 to
        // 0x380 (shift left 3). 996 is the flag value given to SwitchDefaults.a.
        SwitchKt.a(
            checked,
            onCheckedChange,
            mainModifier,
            false,
            null,
            SwitchDefaults.a(thumbColors.selectedBackground, primaryColor, checkedTrackColor, uncheckedTrackColor, composer, 996),
            composer,
            (dirty and 0x0e) or ((dirty shr 3) and 0x70) or ((dirty shl 3) and 0x380)
        )
    } else {
        composer.y()
    }
    // The same re-entry as the other functions. Nothing is registered when composer.a0() returns
    // null.
    val endRestartGroup = composer.a0()
    if (endRestartGroup != null) {
        endRestartGroup.d = { composer: Composer, _: Int ->
            SwitchMb(
                changed = RecomposeScopeImplKt.a(changed or 0x01),
                defaults = defaults,
                composer = composer,
                modifier = mainModifier,
                onCheckedChange = onCheckedChange,
                checked = checked
            )
        }
    }
}
