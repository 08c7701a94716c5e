/*
 * Composable buttons and switches built around one shared core, DefaultButton. DefaultButton fills
 * in defaults for padding, size, border, shape, elevation, interaction source and theme. It picks
 * a background colour from buttonTheme according to enabled, runs it through
 * SingleValueAnimationKt.a, and calls ButtonKt.a with the result. ButtonWithText_5j0TS74,
 * DefaultLoadingButton, DefaultSwitchWithLabel, SquareButton_ZfqMctQ and SquareImageButtonWithText
 * each wrap their body in a composableLambda and pass it to DefaultButton, while DefaultSwitch
 * calls SwitchKt.a itself. Every public function packs each argument's change state into a dirty
 * int, skips its body when the masked value matches a fixed pattern and composerImpl.t() is true,
 * and stores on scope.d a lambda that calls it again with the resolved arguments.
 */
package com.valnovel.ui.util.components;

import kotlin.jvm.functions.Function2;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.TextUnitKt;
import ac.r0_2;

import android.support.v4.media.c_2;

import androidx.appcompat.widget.g_2;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.material.IconKt;
import androidx.compose.material.ProgressIndicatorKt;
import androidx.compose.material.Colors;
import androidx.compose.material.ColorsKt;
import androidx.compose.material.Shapes;
import androidx.compose.material.ShapesKt;
import androidx.compose.material.ButtonDefaults;
import androidx.compose.material.ButtonElevation;
import androidx.compose.material.ButtonKt;
import androidx.compose.material3.SwitchColors;
import androidx.compose.material3.SwitchKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.Modifier;

import com.valnovel.ui.util.NoRippleInteractionSource;

import androidx.compose.ui.layout.MeasurePolicy;


import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.animation.SingleValueAnimationKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import androidx.compose.animation.core.EasingKt;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.interaction.MutableInteractionSource;

import androidx.compose.ui.graphics.Shape;

import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.ui.text.style.TextAlign;

import kotlin.Unit;

/**
 * All functions here share one flag layout. In changed and dirty, bit 0 stands alone and parameter
 * k owns bits 3k+1 to 3k+3, so slot 0 is 0xe, slot 1 is 0x70, slot 2 is 0x380 and so on up to slot
 * 9 at 0x70000000. In defaults, bit k set means parameter k takes its default. DefaultButton has
 * eleven parameters, so its eleventh, content, uses slot 0 of a second int, changed1. When flags
 * are shifted from one function to another, each slot has to land on the callee's slot for the
 * same argument.
 */
public final class ButtonsKt {
    /**
     * Primary button with text inside with different kinds of fonts and colors
     */
    public static final void ButtonWithText_5j0TS74(Modifier modifier, Function0<Unit> onClick, boolean enabled, Size size,
            int title, TextAlign textAlign, FontWeight fontWeight, MutableInteractionSource interactionSource, ButtonDefaultsTypes buttonTheme,
            PaddingValues contentPadding, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        androidx.compose.runtime.ComposerImpl composerImpl = composer.startRestartGroup(498408696);
        int modifierDefault = defaults & 1;
        int dirty;
        // A defaulted modifier gets 6, both bits of slot 0. Otherwise a slot the caller already
        // filled is kept, and an empty one is set from I(modifier): 4 when it returns true, 2 when
        // it returns false. Most parameters below repeat this three-way choice with the values
        // scaled by 8 per slot, for example 0x30, 32 and 16 for slot 1.
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composerImpl.I(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composerImpl.l(onClick) ? 32 : 16;
        }
        int enabledDefault = defaults & 4;
        if (enabledDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composerImpl.c(enabled) ? 256 : 128;
        }
        int sizeDefault = defaults & 8;
        if (sizeDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composerImpl.I(size) ? 2048 : 1024;
        }
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            dirty |= composerImpl.i(title) ? 16384 : 8192;
        }
        int textAlignDefault = defaults & 0x20;
        if (textAlignDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x70000 & changed) == 0) {
            dirty |= composerImpl.I(textAlign) ? 131072 : 65536;
        }
        int fontWeightDefault = defaults & 0x40;
        FontWeight fontWeightValue;
        if (fontWeightDefault != 0) {
            dirty |= 0x180000;
            // fontWeightValue is assigned in all three branches so Java sees it definitely
            // assigned before the code after the skip test reads it. Only the default branch below
            // changes it, to null when its default bit is set.
            fontWeightValue = fontWeight;
        } else if ((0x380000 & changed) == 0) {
            fontWeightValue = fontWeight;
            dirty |= composerImpl.I(fontWeight) ? 1048576 : 524288;
        } else {
            fontWeightValue = fontWeight;
        }
        int interactionSourceDefault = defaults & 0x80;
        if (interactionSourceDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0x1c00000) == 0) {
            dirty |= composerImpl.I(interactionSource) ? 8388608 : 4194304;
        }
        int buttonThemeDefault = defaults & 0x100;
        if (buttonThemeDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0xe000000) == 0) {
            dirty |= composerImpl.I(buttonTheme) ? 67108864 : 33554432;
        }
        if ((changed & 0x70000000) == 0) {
            // contentPadding merges its two tests: a set default bit 0x200, or a false
            // I(contentPadding), gives the low bit 268435456. Only a passed padding for which I()
            // returns true gets 536870912, and I() is not called at all when the default bit is
            // set. A defaulted padding therefore starts with the low-bit pattern, which passes the
            // skip test, and is computed only on a pass that runs the body.
            dirty |= (defaults & 0x200) == 0 && composerImpl.I(contentPadding) ? 536870912 : 268435456;
        }
        Modifier modifierValue;
        Size sizeValue;
        TextAlign textAlignValue;
        MutableInteractionSource interactionSourceValue;
        ButtonDefaultsTypes buttonThemeValue;
        PaddingValues contentPaddingValue;
        // 0x5b6db6db keeps bit 0 and the low and high bit of every slot, and 306783378 is
        // 0x12492492, the low bit alone in each of the ten slots. Say only onClick is given and
        // l(onClick) is false. Then slot 1 holds 16, each defaulted slot holds 6 << 3k (its middle
        // bit masked away) and contentPadding holds 268435456. The masked value equals 306783378,
        // so if t() returns true the body is replaced by w(). Any slot with its low bit clear or
        // high bit set, or a set bit 0, fails the test.
        if ((dirty & 0x5b6db6db) == 306783378 && composerImpl.t()) {
            composerImpl.w();
            modifierValue = modifier;
            sizeValue = size;
            textAlignValue = textAlign;
            interactionSourceValue = interactionSource;
            buttonThemeValue = buttonTheme;
            contentPaddingValue = contentPadding;
        } else {
            composerImpl.A0();
            // Runs when bit 0 of changed is set and d0() returns false; the restart lambda below
            // passes updateChangedFlags($$changed | 1). Arguments are taken exactly as passed, so
            // values resolved on an earlier pass come back as plain arguments and are not built
            // again. That includes the interaction source taken from the remembered slot. enabled
            // and fontWeightValue keep their passed values too.
            if ((changed & 1) != 0 && !composerImpl.d0()) {
                composerImpl.w();
                if ((defaults & 0x200) != 0) {
                    // 0x8fffffff clears bits 28-30, the contentPadding slot, the same as the
                    // default branch does after it picks ButtonDefaults.a. The padding is then not reported
                    // as settled.
                    dirty &= 0x8fffffff;
                }
                sizeValue = size;
                textAlignValue = textAlign;
                interactionSourceValue = interactionSource;
                buttonThemeValue = buttonTheme;
                contentPaddingValue = contentPadding;
                modifierValue = modifier;
            } else {
                // Default branch: Modifier.Companion, enabled true, Size.MEDIUM, null textAlign,
                // null fontWeight, ButtonDefaultsTypes.Default and ButtonDefaults.a for padding,
                // each only when its own bit in defaults is set. From here on only the resolved
                // locals are used, both for emitting and for the restart lambda.
                modifierValue = modifierDefault != 0 ? Modifier.Companion : modifier;
                enabled = enabledDefault != 0 ? true : enabled;
                sizeValue = sizeDefault != 0 ? Size.MEDIUM : size;
                FontWeight fontWeightOrNull = null;
                textAlignValue = textAlignDefault != 0 ? null : textAlign;
                if (fontWeightDefault == 0) {
                    fontWeightOrNull = fontWeightValue;
                }
                if (interactionSourceDefault != 0) {
                    // The value read from g0() is reused when present. c_2.l(composerImpl)
                    // supplies one only while the slot still holds Composer.Companion.getEmpty(). The e(-492369756)
                    // group opened here must be closed by the W(false) below.
                    composerImpl.e(-492369756);
                    Object remembered = composerImpl.g0();
                    Object source = remembered == Composer.Companion.getEmpty() ? c_2.l(composerImpl) : remembered;
                    composerImpl.W(false);
                    interactionSourceValue = (MutableInteractionSource) source;
                } else {
                    interactionSourceValue = interactionSource;
                }
                buttonThemeValue = buttonThemeDefault != 0 ? ButtonDefaultsTypes.Default : buttonTheme;
                if ((defaults & 0x200) != 0) {
                    contentPaddingValue = ButtonDefaults.a;
                    dirty &= 0x8fffffff;
                } else {
                    contentPaddingValue = contentPadding;
                }
                fontWeightValue = fontWeightOrNull;
            }
            composerImpl.X();
            boolean traceInfo = ComposerKt.isTraceInProgress();
            // buttonDefaultSize is applied with sizeValue and the width is then filled.
            // DefaultButton receives null for size with its size bit set in defaults, so it
            // applies buttonDefaultSize once more, with Size.MEDIUM, on top of this modifier.
            Modifier buttonModifier = SizeKt.fillMaxWidth$default(com.valnovel.ui.util.ExtensionsKt.buttonDefaultSize(modifierValue, sizeValue), 0.0F, 1, null);
            // Row body handed to DefaultButton. It draws the title string resource at scaledSp(17)
            // with zero letter spacing and the resolved fontWeight and textAlign, either of which
            // may be null. It keeps the whole dirty int so the fontWeight and textAlign slots can
            // be moved into TextKt.b's flags.
            final class _ButtonWithText$2 extends kotlin.jvm.internal.Lambda implements Function3 {
                public final int $title;
                public final int $$dirty;
                public final FontWeight $fontWeight;
                public final TextAlign $textAlign;

                public _ButtonWithText$2(int title, int dirty, FontWeight fontWeight, TextAlign textAlign) {
                    super(3);
                    $title = title;
                    $$dirty = dirty;
                    $fontWeight = fontWeight;
                    $textAlign = textAlign;
                }

                @Override
                public Object invoke(Object receiver, Object composer, Object changed) {
                    invoke((RowScope) receiver, (Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(RowScope $this$DefaultButton, Composer composer, int changed) {
                    Intrinsics.checkNotNullParameter($this$DefaultButton, "$this$DefaultButton");
                    // The body is skipped only when bit 4 of changed is set, bits 0 and 6 are
                    // clear and composer.getSkipping() is true. The captured title, fontWeight and
                    // textAlign take no part in that test.
                    if ((changed & 0x51) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        boolean traceInfo = ComposerKt.isTraceInProgress();
                        String text = StringResources_androidKt.stringResource($title, composer, 0);
                        long letterSpacing = TextUnitKt.getSp(0);
                        long scaledSp = com.valnovel.ui.util.ExtensionsKt.scaledSp(17, composer, 6);
                        FontWeight fontWeight = $fontWeight;
                        TextAlign textAlign = $textAlign;
                        int dirtyFlags = $$dirty;
                        // Flags for TextKt.b. fontWeight's slot 0x380000 shifted right 3 becomes
                        // 0x70000, slot 5, where fontWeight is passed. textAlign's slot 0x70000
                        // shifted left 12 becomes 0x70000000, slot 9, where textAlign is passed.
                        // 0xc00000 gives slot 7, the fixed letter spacing, both bits, the same
                        // pattern used for defaulted arguments.
                        androidx.compose.material.TextKt.b(text, null, 0L, scaledSp, null, fontWeight, null, letterSpacing, null, textAlign, 0L, 0,
                                false, 0, 0, null, null, composer,
                                dirtyFlags >> 3 & 0x70000 | 0xc00000 | dirtyFlags << 12 & 0x70000000, 0, 130390);
                    }
                }
            }
            // composableLambda gets the fixed key 88390079, true, and a new _ButtonWithText$2
            // holding this pass's title, dirty, fontWeight and textAlign.
            androidx.compose.runtime.internal.ComposableLambda content = ComposableLambdaKt.composableLambda(composerImpl, 88390079, true,
                    new _ButtonWithText$2(title, dirty, fontWeightValue, textAlignValue));
            int shiftedDirty = dirty << 3;
            // Flags for DefaultButton. onClick's slot 0x70 moves right 3 to slot 0, and enabled
            // stays at 0x380. contentPadding at 0x70000000 moves right 18 to slot 3, 0x1c00.
            // interactionSource at 0x1c00000 and buttonTheme at 0xe000000 move left 3 into slots 8
            // and 9. Slot 1 stays zero because buttonModifier is rebuilt here. changed1 = 6 gives
            // content both bits. defaults 240 (bits 4 to 7) lets size, border, shape and elevation
            // replace the null arguments with DefaultButton's own defaults.
            DefaultButton(onClick, buttonModifier, enabled, contentPaddingValue, null, null, null, null,
                    interactionSourceValue, buttonThemeValue, content, composerImpl,
                    dirty >> 3 & 0xe | dirty & 0x380 | dirty >> 18 & 0x1c00 | shiftedDirty & 0xe000000
                    | shiftedDirty & 0x70000000, 6, 240);
        }
        // Z() may return null; a restart lambda is stored only on a non-null scope, on the skip
        // path and after the body alike.
        ScopeUpdateScope scope = composerImpl.Z();
        if (scope != null) {
            // Restart lambda holding the resolved arguments together with the original changed and
            // defaults ints.
            final class _ButtonWithText$3 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                public final Modifier $modifier;
                public final Function0<Unit> $onClick;
                public final boolean $enabled;
                public final Size $size;
                public final int $title;
                public final TextAlign $textAlign;
                public final FontWeight $fontWeight;
                public final MutableInteractionSource $interactionSource;
                public final ButtonDefaultsTypes $buttonTheme;
                public final PaddingValues $contentPadding;
                public final int $$changed;
                public final int $$default;

                public _ButtonWithText$3(Modifier modifier, Function0<Unit> onClick, boolean enabled, Size size, int title,
                        TextAlign textAlign, FontWeight fontWeight, MutableInteractionSource interactionSource, ButtonDefaultsTypes buttonTheme,
                        PaddingValues contentPadding, int changed, int defaults) {
                    super(2);
                    $modifier = modifier;
                    $onClick = onClick;
                    $enabled = enabled;
                    $size = size;
                    $title = title;
                    $textAlign = textAlign;
                    $fontWeight = fontWeight;
                    $interactionSource = interactionSource;
                    $buttonTheme = buttonTheme;
                    $contentPadding = contentPadding;
                    $$changed = changed;
                    $$default = defaults;
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    invoke((Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer, int changed) {
                    // Calls ButtonWithText_5j0TS74 again with bit 0 added to changed. The defaults
                    // mask is passed unchanged, so defaulted slots are still marked. With bit 0
                    // set and d0() false, the call takes the branch that keeps the passed, already
                    // resolved values instead of rebuilding them.
                    ButtonsKt.ButtonWithText_5j0TS74($modifier, $onClick, $enabled, $size, $title, $textAlign,
                            $fontWeight, $interactionSource, $buttonTheme, $contentPadding, composer,
                            RecomposeScopeImplKt.updateChangedFlags($$changed | 1), $$default);
                }
            }
            scope.d = new _ButtonWithText$3(modifierValue, onClick, enabled, sizeValue, title, textAlignValue,
                    fontWeightValue, interactionSourceValue, buttonThemeValue, contentPaddingValue, changed, defaults);
        }
    }

    /**
     * Shared core of the other button functions. It chooses the background with getBackgroundColor
     * or getDisabledBackgroundColor of buttonThemeValue and passes it through
     * SingleValueAnimationKt.a. It then builds colours from the State's value with
     * getColors_Iv8Zu3U, sizes the modifier with buttonDefaultSize and hands all of it to
     * ButtonKt.a. onClick and content reach ButtonKt.a unchanged.
     */
    public static final void DefaultButton(Function0<Unit> onClick, Modifier modifier, boolean enabled, PaddingValues contentPadding,
            Size size, BorderStroke border, Shape shape, ButtonElevation elevation, MutableInteractionSource interactionSource, ButtonDefaultsTypes buttonTheme,
            Function3<? super RowScope, ? super Composer, ? super Integer, Unit> content, Composer composer, int changed, int changed1,
            int defaults) {
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Intrinsics.checkNotNullParameter(content, "content");
        androidx.compose.runtime.ComposerImpl composerImpl = composer.startRestartGroup(1420355329);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            // onClick is slot 0 here and compared with l(), while modifier is slot 1. That is the
            // reverse of ButtonWithText_5j0TS74's order, which is why callers shift those two
            // slots when passing flags in.
            dirty = (composerImpl.l(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composerImpl.I(modifier) ? 32 : 16;
        }
        int enabledDefault = defaults & 4;
        if (enabledDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composerImpl.c(enabled) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            // contentPadding here, and shape (0x380000) and elevation (0x1c00000) below, use the
            // merged test: a set default bit or a false I() gives the low bit. Each of these slots
            // is cleared further down once its default has been computed.
            dirty |= (defaults & 8) == 0 && composerImpl.I(contentPadding) ? 2048 : 1024;
        }
        int sizeDefault = defaults & 0x10;
        if (sizeDefault != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            dirty |= composerImpl.I(size) ? 16384 : 8192;
        }
        int borderDefault = defaults & 0x20;
        BorderStroke borderValue;
        if (borderDefault != 0) {
            dirty |= 0x30000;
            // border's default is the constant null, so it gets both bits (0x30000) up front and,
            // unlike the computed defaults, its slot is never cleared.
            borderValue = border;
        } else if ((changed & 0x70000) == 0) {
            borderValue = border;
            dirty |= composerImpl.I(border) ? 131072 : 65536;
        } else {
            borderValue = border;
        }
        if ((changed & 0x380000) == 0) {
            dirty |= (defaults & 0x40) == 0 && composerImpl.I(shape) ? 1048576 : 524288;
        }
        if ((changed & 0x1c00000) == 0) {
            dirty |= (defaults & 0x80) == 0 && composerImpl.I(elevation) ? 8388608 : 4194304;
        }
        int interactionSourceDefault = defaults & 0x100;
        if (interactionSourceDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0xe000000) == 0) {
            dirty |= composerImpl.I(interactionSource) ? 67108864 : 33554432;
        }
        int buttonThemeDefault = defaults & 0x200;
        if (buttonThemeDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x70000000) == 0) {
            dirty |= composerImpl.I(buttonTheme) ? 536870912 : 268435456;
        }
        int dirty1;
        // content has slot 0 of changed1, and bit 0x400 of defaults plays the default role for it;
        // it is compared with l().
        if ((defaults & 0x400) != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 0xe) == 0) {
            dirty1 = changed1 | (composerImpl.l(content) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        Modifier modifierValue;
        PaddingValues contentPaddingValue;
        Size sizeValue;
        Shape shapeValue;
        ButtonElevation elevationValue;
        MutableInteractionSource interactionSourceValue;
        ButtonDefaultsTypes buttonThemeValue;
        // The skip test also needs (dirty1 & 0xb) == 2: bit 0 of changed1 clear, content's low bit
        // set and its high bit clear. dirty is checked against the same ten-slot mask and
        // 306783378 as in ButtonWithText_5j0TS74.
        if ((dirty & 0x5b6db6db) == 306783378 && (dirty1 & 0xb) == 2 && composerImpl.t()) {
            composerImpl.w();
            modifierValue = modifier;
            contentPaddingValue = contentPadding;
            sizeValue = size;
            shapeValue = shape;
            elevationValue = elevation;
            interactionSourceValue = interactionSource;
            buttonThemeValue = buttonTheme;
        } else {
            composerImpl.A0();
            // On re-entry the three computed-default slots are cleared as they are in the default
            // branch, so both paths hand ButtonKt.a the same claims.
            if ((changed & 1) != 0 && !composerImpl.d0()) {
                composerImpl.w();
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                }
                if ((defaults & 0x40) != 0) {
                    dirty &= ~0x380000;
                }
                if ((defaults & 0x80) != 0) {
                    // 0xfe3fffff equals ~0x1c00000, the elevation slot, written as a literal
                    // unlike the two masks above.
                    dirty &= 0xfe3fffff;
                }
                contentPaddingValue = contentPadding;
                sizeValue = size;
                shapeValue = shape;
                elevationValue = elevation;
                interactionSourceValue = interactionSource;
                buttonThemeValue = buttonTheme;
                modifierValue = modifier;
            } else {
                // Default branch: Modifier.Companion, enabled true, ButtonDefaults.a padding,
                // Size.MEDIUM and null border. Shape and elevation come from the blocks below,
                // then a remembered interaction source and ButtonDefaultsTypes.Default. The
                // interaction source slot is not cleared; it keeps the 0x6000000 set for a
                // defaulted source.
                modifierValue = modifierDefault != 0 ? Modifier.Companion : modifier;
                enabled = enabledDefault != 0 ? true : enabled;
                if ((defaults & 8) != 0) {
                    contentPaddingValue = ButtonDefaults.a;
                    dirty &= ~0x1c00;
                } else {
                    contentPaddingValue = contentPadding;
                }
                sizeValue = sizeDefault != 0 ? Size.MEDIUM : size;
                borderValue = borderDefault != 0 ? null : borderValue;
                if ((defaults & 0x40) != 0) {
                    boolean traceInfo = ComposerKt.isTraceInProgress();
                    // The default shape is field b of the current value read from ShapesKt.getLocalShapes(), so it
                    // follows whatever that local holds at this position.
                    shapeValue = ((Shapes) composerImpl.J(ShapesKt.getLocalShapes())).b;
                    dirty &= ~0x380000;
                } else {
                    shapeValue = shape;
                }
                if ((defaults & 0x80) != 0) {
                    float zeroElevation = 0;
                    // The default elevation passes 0 for both elevation arguments to ButtonDefaults.b.
                    elevationValue = ButtonDefaults.b(zeroElevation, zeroElevation, composerImpl, 28);
                    dirty &= 0xfe3fffff;
                } else {
                    elevationValue = elevation;
                }
                if (interactionSourceDefault != 0) {
                    // Same remembered-source block as in ButtonWithText_5j0TS74, in this
                    // function's own group; e(-492369756) and the W(false) after it must stay
                    // paired.
                    composerImpl.e(-492369756);
                    Object remembered = composerImpl.g0();
                    Object source = remembered == Composer.Companion.getEmpty() ? c_2.l(composerImpl) : remembered;
                    composerImpl.W(false);
                    interactionSourceValue = (MutableInteractionSource) source;
                } else {
                    interactionSourceValue = interactionSource;
                }
                buttonThemeValue = buttonThemeDefault != 0 ? ButtonDefaultsTypes.Default : buttonTheme;
            }
            composerImpl.X();
            boolean traceInfo = ComposerKt.isTraceInProgress();
            long backgroundColor;
            // Each branch opens a group with its own key through e(), and the single W(false)
            // after the if closes whichever was opened; a new branch needs its own e() call to
            // keep that pairing.
            if (enabled) {
                composerImpl.e(918626202);
                // dirty >> 27 & 0xe moves buttonTheme's slot 0x70000000 down to 0xe, slot 0 of the
                // flags passed to the theme call; both branches use the same shift.
                backgroundColor = buttonThemeValue.getBackgroundColor(composerImpl, dirty >> 27 & 0xe);
            } else {
                composerImpl.e(918626243);
                backgroundColor = buttonThemeValue.getDisabledBackgroundColor(composerImpl, dirty >> 27 & 0xe);
            }
            composerImpl.W(false);
            // The chosen colour goes to SingleValueAnimationKt.a with a spec from
            // AnimationSpecKt.d(600, 0, EasingKt.a_5). The returned State is read through
            // DefaultButton$lambda$1, and its long value goes to getColors_Iv8Zu3U, so the colours
            // follow the State rather than backgroundColor directly.
            State animatedBackground = SingleValueAnimationKt.a(backgroundColor, androidx.compose.animation.core.AnimationSpecKt.d(600, 0, EasingKt.a_5), composerImpl, 0, 12);
            // getColors_Iv8Zu3U gets buttonTheme's slot shifted right 24 into slot 1. Flags for
            // ButtonKt.a: onClick (0xe) and enabled (0x380) stay put. interactionSource at
            // 0xe000000 shifts right 15 to slot 3, elevation at 0x1c00000 right 9 to slot 4, and
            // shape at 0x380000 right 3 to slot 5. border at 0x70000 shifts left 3 to slot 6,
            // contentPadding at 0x1c00 left 15 to slot 8, and content, slot 0 of dirty1, left 27
            // to slot 9. The modifier and colours slots stay zero because both are built here.
            ButtonKt.a(onClick, com.valnovel.ui.util.ExtensionsKt.buttonDefaultSize(modifierValue, sizeValue), enabled,
                    interactionSourceValue, elevationValue, shapeValue, borderValue,
                    buttonThemeValue.getColors_Iv8Zu3U(DefaultButton$lambda$1(animatedBackground), composerImpl,
                            dirty >> 24 & 0x70, 0),
                    contentPaddingValue, content, composerImpl,
                    dirty << 15 & 0xe000000 | (dirty & 0xe | dirty & 0x380 | dirty >> 15 & 0x1c00 | dirty >> 9 & 0xe000
                    | dirty >> 3 & 0x70000 | dirty << 3 & 0x380000) | dirty1 << 27 & 0x70000000, 0);
        }
        ScopeUpdateScope scope = composerImpl.Z();
        if (scope != null) {
            final class _DefaultButton$2 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                public final Function0<Unit> $onClick;
                public final Modifier $modifier;
                public final boolean $enabled;
                public final PaddingValues $contentPadding;
                public final Size $size;
                public final BorderStroke $border;
                public final Shape $shape;
                public final ButtonElevation $elevation;
                public final MutableInteractionSource $interactionSource;
                public final ButtonDefaultsTypes $buttonTheme;
                public final Function3<RowScope, Composer, Integer, Unit> $content;
                public final int $$changed;
                public final int $$changed1;
                public final int $$default;

                public _DefaultButton$2(Function0<Unit> onClick, Modifier modifier, boolean enabled, PaddingValues contentPadding,
                        Size size, BorderStroke border, Shape shape, ButtonElevation elevation, MutableInteractionSource interactionSource,
                        ButtonDefaultsTypes buttonTheme, Function3<? super RowScope, ? super Composer, ? super Integer, Unit> content,
                        int changed, int changed1, int defaults) {
                    super(2);
                    $onClick = onClick;
                    $modifier = modifier;
                    $enabled = enabled;
                    $contentPadding = contentPadding;
                    $size = size;
                    $border = border;
                    $shape = shape;
                    $elevation = elevation;
                    $interactionSource = interactionSource;
                    $buttonTheme = buttonTheme;
                    $content = (Function3<RowScope, Composer, Integer, Unit>) content;
                    $$changed = changed;
                    $$changed1 = changed1;
                    $$default = defaults;
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    invoke((Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer, int changed) {
                    // Restart call: changed gets bit 0 through updateChangedFlags($$changed | 1),
                    // changed1 goes through updateChangedFlags alone, and defaults is unchanged.
                    // With d0() false, the call keeps the resolved shape, elevation, padding and
                    // source it is handed.
                    ButtonsKt.DefaultButton($onClick, $modifier, $enabled, $contentPadding, $size, $border, $shape,
                            $elevation, $interactionSource, $buttonTheme, $content, composer, RecomposeScopeImplKt.updateChangedFlags($$changed | 1),
                            RecomposeScopeImplKt.updateChangedFlags($$changed1), $$default);
                }
            }
            scope.d = new _DefaultButton$2(onClick, modifierValue, enabled, contentPaddingValue, sizeValue,
                    borderValue, shapeValue, elevationValue, interactionSourceValue, buttonThemeValue, content,
                    changed, changed1, defaults);
        }
    }

    /**
     * Button showing the title and an indicator drawn with ProgressIndicatorKt.a in a centred row.
     * loading drives two things: the target value given to AnimateAsStateKt.b, which sets the
     * indicator's alpha, and the remembered click handler passed to DefaultButton in place of
     * onClick.
     */
    public static final void DefaultLoadingButton(Modifier modifier, Function0<Unit> onClick, boolean loading, boolean enabled,
            Size size, int title, MutableInteractionSource interactionSource, ButtonDefaultsTypes buttonTheme, PaddingValues contentPadding,
            Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        androidx.compose.runtime.ComposerImpl composerImpl = composer.startRestartGroup(-937802245);
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composerImpl.I(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composerImpl.l(onClick) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composerImpl.c(loading) ? 256 : 128;
        }
        int enabledDefault = defaults & 8;
        if (enabledDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composerImpl.c(enabled) ? 2048 : 1024;
        }
        int sizeDefault = defaults & 0x10;
        Size sizeValue;
        if (sizeDefault != 0) {
            dirty |= 0x6000;
            sizeValue = size;
        } else if ((0xe000 & changed) == 0) {
            sizeValue = size;
            dirty |= composerImpl.I(size) ? 16384 : 8192;
        } else {
            sizeValue = size;
        }
        int titleBits;
        if ((defaults & 0x20) != 0) {
            // title's default bit gives 196608, both bits of slot 5 (0x70000); otherwise i(title)
            // picks 131072 or 65536. title has no default value below and is used as passed.
            titleBits = 196608;
            dirty |= titleBits;
        } else if ((0x70000 & changed) == 0) {
            titleBits = composerImpl.i(title) ? 131072 : 65536;
            dirty |= titleBits;
        }
        int interactionSourceDefault = defaults & 0x40;
        MutableInteractionSource interactionSourceValue;
        if (interactionSourceDefault != 0) {
            dirty |= 0x180000;
            interactionSourceValue = interactionSource;
        } else if ((0x380000 & changed) == 0) {
            interactionSourceValue = interactionSource;
            dirty |= composerImpl.I(interactionSource) ? 1048576 : 524288;
        } else {
            interactionSourceValue = interactionSource;
        }
        int buttonThemeDefault = defaults & 0x80;
        if (buttonThemeDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0x1c00000) == 0) {
            dirty |= composerImpl.I(buttonTheme) ? 8388608 : 4194304;
        }
        if ((changed & 0xe000000) == 0) {
            // contentPadding, slot 8, uses the merged test: its default bit 0x100 or a false I()
            // gives the low bit 33554432, otherwise 67108864. The slot is cleared once
            // ButtonDefaults.a is chosen.
            dirty |= (defaults & 0x100) == 0 && composerImpl.I(contentPadding) ? 67108864 : 33554432;
        }
        Modifier modifierValue;
        ButtonDefaultsTypes buttonThemeValue;
        PaddingValues contentPaddingValue;
        // Nine slots here: 0xb6db6db keeps bit 0 plus the low and high bits of slots 0 to 8, and
        // 38347922 is 0x2492492, the low bit alone in each. If c(loading) returns false, slot 2
        // holds 128 and passes. If it returns true, slot 2 holds 256, which the mask drops, and
        // the body runs.
        if ((dirty & 0xb6db6db) == 38347922 && composerImpl.t()) {
            composerImpl.w();
            modifierValue = modifier;
            buttonThemeValue = buttonTheme;
            contentPaddingValue = contentPadding;
        } else {
            composerImpl.A0();
            if ((changed & 1) != 0 && !composerImpl.d0()) {
                // sizeValue and interactionSourceValue already hold the passed values from the
                // checks above, so this branch only sets modifier, padding and theme.
                composerImpl.w();
                modifierValue = modifier;
                contentPaddingValue = contentPadding;
                // 0xf1ffffff clears bits 25-27, the contentPadding slot, as the default branch
                // does after choosing ButtonDefaults.a.
                dirty = (defaults & 0x100) != 0 ? dirty & 0xf1ffffff : dirty;
                buttonThemeValue = buttonTheme;
            } else {
                // Defaults here are Modifier.Companion, enabled true, Size.MEDIUM, a remembered
                // interaction source, ButtonDefaultsTypes.Default and ButtonDefaults.a, each
                // applied only when its bit in defaults is set.
                if (modifierDefault != 0) {
                    modifierValue = Modifier.Companion;
                } else {
                    modifierValue = modifier;
                }
                if (enabledDefault != 0) {
                    enabled = true;
                }
                if (sizeDefault != 0) {
                    sizeValue = Size.MEDIUM;
                }
                if (interactionSourceDefault != 0) {
                    composerImpl.e(-492369756);
                    Object remembered = composerImpl.g0();
                    Object source = remembered == Composer.Companion.getEmpty() ? c_2.l(composerImpl) : remembered;
                    composerImpl.W(false);
                    interactionSourceValue = (MutableInteractionSource) source;
                }
                buttonThemeValue = buttonThemeDefault != 0 ? ButtonDefaultsTypes.Default : buttonTheme;
                if ((defaults & 0x100) != 0) {
                    contentPaddingValue = ButtonDefaults.a;
                    dirty &= 0xf1ffffff;
                } else {
                    contentPaddingValue = contentPadding;
                }
            }
            composerImpl.X();
            boolean traceInfo = ComposerKt.isTraceInProgress();
            // Fades the progress indicator in while loading
            State loadingAlpha = androidx.compose.animation.core.AnimateAsStateKt.b(loading ? 1.0F : 0.0F, androidx.compose.animation.core.AnimationSpecKt.e(0, 0, EasingKt.a_5, 3), composerImpl, 0, 28);
            Boolean loadingBoxed = loading;
            composerImpl.e(511388516);
            // The single | makes both I() calls run on every pass, so the composer sees the same
            // sequence of calls whatever the first returns. With || the onClick call would be
            // skipped whenever the loading call returned true.
            boolean keysChanged = composerImpl.I(loadingBoxed) | composerImpl.I(onClick);
            Object remembered = composerImpl.g0();
            // A new handler is built when either key call returned true or the slot still holds
            // Composer.Companion.getEmpty(), and it is stored with O0. Later passes with both
            // calls false reuse the stored object, so its captured loading and onClick are those
            // of the pass that built it.
            if (keysChanged || remembered == Composer.Companion.getEmpty()) {
                final class _DefaultLoadingButton$2$1 extends kotlin.jvm.internal.Lambda implements Function0 {
                    public final boolean $loading;
                    public final Function0<Unit> $onClick;

                    public _DefaultLoadingButton$2$1(boolean loading, Function0<Unit> onClick) {
                        super(0);
                        $loading = loading;
                        $onClick = onClick;
                    }

                    @Override
                    public Object invoke() {
                        invoke_2();
                        return Unit.INSTANCE;
                    }

                    // Clicks are ignored while loading
                    public final void invoke_2() {
                        if (!$loading) {
                            $onClick.invoke();
                        }
                    }
                }
                remembered = new _DefaultLoadingButton$2$1(loading, onClick);
                composerImpl.O0(remembered);
            }
            composerImpl.W(false);
            // handleClick, not onClick, becomes DefaultButton's onClick, so slot 0 of the flags
            // passed below stays zero and the caller's onClick is reached only through this
            // handler.
            Function0 handleClick = (Function0) remembered;
            // Row body for DefaultLoadingButton. It holds the title, the dirty int and the State,
            // which despite its field name only sets the indicator's alpha here; the text is drawn
            // without it.
            final class _DefaultLoadingButton$3 extends kotlin.jvm.internal.Lambda implements Function3 {
                public final int $title;
                public final int $$dirty;
                public final State<Float> $animLoadTextAlpha$delegate;

                public final void invoke(RowScope $this$DefaultButton, Composer composer, int changed) {
                    Intrinsics.checkNotNullParameter($this$DefaultButton, "$this$DefaultButton");
                    if ((changed & 0x51) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        boolean traceInfo = ComposerKt.isTraceInProgress();
                        androidx.compose.ui.Alignment.Vertical verticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                        Modifier.Companion companion = Modifier.Companion;
                        // The row fills the width and is laid out by RowKt.rowMeasurePolicy with
                        // Arrangement center and vertical centring; its modifier is materialised
                        // through modifierMaterializerOf.
                        Modifier rowModifier = SizeKt.fillMaxWidth(companion, 1.0F);
                        Arrangement.HorizontalOrVertical arrangement = Arrangement.INSTANCE.getCenter();
                        int titleRes = $title;
                        State<Float> alphaState = $animLoadTextAlpha$delegate;
                        composer.startReplaceableGroup(693286680);
                        MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(arrangement, verticalAlignment, composer, 0);
                        composer.startReplaceableGroup(-1323940314);
                        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.node.ComposeUiNode.r.getClass();
                        Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                        androidx.compose.runtime.internal.ComposableLambda modifierMaterializer = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(rowModifier);
                        // Emitting this row requires the composer's v() to be a Applier. throw null
                        // only ends the branch if ComposablesKt.invalidApplier() returns.
                        if (!(composer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        // A node is created with nodeFactory on first insertion and reused
                        // otherwise; the measure policy and composition locals are then written
                        // through r0_2.J on both paths.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        r0_2.J(composer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                        r0_2.J(composer, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2 setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The composite key hash is written on insertion, or when the value in the
                        // current slot differs from compositeKeyHash. The slot is updated before
                        // apply, so the next pass compares against the new hash.
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                            composer.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                            composer.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
                        }
                        androidx.appcompat.view.d_2.i(0, modifierMaterializer, new SkippableUpdater<>(composer), composer,
                                2058660585);
                        // The spacer and the indicator get the same two values: 8 through
                        // PaddingKt.j and 16 through SizeKt.o. For the spacer 8 is the third
                        // float, and for the indicator the first, so the text sits between two
                        // pieces built from equal numbers in a centred row.
                        float spacing = 8;
                        Modifier spacerModifier = PaddingKt.j(companion, 0.0F, 0.0F, spacing, 0.0F, 11);
                        float indicatorSize = 16;
                        SpacerKt.Spacer(SizeKt.o(spacerModifier, indicatorSize), composer, 6);
                        // Title text from the string resource at 17 sp with FontWeight Light; no
                        // alpha of its own is applied here, so loading does not change it.
                        TextKt.DefaultText_CIv1rSQ(StringResources_androidKt.stringResource(titleRes, composer, 0), null, 0L, TextUnitKt.getSp(17),
                                FontWeight.Companion.getLight(), null, null, false, composer, 27648, 230);
                        // The indicator's second factor comes from loadingAlpha through
                        // DefaultLoadingButton$lambda$4. Its colour is l() of the value read from
                        // ColorsKt.getLocalColors().
                        ProgressIndicatorKt.a(AlphaKt.alpha(SizeKt.o(PaddingKt.j(companion, spacing, 0.0F, 0.0F, 0.0F, 14), indicatorSize),
                                ButtonsKt.DefaultLoadingButton$lambda$4(alphaState)),
                                ((Colors) composer.consume(ColorsKt.getLocalColors())).l(), 1, 0L, 0, composer, 384, 24);
                        // The closing order, endReplaceableGroup, endNode, then two more
                        // endReplaceableGroup, unwinds the node begun by startReusableNode and the
                        // groups opened before it. A group start added above needs its end here in
                        // matching order.
                        composer.endReplaceableGroup();
                        composer.endNode();
                        composer.endReplaceableGroup();
                        composer.endReplaceableGroup();
                    }
                }

                public _DefaultLoadingButton$3(int title, int dirty, State<Float> animLoadTextAlpha) {
                    super(3);
                    $title = title;
                    $$dirty = dirty;
                    $animLoadTextAlpha$delegate = animLoadTextAlpha;
                }

                @Override
                public Object invoke(Object receiver, Object composer, Object changed) {
                    invoke((RowScope) receiver, (Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }
            }
            // composableLambda gets key -1111201004 and a new _DefaultLoadingButton$3 carrying
            // this pass's title, dirty and loadingAlpha.
            androidx.compose.runtime.internal.ComposableLambda content = ComposableLambdaKt.composableLambda(composerImpl, -1111201004, true, new _DefaultLoadingButton$3(title, dirty, loadingAlpha));
            int shiftedDirty = dirty << 6;
            // Flags for DefaultButton. modifier's slot 0xe shifts left 3 to slot 1, enabled at
            // 0x1c00 right 3 to slot 2, and contentPadding at 0xe000000 right 15 to slot 3. size
            // stays at 0xe000 in slot 4. interactionSource at 0x380000 and buttonTheme at
            // 0x1c00000 shift left 6 into slots 8 and 9. Slot 0 stays zero for handleClick.
            // defaults 224, bits 5 to 7, gives border, shape and elevation DefaultButton's
            // defaults; size is passed in, not defaulted.
            DefaultButton(handleClick, modifierValue, enabled, contentPaddingValue, sizeValue, null, null, null,
                    interactionSourceValue, buttonThemeValue, content, composerImpl,
                    dirty << 3 & 0x70 | dirty >> 3 & 0x380 | dirty >> 15 & 0x1c00 | 0xe000 & dirty
                    | shiftedDirty & 0xe000000 | shiftedDirty & 0x70000000, 6, 224);
        }
        ScopeUpdateScope scope = composerImpl.Z();
        if (scope != null) {
            final class _DefaultLoadingButton$4 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                public final Modifier $modifier;
                public final Function0<Unit> $onClick;
                public final boolean $loading;
                public final boolean $enabled;
                public final Size $size;
                public final int $title;
                public final MutableInteractionSource $interactionSource;
                public final ButtonDefaultsTypes $buttonTheme;
                public final PaddingValues $contentPadding;
                public final int $$changed;
                public final int $$default;

                public _DefaultLoadingButton$4(Modifier modifier, Function0<Unit> onClick, boolean loading, boolean enabled,
                        Size size, int title, MutableInteractionSource interactionSource, ButtonDefaultsTypes buttonTheme,
                        PaddingValues contentPadding, int changed, int defaults) {
                    super(2);
                    $modifier = modifier;
                    $onClick = onClick;
                    $loading = loading;
                    $enabled = enabled;
                    $size = size;
                    $title = title;
                    $interactionSource = interactionSource;
                    $buttonTheme = buttonTheme;
                    $contentPadding = contentPadding;
                    $$changed = changed;
                    $$default = defaults;
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    invoke((Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer, int changed) {
                    // Restart: bit 0 is added to changed and the defaults mask is kept, so with
                    // d0() false the call reuses the resolved modifier, size, source, theme and
                    // padding captured below.
                    ButtonsKt.DefaultLoadingButton($modifier, $onClick, $loading, $enabled, $size, $title,
                            $interactionSource, $buttonTheme, $contentPadding, composer, RecomposeScopeImplKt.updateChangedFlags($$changed | 1),
                            $$default);
                }
            }
            scope.d = new _DefaultLoadingButton$4(modifierValue, onClick, loading, enabled, sizeValue, title,
                    interactionSourceValue, buttonThemeValue, contentPaddingValue, changed, defaults);
        }
    }

    /**
     * Switch built directly on SwitchKt.a with a remembered NoRippleInteractionSource and colours
     * from a1.d_2.w. Unlike the buttons it has no A0/d0 re-entry branch: on every pass that is not
     * skipped, a defaulted modifier and enabled are filled in again from their bits in defaults.
     */
    public static final void DefaultSwitch(Modifier modifier, boolean checked, boolean enabled,
            kotlin.jvm.functions.Function1<? super Boolean, Unit> onCheckedChange, Composer composer, int changed, int defaults) {
        androidx.compose.runtime.ComposerImpl composerImpl = composer.startRestartGroup(106054589);
        int modifierDefault = defaults & 1;
        int dirty;
        Modifier modifierValue;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            modifierValue = modifier;
        } else if ((changed & 0xe) == 0) {
            modifierValue = modifier;
            dirty = (composerImpl.I(modifier) ? 4 : 2) | changed;
        } else {
            modifierValue = modifier;
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composerImpl.c(checked) ? 32 : 16;
        }
        int enabledDefault = defaults & 4;
        if (enabledDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composerImpl.c(enabled) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composerImpl.l(onCheckedChange) ? 2048 : 1024;
        }
        // Four slots: 0x16db keeps bit 0 and the low and high bits of slots 0 to 3, and 1170 is
        // 0x492, the low bit of each. With checked given and c(checked) true, slot 1 holds 32,
        // which the mask drops, so the body runs.
        if ((dirty & 0x16db) == 1170 && composerImpl.t()) {
            composerImpl.w();
        } else {
            if (modifierDefault != 0) {
                modifierValue = Modifier.Companion;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            boolean traceInfo = ComposerKt.isTraceInProgress();
            composerImpl.e(-492369756);
            Object remembered = composerImpl.g0();
            if (remembered == Composer.Companion.getEmpty()) {
                // The NoRippleInteractionSource is built only while the slot holds Composer.Companion.getEmpty() and
                // is stored with O0. Later passes reuse the same object.
                remembered = new NoRippleInteractionSource();
                composerImpl.O0(remembered);
            }
            composerImpl.W(false);
            NoRippleInteractionSource source = (NoRippleInteractionSource) remembered;
            ProvidableCompositionLocal localColors = ColorsKt.getLocalColors();
            // The six colour arguments of a1.d_2.w come from three Colors members: l() for the
            // first and fourth, h() for the second and third, j() for the fifth and sixth. Each is
            // read with its own J call, followed by 65416.
            long checkedThumbColor = ((Colors) composerImpl.J(localColors)).l();
            long checkedIconColor = ((Colors) composerImpl.J(localColors)).l();
            long checkedTrackColor = ((Colors) composerImpl.J(localColors)).h();
            long uncheckedThumbColor = ((Colors) composerImpl.J(localColors)).j();
            SwitchColors switchColors = a1.d_2.w(checkedThumbColor, checkedTrackColor, ((Colors) composerImpl.J(localColors)).h(),
                    checkedIconColor, uncheckedThumbColor, ((Colors) composerImpl.J(localColors)).j(), composerImpl,
                    65416);
            int shiftedDirty = dirty << 6;
            // Flags for SwitchKt.a. checked's slot 0x70 shifts right 3 to slot 0, and
            // onCheckedChange at 0x1c00 right 6 to slot 1. modifier at 0xe and enabled at 0x380
            // shift left 6 to slots 2 and 4. 0x180000 gives slot 6, the remembered source, both
            // bits. The trailing 8 has bit 3 set, the position of the null fourth argument.
            SwitchKt.a(checked, onCheckedChange, modifierValue, null, enabled, switchColors, source, composerImpl,
                    0x180000 | dirty >> 3 & 0xe | dirty >> 6 & 0x70 | shiftedDirty & 0x380 | shiftedDirty & 0xe000,
                    8);
        }
        ScopeUpdateScope scope = composerImpl.Z();
        if (scope != null) {
            final class _DefaultSwitch$2 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                public final Modifier $modifier;
                public final boolean $checked;
                public final boolean $enabled;
                public final kotlin.jvm.functions.Function1<Boolean, Unit> $onCheckedChange;
                public final int $$changed;
                public final int $$default;

                public _DefaultSwitch$2(Modifier modifier, boolean checked, boolean enabled,
                        kotlin.jvm.functions.Function1<? super Boolean, Unit> onCheckedChange, int changed, int defaults) {
                    super(2);
                    $modifier = modifier;
                    $checked = checked;
                    $enabled = enabled;
                    $onCheckedChange = (kotlin.jvm.functions.Function1<Boolean, Unit>) onCheckedChange;
                    $$changed = changed;
                    $$default = defaults;
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    invoke((Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer, int changed) {
                    // When the body was skipped, the captured modifierValue is the raw argument.
                    // Since defaults is passed back unchanged, a defaulted modifier and enabled
                    // are resolved again on the restarted call.
                    ButtonsKt.DefaultSwitch($modifier, $checked, $enabled, $onCheckedChange, composer,
                            RecomposeScopeImplKt.updateChangedFlags($$changed | 1), $$default);
                }
            }
            scope.d = new _DefaultSwitch$2(modifierValue, checked, enabled, onCheckedChange, changed, defaults);
        }
    }

    /**
     * Row of a label and a switch drawn inside a DefaultButton with
     * ButtonDefaultsTypes.Transparent and zero padding. It takes two callbacks: onClick goes to
     * DefaultButton and onCheckedChange only to the switch, and nothing in this code links them.
     */
    public static final void DefaultSwitchWithLabel(Modifier modifier, String title, boolean checked, boolean enabled,
            Function0<Unit> onClick, kotlin.jvm.functions.Function1<? super Boolean, Unit> onCheckedChange, Composer composer, int changed,
            int defaults) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        androidx.compose.runtime.ComposerImpl composerImpl = composer.startRestartGroup(-2104186058);
        int modifierDefault = defaults & 1;
        int dirty;
        Modifier modifierValue;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            modifierValue = modifier;
        } else if ((changed & 0xe) == 0) {
            modifierValue = modifier;
            dirty = (composerImpl.I(modifier) ? 4 : 2) | changed;
        } else {
            modifierValue = modifier;
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composerImpl.I(title) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composerImpl.c(checked) ? 256 : 128;
        }
        int enabledDefault = defaults & 8;
        if (enabledDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composerImpl.c(enabled) ? 2048 : 1024;
        }
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            dirty |= composerImpl.l(onClick) ? 16384 : 8192;
        }
        if ((defaults & 0x20) != 0) {
            dirty |= 0x30000;
        } else if ((0x70000 & changed) == 0) {
            dirty |= composerImpl.l(onCheckedChange) ? 131072 : 65536;
        }
        // Six slots: 0x5b6db keeps bit 0 and the low and high bits of slots 0 to 5, and 74898 is
        // 0x12492, the low bit of each.
        if ((0x5b6db & dirty) == 74898 && composerImpl.t()) {
            composerImpl.w();
        } else {
            if (modifierDefault != 0) {
                modifierValue = Modifier.Companion;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            boolean traceInfo = ComposerKt.isTraceInProgress();
            // SizeKt.h gets 55. The 1.0/0.4 factor follows enabled and wraps everything inside the
            // button, label included.
            Modifier buttonModifier = SizeKt.fillMaxWidth$default(AlphaKt.alpha(SizeKt.h(modifierValue, 55), enabled ? 1.0F : 0.4F), 0.0F, 1, null);
            float noPaddingValue = 0;
            // Zero padding on all four sides, passed to DefaultButton as contentPadding with its
            // slot set to both bits (0xc00) rather than through the default bit.
            PaddingValuesImpl noPadding = new PaddingValuesImpl(noPaddingValue, noPaddingValue, noPaddingValue, noPaddingValue);
            composerImpl.e(-492369756);
            Object remembered = composerImpl.g0();
            if (remembered == Composer.Companion.getEmpty()) {
                // This NoRippleInteractionSource belongs to the outer button. The switch inside
                // the row remembers a second one in its own slot, so the two are distinct objects.
                remembered = new NoRippleInteractionSource();
                composerImpl.O0(remembered);
            }
            composerImpl.W(false);
            // Row body: the label at 14 sp Light and the switch, spaced with
            // Arrangement.SpaceEvenly and vertically centred. It holds title, dirty, checked,
            // onCheckedChange and enabled, so each pass's values arrive through a new instance.
            final class _DefaultSwitchWithLabel$2 extends kotlin.jvm.internal.Lambda implements Function3 {
                public final String $title;
                public final int $$dirty;
                public final boolean $checked;
                public final kotlin.jvm.functions.Function1<Boolean, Unit> $onCheckedChange;
                public final boolean $enabled;

                public final void invoke(RowScope $this$DefaultButton, Composer composer, int changed) {
                    Intrinsics.checkNotNullParameter($this$DefaultButton, "$this$DefaultButton");
                    if ((changed & 0x51) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        boolean traceInfo = ComposerKt.isTraceInProgress();
                        Modifier.Companion companion = Modifier.Companion;
                        Modifier rowModifier = SizeKt.fillMaxWidth(companion, 1.0F);
                        Arrangement.HorizontalOrVertical arrangement = Arrangement.INSTANCE.getSpaceEvenly();
                        androidx.compose.ui.Alignment.Vertical verticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                        String label = $title;
                        int dirtyFlags = $$dirty;
                        boolean isChecked = $checked;
                        kotlin.jvm.functions.Function1<Boolean, Unit> checkedChangeHandler = $onCheckedChange;
                        boolean isEnabled = $enabled;
                        // a1.a_2.f returns the row's MeasurePolicy. It is given the composer twice
                        // together with 693286680 and -1323940314, the same two keys
                        // DefaultLoadingButton's row passes to startReplaceableGroup.
                        MeasurePolicy measurePolicy = a1.a_2.f(composer, 693286680, arrangement, verticalAlignment, composer,
                                -1323940314);
                        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.node.ComposeUiNode.r.getClass();
                        Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                        androidx.compose.runtime.internal.ComposableLambda modifierMaterializer = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(rowModifier);
                        if (!(composer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        r0_2.J(composer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                        r0_2.J(composer, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2 setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                            composer.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                            composer.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
                        }
                        androidx.appcompat.view.d_2.i(0, modifierMaterializer, new SkippableUpdater<>(composer), composer,
                                2058660585);
                        androidx.compose.foundation.layout.RowScopeInstance rowScope = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE;
                        // The label gets rowScope.b with 1.0F and true, and the switch further
                        // down gets 0.2F and true. Flags: title's slot 0x70 shifts right 3 to slot
                        // 0, and 0xc06c00 sets both bits in slots 3, 4 and 7, the fixed 14 sp,
                        // Light weight and false arguments.
                        TextKt.DefaultText_CIv1rSQ(label, rowScope.b(companion, 1.0F, true), 0L,
                                TextUnitKt.getSp(14), FontWeight.Companion.getLight(), null, null, false, composer,
                                dirtyFlags >> 3 & 0xe | 0xc06c00, 100);
                        Modifier switchModifier = rowScope.b(companion, 0.2F, true);
                        // The switch's own source is remembered here inside the row body, apart
                        // from the button's source.
                        composer.startReplaceableGroup(-492369756);
                        Object remembered = composer.rememberedValue();
                        if (remembered == Composer.Companion.getEmpty()) {
                            remembered = new NoRippleInteractionSource();
                            composer.updateRememberedValue(remembered);
                        }
                        composer.endReplaceableGroup();
                        NoRippleInteractionSource source = (NoRippleInteractionSource) remembered;
                        ProvidableCompositionLocal localColors = ColorsKt.getLocalColors();
                        long checkedThumbColor = ((Colors) composer.consume(localColors)).l();
                        long checkedIconColor = ((Colors) composer.consume(localColors)).l();
                        long checkedTrackColor = ((Colors) composer.consume(localColors)).h();
                        long uncheckedThumbColor = ((Colors) composer.consume(localColors)).j();
                        // Flags for the switch. checked at 0x380 shifts right 6 to slot 0,
                        // onCheckedChange at 0x70000 right 12 to slot 1, and enabled at 0x1c00
                        // left 3 to slot 4. 0x180000 marks the remembered source in slot 6 with
                        // both bits. Slot 2 stays zero because switchModifier is built here.
                        SwitchKt.a(isChecked, checkedChangeHandler, switchModifier, null, isEnabled,
                                a1.d_2.w(checkedThumbColor, checkedTrackColor, ((Colors) composer.consume(localColors)).h(),
                                        checkedIconColor, uncheckedThumbColor, ((Colors) composer.consume(localColors)).j(),
                                        composer, 65416),
                                source, composer,
                                0x180000 | dirtyFlags >> 6 & 0xe | dirtyFlags >> 12 & 0x70 | 0xe000 & dirtyFlags << 3,
                                8);
                        composer.endReplaceableGroup();
                        composer.endNode();
                        composer.endReplaceableGroup();
                        composer.endReplaceableGroup();
                    }
                }

                public _DefaultSwitchWithLabel$2(String title, int dirty, boolean checked,
                        kotlin.jvm.functions.Function1<? super Boolean, Unit> onCheckedChange, boolean enabled) {
                    super(3);
                    $title = title;
                    $$dirty = dirty;
                    $checked = checked;
                    $onCheckedChange = (kotlin.jvm.functions.Function1<Boolean, Unit>) onCheckedChange;
                    $enabled = enabled;
                }

                @Override
                public Object invoke(Object receiver, Object composer, Object changed) {
                    invoke((RowScope) receiver, (Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }
            }
            // DefaultButton flags. 0x36000c00 gives both bits to slot 3 (noPadding), slot 8 (the
            // remembered source) and slot 9 (ButtonDefaultsTypes.Transparent). onClick at 0xe000
            // shifts right 12 to slot 0, and enabled at 0x1c00 right 3 to slot 2. defaults 240
            // lets size, border, shape and elevation take DefaultButton's defaults.
            DefaultButton(onClick, buttonModifier, enabled, noPadding, null, null, null, null,
                    (NoRippleInteractionSource) remembered, ButtonDefaultsTypes.Transparent,
                    ComposableLambdaKt.composableLambda(composerImpl, -1148434179, true,
                            new _DefaultSwitchWithLabel$2(title, dirty, checked, onCheckedChange, enabled)),
                    composerImpl, 0x36000c00 | dirty >> 12 & 0xe | dirty >> 3 & 0x380, 6, 240);
        }
        ScopeUpdateScope scope = composerImpl.Z();
        if (scope != null) {
            final class _DefaultSwitchWithLabel$3 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                public final Modifier $modifier;
                public final String $title;
                public final boolean $checked;
                public final boolean $enabled;
                public final Function0<Unit> $onClick;
                public final kotlin.jvm.functions.Function1<Boolean, Unit> $onCheckedChange;
                public final int $$changed;
                public final int $$default;

                public _DefaultSwitchWithLabel$3(Modifier modifier, String title, boolean checked, boolean enabled,
                        Function0<Unit> onClick, kotlin.jvm.functions.Function1<? super Boolean, Unit> onCheckedChange, int changed, int defaults) {
                    super(2);
                    $modifier = modifier;
                    $title = title;
                    $checked = checked;
                    $enabled = enabled;
                    $onClick = onClick;
                    $onCheckedChange = (kotlin.jvm.functions.Function1<Boolean, Unit>) onCheckedChange;
                    $$changed = changed;
                    $$default = defaults;
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    invoke((Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer, int changed) {
                    // Restart with bit 0 added and defaults unchanged. As in DefaultSwitch there
                    // is no re-entry branch, so a defaulted modifier and enabled are resolved
                    // again on that call.
                    ButtonsKt.DefaultSwitchWithLabel($modifier, $title, $checked, $enabled, $onClick,
                            $onCheckedChange, composer, RecomposeScopeImplKt.updateChangedFlags($$changed | 1), $$default);
                }
            }
            scope.d = new _DefaultSwitchWithLabel$3(modifierValue, title, checked, enabled, onClick, onCheckedChange,
                    changed, defaults);
        }
    }

    /**
     * Square icon button: DefaultButton with Size.SQUARE_MEDIUM fixed and the icon from
     * painterResource as its body. Defaults are ButtonDefaultsTypes.Background, enabled true,
     * iconSize 15, and a tint read from the local Colors that follows enabled.
     */
    public static final void SquareButton_ZfqMctQ(Modifier modifier, ButtonDefaultsTypes buttonTheme, int icon,
            boolean enabled, long tint, float iconSize, Function0<Unit> onClick, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        androidx.compose.runtime.ComposerImpl composerImpl = composer.startRestartGroup(1730306435);
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composerImpl.I(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int buttonThemeDefault = defaults & 2;
        ButtonDefaultsTypes buttonThemeValue;
        if (buttonThemeDefault != 0) {
            dirty |= 0x30;
            buttonThemeValue = buttonTheme;
        } else if ((changed & 0x70) == 0) {
            buttonThemeValue = buttonTheme;
            dirty |= composerImpl.I(buttonTheme) ? 32 : 16;
        } else {
            buttonThemeValue = buttonTheme;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composerImpl.i(icon) ? 256 : 128;
        }
        int enabledDefault = defaults & 8;
        if (enabledDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composerImpl.c(enabled) ? 2048 : 1024;
        }
        if ((0xe000 & changed) == 0) {
            int tintBits;
            // tint merges its tests: default bit 0x10 or a false j(tint) gives 8192, otherwise
            // 16384, and j() is reached only when the default bit is clear. The slot is cleared
            // once the default tint has been read.
            if ((defaults & 0x10) == 0 && composerImpl.j(tint)) {
                tintBits = 16384;
            } else {
                tintBits = 8192;
            }
            dirty |= tintBits;
        }
        int iconSizeDefault = defaults & 0x20;
        if (iconSizeDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x70000 & changed) == 0) {
            // iconSize is compared with g(). Its default, 15, is a constant, so like border in
            // DefaultButton its defaulted slot keeps both bits and is never cleared.
            dirty |= composerImpl.g(iconSize) ? 131072 : 65536;
        }
        int onClickBits;
        if ((defaults & 0x40) != 0) {
            onClickBits = 1572864;
            dirty |= onClickBits;
        } else if ((0x380000 & changed) == 0) {
            onClickBits = composerImpl.l(onClick) ? 1048576 : 524288;
            dirty |= onClickBits;
        }
        Modifier modifierValue;
        // Seven slots: 0x2db6db keeps bit 0 and the low and high bits of slots 0 to 6, and 599186
        // is 0x92492, the low bit of each.
        if ((0x2db6db & dirty) == 599186 && composerImpl.t()) {
            composerImpl.w();
            modifierValue = modifier;
        } else {
            composerImpl.A0();
            if ((changed & 1) != 0 && !composerImpl.d0()) {
                composerImpl.w();
                // Same clearing as the default branch below, so the tint slot reads the same on
                // both paths.
                if ((defaults & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
                modifierValue = modifier;
            } else {
                if (modifierDefault != 0) {
                    modifierValue = Modifier.Companion;
                } else {
                    modifierValue = modifier;
                }
                if (buttonThemeDefault != 0) {
                    buttonThemeValue = ButtonDefaultsTypes.Background;
                }
                if (enabledDefault != 0) {
                    enabled = true;
                }
                if ((defaults & 0x10) != 0) {
                    // The default tint depends on the already resolved enabled: h() of the local
                    // Colors when true, k() when false, so a defaulted enabled gives h(). Each
                    // branch opens its own group with e(), and the shared W(false) closes it.
                    if (enabled) {
                        composerImpl.e(-82398178);
                        boolean traceInfo = ComposerKt.isTraceInProgress();
                        tint = ((Colors) composerImpl.J(ColorsKt.getLocalColors())).h();
                    } else {
                        composerImpl.e(-82398144);
                        boolean traceInfo = ComposerKt.isTraceInProgress();
                        tint = ((Colors) composerImpl.J(ColorsKt.getLocalColors())).k();
                    }
                    composerImpl.W(false);
                    dirty &= ~0xe000;
                }
                if (iconSizeDefault != 0) {
                    iconSize = 15;
                }
            }
            composerImpl.X();
            boolean traceInfo = ComposerKt.isTraceInProgress();
            final class _SquareButton$1 extends kotlin.jvm.internal.Lambda implements Function3 {
                public final float $iconSize;
                public final int $icon;
                public final int $$dirty;
                public final long $tint;

                public _SquareButton$1(float iconSize, int icon, int dirty, long tint) {
                    super(3);
                    $iconSize = iconSize;
                    $icon = icon;
                    $$dirty = dirty;
                    $tint = tint;
                }

                @Override
                public Object invoke(Object receiver, Object composer, Object changed) {
                    invoke((RowScope) receiver, (Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(RowScope $this$DefaultButton, Composer composer, int changed) {
                    Intrinsics.checkNotNullParameter($this$DefaultButton, "$this$DefaultButton");
                    if ((changed & 0x51) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        boolean traceInfo = ComposerKt.isTraceInProgress();
                        // The icon is sized by SizeKt.o with the resolved iconSize and drawn with
                        // an empty content description and the resolved tint.
                        Modifier iconModifier = SizeKt.o(Modifier.Companion, $iconSize);
                        // Flags for IconKt.a: tint's slot 0xe000 shifted right 3 lands on 0x1c00,
                        // slot 3, where tint is passed. 0x38 adds both bits of slot 1 for the
                        // fixed empty description, plus bit 3.
                        IconKt.a(androidx.compose.ui.res.PainterResources_androidKt.painterResource($icon, composer, 0), "", iconModifier, $tint, composer,
                                $$dirty >> 3 & 0x1c00 | 0x38, 0);
                    }
                }
            }
            // DefaultButton flags. onClick at 0x380000 shifts right 18 to slot 0, modifier 0xe
            // left 3 to slot 1, and enabled 0x1c00 right 3 to slot 2. 0x6000 gives the fixed
            // Size.SQUARE_MEDIUM both bits in slot 4, and buttonTheme 0x70 shifts left 24 to slot
            // 9. defaults 488 sets bits 3, 5, 6, 7 and 8, so padding, border, shape, elevation and
            // interaction source come from DefaultButton.
            DefaultButton(onClick, modifierValue, enabled, null, Size.SQUARE_MEDIUM, null, null, null, null,
                    buttonThemeValue, ComposableLambdaKt.composableLambda(composerImpl, -1759197942, true, new _SquareButton$1(iconSize, icon, dirty, tint)),
                    composerImpl,
                    dirty >> 18 & 0xe | 0x6000 | dirty << 3 & 0x70 | dirty >> 3 & 0x380 | 0x70000000 & dirty << 24, 6,
                    488);
        }
        ScopeUpdateScope scope = composerImpl.Z();
        if (scope != null) {
            final class _SquareButton$2 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                public final Modifier $modifier;
                public final ButtonDefaultsTypes $buttonTheme;
                public final int $icon;
                public final boolean $enabled;
                public final long $tint;
                public final float $iconSize;
                public final Function0<Unit> $onClick;
                public final int $$changed;
                public final int $$default;

                public _SquareButton$2(Modifier modifier, ButtonDefaultsTypes buttonTheme, int icon, boolean enabled,
                        long tint, float iconSize, Function0<Unit> onClick, int changed, int defaults) {
                    super(2);
                    $modifier = modifier;
                    $buttonTheme = buttonTheme;
                    $icon = icon;
                    $enabled = enabled;
                    $tint = tint;
                    $iconSize = iconSize;
                    $onClick = onClick;
                    $$changed = changed;
                    $$default = defaults;
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    invoke((Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer, int changed) {
                    // The restart lambda passes back the resolved tint and iconSize with bit 0
                    // added to changed. With d0() false the re-entry branch keeps them, only
                    // clearing the tint slot again when its default bit is set.
                    ButtonsKt.SquareButton_ZfqMctQ($modifier, $buttonTheme, $icon, $enabled, $tint, $iconSize,
                            $onClick, composer, RecomposeScopeImplKt.updateChangedFlags($$changed | 1), $$default);
                }
            }
            scope.d = new _SquareButton$2(modifierValue, buttonThemeValue, icon, enabled, tint, iconSize, onClick,
                    changed, defaults);
        }
    }

    /**
     * Reads the State and returns field a of its Color value as a long, the form getColors_Iv8Zu3U
     * takes.
     */
    private static final long DefaultButton$lambda$1(State<androidx.compose.ui.graphics.Color> state) {
        return state.getValue().a;
    }

    /**
     * Unboxes the State's Float; the loading row passes the result to AlphaKt.alpha for the
     * indicator.
     */
    private static final float DefaultLoadingButton$lambda$4(State<Float> state) {
        return ((Number) state.getValue()).floatValue();
    }

    /**
     * Square button whose body is a centred column: an image at full width, a spacer, and the
     * title at 14 sp Medium, inside DefaultButton. Defaults are ButtonDefaultsTypes.Background,
     * enabled true, an elevation from ButtonDefaults.b with two zeros, and Size.SQUARE_MEDIUM.
     */
    public static final void SquareImageButtonWithText(Modifier modifier, ButtonDefaultsTypes buttonTheme, int image,
            int title, boolean enabled, ButtonElevation elevation, Size size, Function0<Unit> onClick, Composer composer, int changed,
            int defaults) {
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        androidx.compose.runtime.ComposerImpl composerImpl = composer.startRestartGroup(1741222405);
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composerImpl.I(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int buttonThemeDefault = defaults & 2;
        ButtonDefaultsTypes buttonThemeValue;
        if (buttonThemeDefault != 0) {
            dirty |= 0x30;
            buttonThemeValue = buttonTheme;
        } else if ((changed & 0x70) == 0) {
            buttonThemeValue = buttonTheme;
            dirty |= composerImpl.I(buttonTheme) ? 32 : 16;
        } else {
            buttonThemeValue = buttonTheme;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composerImpl.i(image) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composerImpl.i(title) ? 2048 : 1024;
        }
        int enabledDefault = defaults & 0x10;
        if (enabledDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0xe000) == 0) {
            dirty |= composerImpl.c(enabled) ? 16384 : 8192;
        }
        ButtonElevation elevationValue;
        // With its default bit 0x20 set, elevation gets 65536, the low bit, without any I() call,
        // and the slot is cleared after the default is built. A passed elevation gets 131072 or
        // 65536 from I().
        if ((0x70000 & changed) == 0) {
            int elevationBits;
            if ((defaults & 0x20) == 0) {
                elevationValue = elevation;
                if (composerImpl.I(elevation)) {
                    elevationBits = 131072;
                } else {
                    elevationBits = 65536;
                }
            } else {
                elevationValue = elevation;
                elevationBits = 65536;
            }
            dirty |= elevationBits;
        } else {
            elevationValue = elevation;
        }
        int sizeDefault = defaults & 0x40;
        Size sizeValue;
        if (sizeDefault != 0) {
            // size's default, Size.SQUARE_MEDIUM, is a constant, so its defaulted slot keeps both
            // bits (0x180000) and is never cleared.
            dirty |= 0x180000;
            sizeValue = size;
        } else {
            sizeValue = size;
            if ((changed & 0x380000) == 0) {
                dirty |= composerImpl.I(size) ? 1048576 : 524288;
            }
        }
        int onClickBits;
        if ((defaults & 0x80) != 0) {
            onClickBits = 12582912;
            dirty |= onClickBits;
        } else if ((changed & 0x1c00000) == 0) {
            onClickBits = composerImpl.l(onClick) ? 8388608 : 4194304;
            dirty |= onClickBits;
        }
        Modifier modifierValue;
        // Eight slots: 0x16db6db keeps bit 0 and the low and high bits of slots 0 to 7, and
        // 4793490 is 0x492492, the low bit of each.
        if ((0x16db6db & dirty) == 4793490 && composerImpl.t()) {
            composerImpl.w();
            modifierValue = modifier;
        } else {
            composerImpl.A0();
            if ((changed & 1) != 0 && !composerImpl.d0()) {
                composerImpl.w();
                if ((defaults & 0x20) != 0) {
                    dirty &= ~0x70000;
                }
                modifierValue = modifier;
            } else {
                if (modifierDefault != 0) {
                    modifierValue = Modifier.Companion;
                } else {
                    modifierValue = modifier;
                }
                if (buttonThemeDefault != 0) {
                    buttonThemeValue = ButtonDefaultsTypes.Background;
                }
                if (enabledDefault != 0) {
                    enabled = true;
                }
                if ((defaults & 0x20) != 0) {
                    float zeroElevation = 0;
                    // The same ButtonDefaults.b(0, 0) call DefaultButton uses for its own default.
                    // Here the result is passed in explicitly, with slot 5 cleared.
                    elevationValue = ButtonDefaults.b(zeroElevation, zeroElevation, composerImpl, 28);
                    dirty &= ~0x70000;
                }
                if (sizeDefault != 0) {
                    sizeValue = Size.SQUARE_MEDIUM;
                }
            }
            composerImpl.X();
            boolean traceInfo = ComposerKt.isTraceInProgress();
            // PaddingKt.a(0.0F, 3) is built on each pass that runs the body and passed as
            // contentPadding, its slot marked by the constant 0xc00 in the flags below.
            PaddingValuesImpl contentPadding = PaddingKt.a(0.0F, 3);
            final class _SquareImageButtonWithText$1 extends kotlin.jvm.internal.Lambda implements Function3 {
                public final int $image;
                public final int $$dirty;
                public final int $title;

                public final void invoke(RowScope $this$DefaultButton, Composer composer, int changed) {
                    Intrinsics.checkNotNullParameter($this$DefaultButton, "$this$DefaultButton");
                    if ((changed & 0x51) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        boolean traceInfo = ComposerKt.isTraceInProgress();
                        Modifier.Companion companion = Modifier.Companion;
                        // The column fills the content area, gets 16 through PaddingKt.f, and is
                        // laid out by ColumnKt.columnMeasurePolicy with Arrangement center and
                        // CenterHorizontally.
                        Modifier fillModifier = SizeKt.fillMaxSize$default(companion, 0.0F, 1, null);
                        float spacing = 16;
                        Modifier columnModifier = PaddingKt.f(fillModifier, spacing);
                        androidx.compose.ui.Alignment.Horizontal horizontalAlignment = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
                        Arrangement.HorizontalOrVertical arrangement = Arrangement.INSTANCE.getCenter();
                        int imageRes = $image;
                        int titleRes = $title;
                        composer.startReplaceableGroup(-483455358);
                        MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement, horizontalAlignment,
                                composer, 0);
                        composer.startReplaceableGroup(-1323940314);
                        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.node.ComposeUiNode.r.getClass();
                        Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                        androidx.compose.runtime.internal.ComposableLambda modifierMaterializer = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(columnModifier);
                        if (!(composer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        r0_2.J(composer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                        r0_2.J(composer, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2 setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                            composer.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                            composer.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
                        }
                        androidx.appcompat.view.d_2.i(0, modifierMaterializer, new SkippableUpdater<>(composer), composer,
                                2058660585);
                        Modifier imageModifier = SizeKt.fillMaxWidth(companion, 1.0F);
                        // Image from painterResource(imageRes) at full width with an empty content
                        // description.
                        androidx.compose.foundation.ImageKt.a(androidx.compose.ui.res.PainterResources_androidKt.painterResource(imageRes, composer, 0), "", imageModifier, null,
                                null, 0.0F, null, composer, 440, 120);
                        SpacerKt.Spacer(SizeKt.h(companion, spacing), composer, 6);
                        // Title text from the string resource at 14 sp, FontWeight Medium, after a
                        // spacer built from the same 16.
                        TextKt.DefaultText_CIv1rSQ(StringResources_androidKt.stringResource(titleRes, composer, 0), companion, 0L,
                                TextUnitKt.getSp(14), FontWeight.Companion.getMedium(), null, null, false, composer, 27696, 228);
                        composer.endReplaceableGroup();
                        composer.endNode();
                        composer.endReplaceableGroup();
                        composer.endReplaceableGroup();
                    }
                }

                public _SquareImageButtonWithText$1(int image, int dirty, int title) {
                    super(3);
                    $image = image;
                    $$dirty = dirty;
                    $title = title;
                }

                @Override
                public Object invoke(Object receiver, Object composer, Object changed) {
                    invoke((RowScope) receiver, (Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }
            }
            androidx.compose.runtime.internal.ComposableLambda content = ComposableLambdaKt.composableLambda(composerImpl, -1334579234, true, new _SquareImageButtonWithText$1(image, dirty, title));
            int shiftedDirty = dirty >> 6;
            // DefaultButton flags. onClick 0x1c00000 shifts right 21 to slot 0, and modifier 0xe
            // left 3 to slot 1. enabled 0xe000 and size 0x380000 shift right 6 to slots 2 and 4.
            // elevation 0x70000 shifts left 6 to slot 7, and buttonTheme 0x70 left 24 to slot 9.
            // 0xc00 marks the padding in slot 3. defaults 352, bits 5, 6 and 8, gives border,
            // shape and interaction source DefaultButton's defaults.
            DefaultButton(onClick, modifierValue, enabled, contentPadding, sizeValue, null, null, elevationValue, null,
                    buttonThemeValue, content, composerImpl,
                    dirty >> 21 & 0xe | 0xc00 | dirty << 3 & 0x70 | shiftedDirty & 0x380 | shiftedDirty & 0xe000
                    | dirty << 6 & 0x1c00000 | 0x70000000 & dirty << 24, 6, 352);
        }
        ScopeUpdateScope scope = composerImpl.Z();
        if (scope != null) {
            final class _SquareImageButtonWithText$2 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                public final Modifier $modifier;
                public final ButtonDefaultsTypes $buttonTheme;
                public final int $image;
                public final int $title;
                public final boolean $enabled;
                public final ButtonElevation $elevation;
                public final Size $size;
                public final Function0<Unit> $onClick;
                public final int $$changed;
                public final int $$default;

                public _SquareImageButtonWithText$2(Modifier modifier, ButtonDefaultsTypes buttonTheme, int image,
                        int title, boolean enabled, ButtonElevation elevation, Size size, Function0<Unit> onClick, int changed,
                        int defaults) {
                    super(2);
                    $modifier = modifier;
                    $buttonTheme = buttonTheme;
                    $image = image;
                    $title = title;
                    $enabled = enabled;
                    $elevation = elevation;
                    $size = size;
                    $onClick = onClick;
                    $$changed = changed;
                    $$default = defaults;
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    invoke((Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer, int changed) {
                    // Restart: the resolved theme, elevation and size go back with bit 0 added to
                    // changed. With d0() false the re-entry branch keeps them, clearing the
                    // elevation slot again when its default bit is set.
                    ButtonsKt.SquareImageButtonWithText($modifier, $buttonTheme, $image, $title, $enabled,
                            $elevation, $size, $onClick, composer, RecomposeScopeImplKt.updateChangedFlags($$changed | 1), $$default);
                }
            }
            scope.d = new _SquareImageButtonWithText$2(modifierValue, buttonThemeValue, image, title, enabled,
                    elevationValue, sizeValue, onClick, changed, defaults);
        }
    }
}
