package com.valnovel.ui.util.components;

import ac.r0_2;

import android.support.v4.media.c_2;

import androidx.activity.o_2;
import androidx.appcompat.widget.g_2;
import androidx.compose.foundation.layout.c2_2;
import androidx.compose.foundation.layout.f_2;
import androidx.compose.foundation.layout.f_2$b;
import androidx.compose.foundation.layout.f_2$f;
import androidx.compose.foundation.layout.o1_2;
import androidx.compose.foundation.layout.q1_2;
import androidx.compose.foundation.layout.r1_2;
import androidx.compose.foundation.layout.x1_2;
import androidx.compose.foundation.layout.z1_2;
import androidx.compose.foundation.t_2;
import androidx.compose.material.b3_2;
import androidx.compose.material.b5_2;
import androidx.compose.material.d1_2;
import androidx.compose.material.e1_2;
import androidx.compose.material.m8_2;
import androidx.compose.material.o5_2;
import androidx.compose.material.p5_2;
import androidx.compose.material.x0_2;
import androidx.compose.material.y0_2;
import androidx.compose.material.z0_2;
import androidx.compose.material3.g0_2;
import androidx.compose.material3.h0_2;
import androidx.compose.runtime.a2_2;
import androidx.compose.runtime.d_2;
import androidx.compose.runtime.f0_2;
import androidx.compose.runtime.f0_2$b;
import androidx.compose.runtime.i2_2;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.p3_2;
import androidx.compose.runtime.q3_2;
import androidx.compose.runtime.w2_2;
import androidx.compose.ui.e_2;

import com.valnovel.ui.util.NoRippleInteractionSource;

import f1.c0_2;

import h1.b0_2$a;
import h1.g_2$a_2$a;

import i0.b_2;

import m.p1_2;

import mb.a_2;
import mb.q_2;

import n.y_2;

import nb.k_2;

import q.l_2;

import s0.o0_2;

import t1.p_2;

import y1.h_2;

import za.n_2;

public final class ButtonsKt {
    /**
     * Primary button with text inside with different kinds of fonts and colors
     */
    public static final void ButtonWithText_5j0TS74(e_2 modifier, a_2<n_2> onClick, boolean enabled, Size size,
            int title, h_2 textAlign, p_2 fontWeight, l_2 interactionSource, ButtonDefaultsTypes buttonTheme,
            q1_2 contentPadding, j_2 composer, int changed, int defaults) {
        k_2.f(onClick, "onClick");
        androidx.compose.runtime.k_2 composerImpl = composer.q(498408696);
        int modifierDefault = defaults & 1;
        int dirty;
        // Each argument owns three bits of dirty, starting at bit 1: modifier 0xe, onClick 0x70,
        // enabled 0x380, and so on up to contentPadding 0x70000000. Bit 0 is kept out of the
        // slots. A defaulted argument gets 6. Otherwise its check writes 4 when true and 2 when
        // false. Slots the caller already filled in changed are left as they came.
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
        p_2 fontWeightValue;
        if (fontWeightDefault != 0) {
            dirty |= 0x180000;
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
            // contentPadding has a computed default, so a defaulted call writes 2 (0x10000000)
            // here, not the 6 used for the other defaults. Its slot is wiped again once the
            // default is resolved.
            dirty |= (defaults & 0x200) == 0 && composerImpl.I(contentPadding) ? 536870912 : 268435456;
        }
        e_2 modifierValue;
        Size sizeValue;
        h_2 textAlignValue;
        l_2 interactionSourceValue;
        ButtonDefaultsTypes buttonThemeValue;
        q1_2 contentPaddingValue;
        // The body is skipped only when every 3-bit argument slot is settled. The mask 0x5b6db6db
        // tests bit 0 and two bits of each of the ten slots. 306783378 (0x12492492) is the value 2
        // in every slot. A slot of 6 from a defaulted argument also passes. A slot of 4, written
        // where an argument's check returned true, makes the body run.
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
            // Re-entry from the stored lambda below sets bit 0 of changed and passes values that
            // were already resolved. Unless d0() holds, this branch keeps those values instead of
            // recomputing defaults.
            if ((changed & 1) != 0 && !composerImpl.d0()) {
                composerImpl.w();
                if ((defaults & 0x200) != 0) {
                    // 0x8fffffff clears bits 28-30, the contentPadding slot, the same as the
                    // default branch does after it picks x0_2.a. The padding is then not reported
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
                modifierValue = modifierDefault != 0 ? e_2.a_2.c : modifier;
                enabled = enabledDefault != 0 ? true : enabled;
                sizeValue = sizeDefault != 0 ? Size.MEDIUM : size;
                p_2 fontWeightOrNull = null;
                // A defaulted textAlign becomes null, and so does a defaulted fontWeight just
                // below. Both are then forwarded to the text call as they are.
                textAlignValue = textAlignDefault != 0 ? null : textAlign;
                if (fontWeightDefault == 0) {
                    fontWeightOrNull = fontWeightValue;
                }
                if (interactionSourceDefault != 0) {
                    // The value read from g0() is reused when present. c_2.l(composerImpl)
                    // supplies one only while the slot still holds j_2.a_2.a. The e(-492369756)
                    // group opened here must be closed by the W(false) below.
                    composerImpl.e(-492369756);
                    Object remembered = composerImpl.g0();
                    Object source = remembered == j_2.a_2.a ? c_2.l(composerImpl) : remembered;
                    composerImpl.W(false);
                    interactionSourceValue = (l_2) source;
                } else {
                    interactionSourceValue = interactionSource;
                }
                buttonThemeValue = buttonThemeDefault != 0 ? ButtonDefaultsTypes.Default : buttonTheme;
                if ((defaults & 0x200) != 0) {
                    contentPaddingValue = x0_2.a;
                    dirty &= 0x8fffffff;
                } else {
                    contentPaddingValue = contentPadding;
                }
                fontWeightValue = fontWeightOrNull;
            }
            composerImpl.X();
            f0_2$b traceInfo = f0_2.a_5;
            // buttonModifier is already sized with sizeValue. DefaultButton gets no size (0x10 is
            // set in its defaults), so it takes Size.MEDIUM and applies buttonDefaultSize again on
            // top of this modifier.
            e_2 buttonModifier = c2_2.g(com.valnovel.ui.util.ExtensionsKt.buttonDefaultSize(modifierValue, sizeValue));
            final class _ButtonWithText$2 extends nb.l_2 implements q_2 {
                public final int $title;
                public final int $$dirty;
                public final p_2 $fontWeight;
                public final h_2 $textAlign;

                public _ButtonWithText$2(int title, int dirty, p_2 fontWeight, h_2 textAlign) {
                    super(3);
                    $title = title;
                    $$dirty = dirty;
                    $fontWeight = fontWeight;
                    $textAlign = textAlign;
                }

                @Override
                public Object invoke(Object receiver, Object composer, Object changed) {
                    invoke((z1_2) receiver, (j_2) composer, ((Number) changed).intValue());
                    return n_2.a;
                }

                public final void invoke(z1_2 $this$DefaultButton, j_2 composer, int changed) {
                    k_2.f($this$DefaultButton, "$this$DefaultButton");
                    if ((changed & 0x51) == 16 && composer.t()) {
                        composer.w();
                    } else {
                        f0_2$b traceInfo = f0_2.a_5;
                        String text = g_2.O($title, composer);
                        long letterSpacing = androidx.activity.q_2.E(0);
                        long scaledSp = com.valnovel.ui.util.ExtensionsKt.scaledSp(17, composer, 6);
                        p_2 fontWeight = $fontWeight;
                        h_2 textAlign = $textAlign;
                        int dirtyFlags = $$dirty;
                        // The text call's flags are re-slotted from dirty. fontWeight (bits 19-21)
                        // >>3 lands in slot 5 (0x70000), and textAlign (bits 16-18) <<12 lands in
                        // slot 9 (0x70000000). 0xc00000 marks the E(0) argument in slot 7 as 6.
                        m8_2.b(text, null, 0L, scaledSp, null, fontWeight, null, letterSpacing, null, textAlign, 0L, 0,
                                false, 0, 0, null, null, composer,
                                dirtyFlags >> 3 & 0x70000 | 0xc00000 | dirtyFlags << 12 & 0x70000000, 0, 130390);
                    }
                }
            }
            i0.a_2 content = b_2.b(composerImpl, 88390079,
                    new _ButtonWithText$2(title, dirty, fontWeightValue, textAlignValue));
            int shiftedDirty = dirty << 3;
            // Flags are moved into DefaultButton's slot order. onClick goes from 0x70 to 0xe
            // (>>3), and enabled stays at 0x380. contentPadding goes from bits 28-30 to 0x1c00
            // (>>18). interactionSource goes from 0x1c00000 to 0xe000000, and buttonTheme from
            // 0xe000000 to 0x70000000 (both <<3). The modifier slot is left empty because
            // buttonModifier is derived. 240 (0xf0) defaults size, border, shape and elevation,
            // and 6 marks content in changed1.
            DefaultButton(onClick, buttonModifier, enabled, contentPaddingValue, null, null, null, null,
                    interactionSourceValue, buttonThemeValue, content, composerImpl,
                    dirty >> 3 & 0xe | dirty & 0x380 | dirty >> 18 & 0x1c00 | shiftedDirty & 0xe000000
                    | shiftedDirty & 0x70000000, 6, 240);
        }
        i2_2 scope = composerImpl.Z();
        if (scope != null) {
            final class _ButtonWithText$3 extends nb.l_2 implements mb.p_2 {
                public final e_2 $modifier;
                public final a_2<n_2> $onClick;
                public final boolean $enabled;
                public final Size $size;
                public final int $title;
                public final h_2 $textAlign;
                public final p_2 $fontWeight;
                public final l_2 $interactionSource;
                public final ButtonDefaultsTypes $buttonTheme;
                public final q1_2 $contentPadding;
                public final int $$changed;
                public final int $$default;

                public _ButtonWithText$3(e_2 modifier, a_2<n_2> onClick, boolean enabled, Size size, int title,
                        h_2 textAlign, p_2 fontWeight, l_2 interactionSource, ButtonDefaultsTypes buttonTheme,
                        q1_2 contentPadding, int changed, int defaults) {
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
                    invoke((j_2) composer, ((Number) changed).intValue());
                    return n_2.a;
                }

                public final void invoke(j_2 composer, int changed) {
                    ButtonsKt.ButtonWithText_5j0TS74($modifier, $onClick, $enabled, $size, $title, $textAlign,
                            $fontWeight, $interactionSource, $buttonTheme, $contentPadding, composer,
                            o_2.e0($$changed | 1), $$default);
                }
            }
            // The stored lambda keeps the resolved values but the original changed and defaults.
            // Its "| 1" in invoke is what routes re-entry down the keep-values branch.
            scope.d = new _ButtonWithText$3(modifierValue, onClick, enabled, sizeValue, title, textAlignValue,
                    fontWeightValue, interactionSourceValue, buttonThemeValue, contentPaddingValue, changed, defaults);
        }
    }

    public static final void DefaultButton(a_2<n_2> onClick, e_2 modifier, boolean enabled, q1_2 contentPadding,
            Size size, t_2 border, o0_2 shape, y0_2 elevation, l_2 interactionSource, ButtonDefaultsTypes buttonTheme,
            q_2<? super z1_2, ? super j_2, ? super Integer, n_2> content, j_2 composer, int changed, int changed1,
            int defaults) {
        k_2.f(onClick, "onClick");
        k_2.f(content, "content");
        androidx.compose.runtime.k_2 composerImpl = composer.q(1420355329);
        int dirty;
        // Slots follow parameter order: onClick 0xe, modifier 0x70, enabled 0x380, contentPadding
        // 0x1c00, size 0xe000, border 0x70000, shape 0x380000, elevation 0x1c00000,
        // interactionSource 0xe000000, buttonTheme 0x70000000. content uses slot 0 of dirty1.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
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
        // contentPadding, shape and elevation have computed defaults. When defaulted they write 2,
        // not 6, and their slots are cleared after the value is picked.
        if ((changed & 0x1c00) == 0) {
            dirty |= (defaults & 8) == 0 && composerImpl.I(contentPadding) ? 2048 : 1024;
        }
        int sizeDefault = defaults & 0x10;
        if (sizeDefault != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            dirty |= composerImpl.I(size) ? 16384 : 8192;
        }
        int borderDefault = defaults & 0x20;
        t_2 borderValue;
        if (borderDefault != 0) {
            dirty |= 0x30000;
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
        if ((defaults & 0x400) != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 0xe) == 0) {
            dirty1 = changed1 | (composerImpl.l(content) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        e_2 modifierValue;
        q1_2 contentPaddingValue;
        Size sizeValue;
        o0_2 shapeValue;
        y0_2 elevationValue;
        l_2 interactionSourceValue;
        ButtonDefaultsTypes buttonThemeValue;
        // Skipping needs both words settled. dirty must be settled as in ButtonWithText, and
        // content's slot in dirty1 must read 2 under mask 0xb.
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
            // branch, so both paths hand z0_2.a the same claims.
            if ((changed & 1) != 0 && !composerImpl.d0()) {
                composerImpl.w();
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                }
                if ((defaults & 0x40) != 0) {
                    dirty &= ~0x380000;
                }
                if ((defaults & 0x80) != 0) {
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
                modifierValue = modifierDefault != 0 ? e_2.a_2.c : modifier;
                enabled = enabledDefault != 0 ? true : enabled;
                if ((defaults & 8) != 0) {
                    contentPaddingValue = x0_2.a;
                    dirty &= ~0x1c00;
                } else {
                    contentPaddingValue = contentPadding;
                }
                sizeValue = sizeDefault != 0 ? Size.MEDIUM : size;
                borderValue = borderDefault != 0 ? null : borderValue;
                if ((defaults & 0x40) != 0) {
                    f0_2$b traceInfo = f0_2.a_5;
                    // The default shape is field b of the current value read from p5_2.a_5, so it
                    // follows whatever that local holds at this position.
                    shapeValue = ((o5_2) composerImpl.J(p5_2.a_5)).b;
                    dirty &= ~0x380000;
                } else {
                    shapeValue = shape;
                }
                if ((defaults & 0x80) != 0) {
                    float zeroElevation = 0;
                    // The default elevation passes 0 for both elevation arguments to x0_2.b.
                    elevationValue = x0_2.b(zeroElevation, zeroElevation, composerImpl, 28);
                    dirty &= 0xfe3fffff;
                } else {
                    elevationValue = elevation;
                }
                if (interactionSourceDefault != 0) {
                    composerImpl.e(-492369756);
                    Object remembered = composerImpl.g0();
                    Object source = remembered == j_2.a_2.a ? c_2.l(composerImpl) : remembered;
                    composerImpl.W(false);
                    interactionSourceValue = (l_2) source;
                } else {
                    interactionSourceValue = interactionSource;
                }
                buttonThemeValue = buttonThemeDefault != 0 ? ButtonDefaultsTypes.Default : buttonTheme;
            }
            composerImpl.X();
            f0_2$b traceInfo = f0_2.a_5;
            long backgroundColor;
            if (enabled) {
                // Each branch opens a group with its own key, and the single W(false) after the if
                // closes whichever was opened. A new branch needs its own key and the same closing
                // call.
                composerImpl.e(918626202);
                // buttonTheme's slot (bits 28-30) >>27 becomes slot 0 (0xe), the receiver slot of
                // the theme call.
                backgroundColor = buttonThemeValue.getBackgroundColor(composerImpl, dirty >> 27 & 0xe);
            } else {
                composerImpl.e(918626243);
                backgroundColor = buttonThemeValue.getDisabledBackgroundColor(composerImpl, dirty >> 27 & 0xe);
            }
            composerImpl.W(false);
            // The chosen background goes through a state holder built with 600 and 0. getColors
            // reads the held value through DefaultButton$lambda$1, not backgroundColor directly.
            p3_2 animatedBackground = p1_2.a(backgroundColor, n.k_2.d(600, 0, y_2.a_5), composerImpl, 0, 12);
            // contentPadding moves from slot 3 to slot 8 (<<15, 0xe000000). content moves from
            // dirty1 slot 0 to slot 9 (<<27, 0x70000000). interactionSource moves from slot 8 to 3
            // (>>15), elevation from 7 to 4 (>>9), shape from 6 to 5 (>>3), and border from 5 to 6
            // (<<3).
            z0_2.a(onClick, com.valnovel.ui.util.ExtensionsKt.buttonDefaultSize(modifierValue, sizeValue), enabled,
                    interactionSourceValue, elevationValue, shapeValue, borderValue,
                    buttonThemeValue.getColors_Iv8Zu3U(DefaultButton$lambda$1(animatedBackground), composerImpl,
                            dirty >> 24 & 0x70, 0),
                    contentPaddingValue, content, composerImpl,
                    dirty << 15 & 0xe000000 | (dirty & 0xe | dirty & 0x380 | dirty >> 15 & 0x1c00 | dirty >> 9 & 0xe000
                    | dirty >> 3 & 0x70000 | dirty << 3 & 0x380000) | dirty1 << 27 & 0x70000000, 0);
        }
        i2_2 scope = composerImpl.Z();
        if (scope != null) {
            final class _DefaultButton$2 extends nb.l_2 implements mb.p_2 {
                public final a_2<n_2> $onClick;
                public final e_2 $modifier;
                public final boolean $enabled;
                public final q1_2 $contentPadding;
                public final Size $size;
                public final t_2 $border;
                public final o0_2 $shape;
                public final y0_2 $elevation;
                public final l_2 $interactionSource;
                public final ButtonDefaultsTypes $buttonTheme;
                public final q_2<z1_2, j_2, Integer, n_2> $content;
                public final int $$changed;
                public final int $$changed1;
                public final int $$default;

                public _DefaultButton$2(a_2<n_2> onClick, e_2 modifier, boolean enabled, q1_2 contentPadding,
                        Size size, t_2 border, o0_2 shape, y0_2 elevation, l_2 interactionSource,
                        ButtonDefaultsTypes buttonTheme, q_2<? super z1_2, ? super j_2, ? super Integer, n_2> content,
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
                    $content = (q_2<z1_2, j_2, Integer, n_2>) content;
                    $$changed = changed;
                    $$changed1 = changed1;
                    $$default = defaults;
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    invoke((j_2) composer, ((Number) changed).intValue());
                    return n_2.a;
                }

                public final void invoke(j_2 composer, int changed) {
                    ButtonsKt.DefaultButton($onClick, $modifier, $enabled, $contentPadding, $size, $border, $shape,
                            $elevation, $interactionSource, $buttonTheme, $content, composer, o_2.e0($$changed | 1),
                            o_2.e0($$changed1), $$default);
                }
            }
            // The original changed and changed1 are stored, and only changed gets "| 1" on
            // re-entry.
            scope.d = new _DefaultButton$2(onClick, modifierValue, enabled, contentPaddingValue, sizeValue,
                    borderValue, shapeValue, elevationValue, interactionSourceValue, buttonThemeValue, content,
                    changed, changed1, defaults);
        }
    }

    public static final void DefaultLoadingButton(e_2 modifier, a_2<n_2> onClick, boolean loading, boolean enabled,
            Size size, int title, l_2 interactionSource, ButtonDefaultsTypes buttonTheme, q1_2 contentPadding,
            j_2 composer, int changed, int defaults) {
        k_2.f(onClick, "onClick");
        androidx.compose.runtime.k_2 composerImpl = composer.q(-937802245);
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
            // 196608 is 0x30000, the value 6 in title's slot 5.
            titleBits = 196608;
            dirty |= titleBits;
        } else if ((0x70000 & changed) == 0) {
            titleBits = composerImpl.i(title) ? 131072 : 65536;
            dirty |= titleBits;
        }
        int interactionSourceDefault = defaults & 0x40;
        l_2 interactionSourceValue;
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
            dirty |= (defaults & 0x100) == 0 && composerImpl.I(contentPadding) ? 67108864 : 33554432;
        }
        e_2 modifierValue;
        ButtonDefaultsTypes buttonThemeValue;
        q1_2 contentPaddingValue;
        // Nine slots are tested here: mask 0xb6db6db against 38347922 (0x2492492).
        if ((dirty & 0xb6db6db) == 38347922 && composerImpl.t()) {
            composerImpl.w();
            modifierValue = modifier;
            buttonThemeValue = buttonTheme;
            contentPaddingValue = contentPadding;
        } else {
            composerImpl.A0();
            if ((changed & 1) != 0 && !composerImpl.d0()) {
                composerImpl.w();
                modifierValue = modifier;
                contentPaddingValue = contentPadding;
                // 0xf1ffffff clears bits 25-27, the contentPadding slot, as the default branch
                // does after choosing x0_2.a.
                dirty = (defaults & 0x100) != 0 ? dirty & 0xf1ffffff : dirty;
                buttonThemeValue = buttonTheme;
            } else {
                if (modifierDefault != 0) {
                    modifierValue = e_2.a_2.c;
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
                    Object source = remembered == j_2.a_2.a ? c_2.l(composerImpl) : remembered;
                    composerImpl.W(false);
                    interactionSourceValue = (l_2) source;
                }
                buttonThemeValue = buttonThemeDefault != 0 ? ButtonDefaultsTypes.Default : buttonTheme;
                if ((defaults & 0x100) != 0) {
                    contentPaddingValue = x0_2.a;
                    dirty &= 0xf1ffffff;
                } else {
                    contentPaddingValue = contentPadding;
                }
            }
            composerImpl.X();
            f0_2$b traceInfo = f0_2.a_5;
            // Fades the progress indicator in while loading
            p3_2 loadingAlpha = n.e_2.b(loading ? 1.0F : 0.0F, n.k_2.e(0, 0, y_2.a_5, 3), composerImpl, 0, 28);
            Boolean loadingBoxed = loading;
            composerImpl.e(511388516);
            // The click wrapper is rebuilt on the first pass or when the check on loading or on
            // onClick returns true. Otherwise the stored wrapper is reused, so it always holds the
            // current loading and onClick.
            boolean keysChanged = composerImpl.I(loadingBoxed) | composerImpl.I(onClick);
            Object remembered = composerImpl.g0();
            if (keysChanged || remembered == j_2.a_2.a) {
                final class _DefaultLoadingButton$2$1 extends nb.l_2 implements a_2 {
                    public final boolean $loading;
                    public final a_2<n_2> $onClick;

                    public _DefaultLoadingButton$2$1(boolean loading, a_2<n_2> onClick) {
                        super(0);
                        $loading = loading;
                        $onClick = onClick;
                    }

                    @Override
                    public Object invoke() {
                        invoke_2();
                        return n_2.a;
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
            a_2 handleClick = (a_2) remembered;
            final class _DefaultLoadingButton$3 extends nb.l_2 implements q_2 {
                public final int $title;
                public final int $$dirty;
                public final p3_2<Float> $animLoadTextAlpha$delegate;

                public final void invoke(z1_2 $this$DefaultButton, j_2 composer, int changed) {
                    k_2.f($this$DefaultButton, "$this$DefaultButton");
                    if ((changed & 0x51) == 16 && composer.t()) {
                        composer.w();
                    } else {
                        f0_2$b traceInfo = f0_2.a_5;
                        n0.b_2.b_3 verticalAlignment = n0.a_2.a_3.k;
                        e_2.a_2 companion = e_2.a_2.c;
                        e_2 rowModifier = c2_2.f(companion, 1.0F);
                        f_2$b arrangement = f_2.e;
                        int titleRes = $title;
                        p3_2<Float> alphaState = $animLoadTextAlpha$delegate;
                        composer.e(693286680);
                        c0_2 measurePolicy = x1_2.a(arrangement, verticalAlignment, composer);
                        composer.e(-1323940314);
                        int compositeKeyHash = o_2.I(composer);
                        a2_2 localMap = composer.z();
                        h1.g_2.r.getClass();
                        b0_2$a nodeFactory = h1.g_2.a_2.b_4;
                        i0.a_2 modifierMaterializer = f1.t_2.b(rowModifier);
                        // Emitting this row requires the composer's v() to be a d_2. throw null
                        // only ends the branch if o_2.O() returns.
                        if (!(composer.v() instanceof d_2)) {
                            o_2.O();
                            throw null;
                        }
                        composer.s();
                        // m(nodeFactory) runs only while n() holds; otherwise A() is called. The
                        // r0_2.J writes that follow must stay after this choice.
                        if (composer.n()) {
                            composer.m(nodeFactory);
                        } else {
                            composer.A();
                        }
                        r0_2.J(composer, measurePolicy, h1.g_2.a_2.f_4);
                        r0_2.J(composer, localMap, h1.g_2.a_2.e_4);
                        g_2$a_2$a setCompositeKeyHash = h1.g_2.a_2.i;
                        // The composite key hash is written when inserting, or when the stored
                        // value differs from compositeKeyHash.
                        if (composer.n() || !k_2.a(composer.f(), compositeKeyHash)) {
                            android.support.v4.media.b_2.h(compositeKeyHash, composer, compositeKeyHash,
                                    setCompositeKeyHash);
                        }
                        androidx.appcompat.view.d_2.i(0, modifierMaterializer, new w2_2<>(composer), composer,
                                2058660585);
                        float spacing = 8;
                        // The element before the text and the indicator after it both use
                        // indicatorSize 16 and spacing 8. This reserves 16 + 8 = 24 on each side
                        // and keeps the title between two equal widths.
                        e_2 spacerModifier = o1_2.j(companion, 0.0F, 0.0F, spacing, 0.0F, 11);
                        float indicatorSize = 16;
                        androidx.activity.q_2.i(c2_2.o(spacerModifier, indicatorSize), composer, 6);
                        TextKt.DefaultText_CIv1rSQ(g_2.O(titleRes, composer), null, 0L, androidx.activity.q_2.E(17),
                                p_2.d, null, null, false, composer, 27648, 230);
                        // The indicator's second factor comes from loadingAlpha through
                        // DefaultLoadingButton$lambda$4. Its colour is l() of the value read from
                        // e1_2.a_5.
                        b5_2.a(g_2.n(c2_2.o(o1_2.j(companion, spacing, 0.0F, 0.0F, 0.0F, 14), indicatorSize),
                                ButtonsKt.DefaultLoadingButton$lambda$4(alphaState)),
                                ((d1_2) composer.J(e1_2.a_5)).l(), 1, 0L, 0, composer, 384, 24);
                        androidx.appcompat.view.d_2.k(composer);
                    }
                }

                public _DefaultLoadingButton$3(int title, int dirty, p3_2<Float> animLoadTextAlpha) {
                    super(3);
                    $title = title;
                    $$dirty = dirty;
                    $animLoadTextAlpha$delegate = animLoadTextAlpha;
                }

                @Override
                public Object invoke(Object receiver, Object composer, Object changed) {
                    invoke((z1_2) receiver, (j_2) composer, ((Number) changed).intValue());
                    return n_2.a;
                }
            }
            // The content receives the alpha state object rather than its value, so the alpha is
            // read inside the content each time it is drawn.
            i0.a_2 content = b_2.b(composerImpl, -1111201004, new _DefaultLoadingButton$3(title, dirty, loadingAlpha));
            int shiftedDirty = dirty << 6;
            // loading is not folded into enabled, so the button keeps its enabled look while
            // loading and only the click is dropped. handleClick replaces onClick, so onClick's
            // slot is not forwarded. modifier goes from slot 0 to 1 (<<3), enabled from 3 to 2
            // (>>3), and contentPadding from 8 to 3 (>>15). size stays in 0xe000.
            // interactionSource moves from 6 to 8 and buttonTheme from 7 to 9 (both <<6). 224
            // (0xe0) defaults border, shape and elevation.
            DefaultButton(handleClick, modifierValue, enabled, contentPaddingValue, sizeValue, null, null, null,
                    interactionSourceValue, buttonThemeValue, content, composerImpl,
                    dirty << 3 & 0x70 | dirty >> 3 & 0x380 | dirty >> 15 & 0x1c00 | 0xe000 & dirty
                    | shiftedDirty & 0xe000000 | shiftedDirty & 0x70000000, 6, 224);
        }
        i2_2 scope = composerImpl.Z();
        if (scope != null) {
            final class _DefaultLoadingButton$4 extends nb.l_2 implements mb.p_2 {
                public final e_2 $modifier;
                public final a_2<n_2> $onClick;
                public final boolean $loading;
                public final boolean $enabled;
                public final Size $size;
                public final int $title;
                public final l_2 $interactionSource;
                public final ButtonDefaultsTypes $buttonTheme;
                public final q1_2 $contentPadding;
                public final int $$changed;
                public final int $$default;

                public _DefaultLoadingButton$4(e_2 modifier, a_2<n_2> onClick, boolean loading, boolean enabled,
                        Size size, int title, l_2 interactionSource, ButtonDefaultsTypes buttonTheme,
                        q1_2 contentPadding, int changed, int defaults) {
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
                    invoke((j_2) composer, ((Number) changed).intValue());
                    return n_2.a;
                }

                public final void invoke(j_2 composer, int changed) {
                    ButtonsKt.DefaultLoadingButton($modifier, $onClick, $loading, $enabled, $size, $title,
                            $interactionSource, $buttonTheme, $contentPadding, composer, o_2.e0($$changed | 1),
                            $$default);
                }
            }
            scope.d = new _DefaultLoadingButton$4(modifierValue, onClick, loading, enabled, sizeValue, title,
                    interactionSourceValue, buttonThemeValue, contentPaddingValue, changed, defaults);
        }
    }

    public static final void DefaultSwitch(e_2 modifier, boolean checked, boolean enabled,
            mb.l_2<? super Boolean, n_2> onCheckedChange, j_2 composer, int changed, int defaults) {
        androidx.compose.runtime.k_2 composerImpl = composer.q(106054589);
        int modifierDefault = defaults & 1;
        int dirty;
        e_2 modifierValue;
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
        // Four slots are tested: mask 0x16db against 1170 (0x492).
        if ((dirty & 0x16db) == 1170 && composerImpl.t()) {
            composerImpl.w();
        } else {
            if (modifierDefault != 0) {
                modifierValue = e_2.a_2.c;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            f0_2$b traceInfo = f0_2.a_5;
            composerImpl.e(-492369756);
            Object remembered = composerImpl.g0();
            if (remembered == j_2.a_2.a) {
                // The NoRippleInteractionSource is built only while the slot holds j_2.a_2.a and
                // is stored with O0. Later passes reuse the same object.
                remembered = new NoRippleInteractionSource();
                composerImpl.O0(remembered);
            }
            composerImpl.W(false);
            NoRippleInteractionSource source = (NoRippleInteractionSource) remembered;
            q3_2 localColors = e1_2.a_5;
            long checkedThumbColor = ((d1_2) composerImpl.J(localColors)).l();
            long checkedIconColor = ((d1_2) composerImpl.J(localColors)).l();
            long checkedTrackColor = ((d1_2) composerImpl.J(localColors)).h();
            long uncheckedThumbColor = ((d1_2) composerImpl.J(localColors)).j();
            // Checked thumb and icon share l(), both track colours use h(), and the unchecked
            // thumb and the sixth argument share j(). Giving one role its own colour means
            // splitting these reads.
            g0_2 switchColors = a1.d_2.w(checkedThumbColor, checkedTrackColor, ((d1_2) composerImpl.J(localColors)).h(),
                    checkedIconColor, uncheckedThumbColor, ((d1_2) composerImpl.J(localColors)).j(), composerImpl,
                    65416);
            int shiftedDirty = dirty << 6;
            // 0x180000 marks the remembered source (slot 6) as 6. checked goes from slot 1 to 0
            // (>>3), onCheckedChange from 3 to 1 (>>6), modifier from 0 to 2 and enabled from 2 to
            // 4 (both <<6).
            h0_2.a(checked, onCheckedChange, modifierValue, null, enabled, switchColors, source, composerImpl,
                    0x180000 | dirty >> 3 & 0xe | dirty >> 6 & 0x70 | shiftedDirty & 0x380 | shiftedDirty & 0xe000,
                    8);
        }
        i2_2 scope = composerImpl.Z();
        if (scope != null) {
            final class _DefaultSwitch$2 extends nb.l_2 implements mb.p_2 {
                public final e_2 $modifier;
                public final boolean $checked;
                public final boolean $enabled;
                public final mb.l_2<Boolean, n_2> $onCheckedChange;
                public final int $$changed;
                public final int $$default;

                public _DefaultSwitch$2(e_2 modifier, boolean checked, boolean enabled,
                        mb.l_2<? super Boolean, n_2> onCheckedChange, int changed, int defaults) {
                    super(2);
                    $modifier = modifier;
                    $checked = checked;
                    $enabled = enabled;
                    $onCheckedChange = (mb.l_2<Boolean, n_2>) onCheckedChange;
                    $$changed = changed;
                    $$default = defaults;
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    invoke((j_2) composer, ((Number) changed).intValue());
                    return n_2.a;
                }

                public final void invoke(j_2 composer, int changed) {
                    ButtonsKt.DefaultSwitch($modifier, $checked, $enabled, $onCheckedChange, composer,
                            o_2.e0($$changed | 1), $$default);
                }
            }
            scope.d = new _DefaultSwitch$2(modifierValue, checked, enabled, onCheckedChange, changed, defaults);
        }
    }

    public static final void DefaultSwitchWithLabel(e_2 modifier, String title, boolean checked, boolean enabled,
            a_2<n_2> onClick, mb.l_2<? super Boolean, n_2> onCheckedChange, j_2 composer, int changed,
            int defaults) {
        k_2.f(title, "title");
        k_2.f(onClick, "onClick");
        androidx.compose.runtime.k_2 composerImpl = composer.q(-2104186058);
        int modifierDefault = defaults & 1;
        int dirty;
        e_2 modifierValue;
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
        // Six slots are tested: mask 0x5b6db against 74898 (0x12492).
        if ((0x5b6db & dirty) == 74898 && composerImpl.t()) {
            composerImpl.w();
        } else {
            if (modifierDefault != 0) {
                modifierValue = e_2.a_2.c;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            f0_2$b traceInfo = f0_2.a_5;
            // c2_2.h gets 55. The 1.0/0.4 factor follows enabled and wraps everything inside the
            // button, label included.
            e_2 buttonModifier = c2_2.g(g_2.n(c2_2.h(modifierValue, 55), enabled ? 1.0F : 0.4F));
            float noPaddingValue = 0;
            // The button gets contentPadding of 0 on all four sides. The row inside then decides
            // all spacing.
            r1_2 noPadding = new r1_2(noPaddingValue, noPaddingValue, noPaddingValue, noPaddingValue);
            composerImpl.e(-492369756);
            Object remembered = composerImpl.g0();
            if (remembered == j_2.a_2.a) {
                remembered = new NoRippleInteractionSource();
                composerImpl.O0(remembered);
            }
            composerImpl.W(false);
            final class _DefaultSwitchWithLabel$2 extends nb.l_2 implements q_2 {
                public final String $title;
                public final int $$dirty;
                public final boolean $checked;
                public final mb.l_2<Boolean, n_2> $onCheckedChange;
                public final boolean $enabled;

                public final void invoke(z1_2 $this$DefaultButton, j_2 composer, int changed) {
                    k_2.f($this$DefaultButton, "$this$DefaultButton");
                    if ((changed & 0x51) == 16 && composer.t()) {
                        composer.w();
                    } else {
                        f0_2$b traceInfo = f0_2.a_5;
                        e_2.a_2 companion = e_2.a_2.c;
                        e_2 rowModifier = c2_2.f(companion, 1.0F);
                        f_2$f arrangement = f_2.f;
                        n0.b_2.b_3 verticalAlignment = n0.a_2.a_3.k;
                        String label = $title;
                        int dirtyFlags = $$dirty;
                        boolean isChecked = $checked;
                        mb.l_2<Boolean, n_2> checkedChangeHandler = $onCheckedChange;
                        boolean isEnabled = $enabled;
                        c0_2 measurePolicy = a1.a_2.f(composer, 693286680, arrangement, verticalAlignment, composer,
                                -1323940314);
                        int compositeKeyHash = o_2.I(composer);
                        a2_2 localMap = composer.z();
                        h1.g_2.r.getClass();
                        b0_2$a nodeFactory = h1.g_2.a_2.b_4;
                        i0.a_2 modifierMaterializer = f1.t_2.b(rowModifier);
                        if (!(composer.v() instanceof d_2)) {
                            o_2.O();
                            throw null;
                        }
                        composer.s();
                        if (composer.n()) {
                            composer.m(nodeFactory);
                        } else {
                            composer.A();
                        }
                        r0_2.J(composer, measurePolicy, h1.g_2.a_2.f_4);
                        r0_2.J(composer, localMap, h1.g_2.a_2.e_4);
                        g_2$a_2$a setCompositeKeyHash = h1.g_2.a_2.i;
                        if (composer.n() || !k_2.a(composer.f(), compositeKeyHash)) {
                            android.support.v4.media.b_2.h(compositeKeyHash, composer, compositeKeyHash,
                                    setCompositeKeyHash);
                        }
                        androidx.appcompat.view.d_2.i(0, modifierMaterializer, new w2_2<>(composer), composer,
                                2058660585);
                        androidx.compose.foundation.layout.a2_2 rowScope = androidx.compose.foundation.layout.a2_2.a;
                        // The label and the switch (below) go through rowScope.b with 1.0 and 0.2.
                        // Keep the two together when changing the split. title's slot 1 >>3
                        // becomes the text's slot 0.
                        TextKt.DefaultText_CIv1rSQ(label, rowScope.b(companion, 1.0F, true), 0L,
                                androidx.activity.q_2.E(14), p_2.d, null, null, false, composer,
                                dirtyFlags >> 3 & 0xe | 0xc06c00, 100);
                        e_2 switchModifier = rowScope.b(companion, 0.2F, true);
                        // The switch has its own NoRippleInteractionSource, separate from the one
                        // the outer button received.
                        composer.e(-492369756);
                        Object remembered = composer.f();
                        if (remembered == j_2.a_2.a) {
                            remembered = new NoRippleInteractionSource();
                            composer.C(remembered);
                        }
                        composer.G();
                        NoRippleInteractionSource source = (NoRippleInteractionSource) remembered;
                        q3_2 localColors = e1_2.a_5;
                        long checkedThumbColor = ((d1_2) composer.J(localColors)).l();
                        long checkedIconColor = ((d1_2) composer.J(localColors)).l();
                        long checkedTrackColor = ((d1_2) composer.J(localColors)).h();
                        long uncheckedThumbColor = ((d1_2) composer.J(localColors)).j();
                        // checked goes from slot 2 to 0 (>>6), onCheckedChange from 5 to 1 (>>12),
                        // and enabled from 3 to 4 (<<3). 0x180000 marks the source as 6.
                        h0_2.a(isChecked, checkedChangeHandler, switchModifier, null, isEnabled,
                                a1.d_2.w(checkedThumbColor, checkedTrackColor, ((d1_2) composer.J(localColors)).h(),
                                        checkedIconColor, uncheckedThumbColor, ((d1_2) composer.J(localColors)).j(),
                                        composer, 65416),
                                source, composer,
                                0x180000 | dirtyFlags >> 6 & 0xe | dirtyFlags >> 12 & 0x70 | 0xe000 & dirtyFlags << 3,
                                8);
                        androidx.appcompat.view.d_2.k(composer);
                    }
                }

                public _DefaultSwitchWithLabel$2(String title, int dirty, boolean checked,
                        mb.l_2<? super Boolean, n_2> onCheckedChange, boolean enabled) {
                    super(3);
                    $title = title;
                    $$dirty = dirty;
                    $checked = checked;
                    $onCheckedChange = (mb.l_2<Boolean, n_2>) onCheckedChange;
                    $enabled = enabled;
                }

                @Override
                public Object invoke(Object receiver, Object composer, Object changed) {
                    invoke((z1_2) receiver, (j_2) composer, ((Number) changed).intValue());
                    return n_2.a;
                }
            }
            // A tap on the button calls onClick only, and the switch calls onCheckedChange on its
            // own; neither callback is derived from the other here. 0x36000c00 sets 6 in the
            // contentPadding (0xc00), interactionSource (0x6000000) and buttonTheme (0x30000000)
            // slots. onClick moves from slot 4 to 0 (>>12), and enabled from 3 to 2 (>>3).
            DefaultButton(onClick, buttonModifier, enabled, noPadding, null, null, null, null,
                    (NoRippleInteractionSource) remembered, ButtonDefaultsTypes.Transparent,
                    b_2.b(composerImpl, -1148434179,
                            new _DefaultSwitchWithLabel$2(title, dirty, checked, onCheckedChange, enabled)),
                    composerImpl, 0x36000c00 | dirty >> 12 & 0xe | dirty >> 3 & 0x380, 6, 240);
        }
        i2_2 scope = composerImpl.Z();
        if (scope != null) {
            final class _DefaultSwitchWithLabel$3 extends nb.l_2 implements mb.p_2 {
                public final e_2 $modifier;
                public final String $title;
                public final boolean $checked;
                public final boolean $enabled;
                public final a_2<n_2> $onClick;
                public final mb.l_2<Boolean, n_2> $onCheckedChange;
                public final int $$changed;
                public final int $$default;

                public _DefaultSwitchWithLabel$3(e_2 modifier, String title, boolean checked, boolean enabled,
                        a_2<n_2> onClick, mb.l_2<? super Boolean, n_2> onCheckedChange, int changed, int defaults) {
                    super(2);
                    $modifier = modifier;
                    $title = title;
                    $checked = checked;
                    $enabled = enabled;
                    $onClick = onClick;
                    $onCheckedChange = (mb.l_2<Boolean, n_2>) onCheckedChange;
                    $$changed = changed;
                    $$default = defaults;
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    invoke((j_2) composer, ((Number) changed).intValue());
                    return n_2.a;
                }

                public final void invoke(j_2 composer, int changed) {
                    ButtonsKt.DefaultSwitchWithLabel($modifier, $title, $checked, $enabled, $onClick,
                            $onCheckedChange, composer, o_2.e0($$changed | 1), $$default);
                }
            }
            scope.d = new _DefaultSwitchWithLabel$3(modifierValue, title, checked, enabled, onClick, onCheckedChange,
                    changed, defaults);
        }
    }

    public static final void SquareButton_ZfqMctQ(e_2 modifier, ButtonDefaultsTypes buttonTheme, int icon,
            boolean enabled, long tint, float iconSize, a_2<n_2> onClick, j_2 composer, int changed, int defaults) {
        k_2.f(onClick, "onClick");
        androidx.compose.runtime.k_2 composerImpl = composer.q(1730306435);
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
            // tint has a computed default, so a defaulted call writes 8192 (2 in slot 4). The slot
            // is cleared once the tint is chosen.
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
        e_2 modifierValue;
        // Seven slots are tested: mask 0x2db6db against 599186 (0x92492).
        if ((0x2db6db & dirty) == 599186 && composerImpl.t()) {
            composerImpl.w();
            modifierValue = modifier;
        } else {
            composerImpl.A0();
            if ((changed & 1) != 0 && !composerImpl.d0()) {
                composerImpl.w();
                if ((defaults & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
                modifierValue = modifier;
            } else {
                if (modifierDefault != 0) {
                    modifierValue = e_2.a_2.c;
                } else {
                    modifierValue = modifier;
                }
                if (buttonThemeDefault != 0) {
                    // The default theme here is ButtonDefaultsTypes.Background, not the Default
                    // used by the text buttons.
                    buttonThemeValue = ButtonDefaultsTypes.Background;
                }
                if (enabledDefault != 0) {
                    enabled = true;
                }
                if ((defaults & 0x10) != 0) {
                    // The default tint follows enabled: h() when enabled, k() when not. Each
                    // branch has its own group key, and both are closed by the W(false) below.
                    if (enabled) {
                        composerImpl.e(-82398178);
                        f0_2$b traceInfo = f0_2.a_5;
                        tint = ((d1_2) composerImpl.J(e1_2.a_5)).h();
                    } else {
                        composerImpl.e(-82398144);
                        f0_2$b traceInfo = f0_2.a_5;
                        tint = ((d1_2) composerImpl.J(e1_2.a_5)).k();
                    }
                    composerImpl.W(false);
                    dirty &= ~0xe000;
                }
                if (iconSizeDefault != 0) {
                    // The default iconSize is 15.
                    iconSize = 15;
                }
            }
            composerImpl.X();
            f0_2$b traceInfo = f0_2.a_5;
            final class _SquareButton$1 extends nb.l_2 implements q_2 {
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
                    invoke((z1_2) receiver, (j_2) composer, ((Number) changed).intValue());
                    return n_2.a;
                }

                public final void invoke(z1_2 $this$DefaultButton, j_2 composer, int changed) {
                    k_2.f($this$DefaultButton, "$this$DefaultButton");
                    if ((changed & 0x51) == 16 && composer.t()) {
                        composer.w();
                    } else {
                        f0_2$b traceInfo = f0_2.a_5;
                        e_2 iconModifier = c2_2.o(e_2.a_2.c, $iconSize);
                        // The icon gets an empty content description. tint's slot 4 >>3 becomes
                        // the icon call's slot 3 (0x1c00).
                        b3_2.a(l1.b_2.a($icon, composer), "", iconModifier, $tint, composer,
                                $$dirty >> 3 & 0x1c00 | 0x38, 0);
                    }
                }
            }
            // The size is always Size.SQUARE_MEDIUM, marked 6 by 0x6000. The null contentPadding
            // is not used, because 488 (0x1e8) sets its default bit along with border, shape,
            // elevation and interactionSource. onClick moves from slot 6 to 0 (>>18), modifier
            // from 0 to 1, enabled from 3 to 2, and buttonTheme from 1 to 9 (<<24).
            DefaultButton(onClick, modifierValue, enabled, null, Size.SQUARE_MEDIUM, null, null, null, null,
                    buttonThemeValue, b_2.b(composerImpl, -1759197942, new _SquareButton$1(iconSize, icon, dirty, tint)),
                    composerImpl,
                    dirty >> 18 & 0xe | 0x6000 | dirty << 3 & 0x70 | dirty >> 3 & 0x380 | 0x70000000 & dirty << 24, 6,
                    488);
        }
        i2_2 scope = composerImpl.Z();
        if (scope != null) {
            final class _SquareButton$2 extends nb.l_2 implements mb.p_2 {
                public final e_2 $modifier;
                public final ButtonDefaultsTypes $buttonTheme;
                public final int $icon;
                public final boolean $enabled;
                public final long $tint;
                public final float $iconSize;
                public final a_2<n_2> $onClick;
                public final int $$changed;
                public final int $$default;

                public _SquareButton$2(e_2 modifier, ButtonDefaultsTypes buttonTheme, int icon, boolean enabled,
                        long tint, float iconSize, a_2<n_2> onClick, int changed, int defaults) {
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
                    invoke((j_2) composer, ((Number) changed).intValue());
                    return n_2.a;
                }

                public final void invoke(j_2 composer, int changed) {
                    ButtonsKt.SquareButton_ZfqMctQ($modifier, $buttonTheme, $icon, $enabled, $tint, $iconSize,
                            $onClick, composer, o_2.e0($$changed | 1), $$default);
                }
            }
            scope.d = new _SquareButton$2(modifierValue, buttonThemeValue, icon, enabled, tint, iconSize, onClick,
                    changed, defaults);
        }
    }

    /**
     * Returns field a of the state's current value, the long that getColors receives.
     */
    private static final long DefaultButton$lambda$1(p3_2<s0.t_2> state) {
        return state.getValue().a;
    }

    /**
     * Unboxes the state's current Float for the indicator's factor.
     */
    private static final float DefaultLoadingButton$lambda$4(p3_2<Float> state) {
        return ((Number) state.getValue()).floatValue();
    }

    public static final void SquareImageButtonWithText(e_2 modifier, ButtonDefaultsTypes buttonTheme, int image,
            int title, boolean enabled, y0_2 elevation, Size size, a_2<n_2> onClick, j_2 composer, int changed,
            int defaults) {
        k_2.f(onClick, "onClick");
        androidx.compose.runtime.k_2 composerImpl = composer.q(1741222405);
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
        y0_2 elevationValue;
        // elevation has a computed default, so a defaulted call writes 65536 (2 in slot 5). The
        // slot is cleared after zero elevation is chosen.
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
        e_2 modifierValue;
        // Eight slots are tested: mask 0x16db6db against 4793490 (0x492492).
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
                    modifierValue = e_2.a_2.c;
                } else {
                    modifierValue = modifier;
                }
                if (buttonThemeDefault != 0) {
                    // The default theme is ButtonDefaultsTypes.Background, and the default size
                    // below is Size.SQUARE_MEDIUM.
                    buttonThemeValue = ButtonDefaultsTypes.Background;
                }
                if (enabledDefault != 0) {
                    enabled = true;
                }
                if ((defaults & 0x20) != 0) {
                    float zeroElevation = 0;
                    elevationValue = x0_2.b(zeroElevation, zeroElevation, composerImpl, 28);
                    dirty &= ~0x70000;
                }
                if (sizeDefault != 0) {
                    sizeValue = Size.SQUARE_MEDIUM;
                }
            }
            composerImpl.X();
            f0_2$b traceInfo = f0_2.a_5;
            // contentPadding is built anew on each pass, but it is flagged 6 (0xc00) for
            // DefaultButton below.
            r1_2 contentPadding = o1_2.a(0.0F, 3);
            final class _SquareImageButtonWithText$1 extends nb.l_2 implements q_2 {
                public final int $image;
                public final int $$dirty;
                public final int $title;

                public final void invoke(z1_2 $this$DefaultButton, j_2 composer, int changed) {
                    k_2.f($this$DefaultButton, "$this$DefaultButton");
                    if ((changed & 0x51) == 16 && composer.t()) {
                        composer.w();
                    } else {
                        f0_2$b traceInfo = f0_2.a_5;
                        e_2.a_2 companion = e_2.a_2.c;
                        e_2 fillModifier = c2_2.e(companion);
                        // The spacing of 16 is used twice: for the column's inset and for the gap
                        // between image and title.
                        float spacing = 16;
                        e_2 columnModifier = o1_2.f(fillModifier, spacing);
                        n0.b_2.a_2 horizontalAlignment = n0.a_2.a_3.n;
                        f_2$b arrangement = f_2.e;
                        int imageRes = $image;
                        int titleRes = $title;
                        composer.e(-483455358);
                        c0_2 measurePolicy = androidx.compose.foundation.layout.q_2.a(arrangement, horizontalAlignment,
                                composer);
                        composer.e(-1323940314);
                        int compositeKeyHash = o_2.I(composer);
                        a2_2 localMap = composer.z();
                        h1.g_2.r.getClass();
                        b0_2$a nodeFactory = h1.g_2.a_2.b_4;
                        i0.a_2 modifierMaterializer = f1.t_2.b(columnModifier);
                        if (!(composer.v() instanceof d_2)) {
                            o_2.O();
                            throw null;
                        }
                        composer.s();
                        if (composer.n()) {
                            composer.m(nodeFactory);
                        } else {
                            composer.A();
                        }
                        r0_2.J(composer, measurePolicy, h1.g_2.a_2.f_4);
                        r0_2.J(composer, localMap, h1.g_2.a_2.e_4);
                        g_2$a_2$a setCompositeKeyHash = h1.g_2.a_2.i;
                        if (composer.n() || !k_2.a(composer.f(), compositeKeyHash)) {
                            android.support.v4.media.b_2.h(compositeKeyHash, composer, compositeKeyHash,
                                    setCompositeKeyHash);
                        }
                        androidx.appcompat.view.d_2.i(0, modifierMaterializer, new w2_2<>(composer), composer,
                                2058660585);
                        e_2 imageModifier = c2_2.f(companion, 1.0F);
                        androidx.compose.foundation.x0_2.a(l1.b_2.a(imageRes, composer), "", imageModifier, null,
                                null, 0.0F, null, composer, 440, 120);
                        androidx.activity.q_2.i(c2_2.h(companion, spacing), composer, 6);
                        TextKt.DefaultText_CIv1rSQ(g_2.O(titleRes, composer), companion, 0L,
                                androidx.activity.q_2.E(14), p_2.f, null, null, false, composer, 27696, 228);
                        androidx.appcompat.view.d_2.k(composer);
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
                    invoke((z1_2) receiver, (j_2) composer, ((Number) changed).intValue());
                    return n_2.a;
                }
            }
            i0.a_2 content = b_2.b(composerImpl, -1334579234, new _SquareImageButtonWithText$1(image, dirty, title));
            int shiftedDirty = dirty >> 6;
            // onClick moves from slot 7 to 0 (>>21), enabled from 4 to 2 and size from 6 to 4
            // (both >>6). elevation moves from 5 to 7 (<<6), and buttonTheme from 1 to 9 (<<24).
            // 352 (0x160) defaults border, shape and interactionSource.
            DefaultButton(onClick, modifierValue, enabled, contentPadding, sizeValue, null, null, elevationValue, null,
                    buttonThemeValue, content, composerImpl,
                    dirty >> 21 & 0xe | 0xc00 | dirty << 3 & 0x70 | shiftedDirty & 0x380 | shiftedDirty & 0xe000
                    | dirty << 6 & 0x1c00000 | 0x70000000 & dirty << 24, 6, 352);
        }
        i2_2 scope = composerImpl.Z();
        if (scope != null) {
            final class _SquareImageButtonWithText$2 extends nb.l_2 implements mb.p_2 {
                public final e_2 $modifier;
                public final ButtonDefaultsTypes $buttonTheme;
                public final int $image;
                public final int $title;
                public final boolean $enabled;
                public final y0_2 $elevation;
                public final Size $size;
                public final a_2<n_2> $onClick;
                public final int $$changed;
                public final int $$default;

                public _SquareImageButtonWithText$2(e_2 modifier, ButtonDefaultsTypes buttonTheme, int image,
                        int title, boolean enabled, y0_2 elevation, Size size, a_2<n_2> onClick, int changed,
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
                    invoke((j_2) composer, ((Number) changed).intValue());
                    return n_2.a;
                }

                public final void invoke(j_2 composer, int changed) {
                    ButtonsKt.SquareImageButtonWithText($modifier, $buttonTheme, $image, $title, $enabled,
                            $elevation, $size, $onClick, composer, o_2.e0($$changed | 1), $$default);
                }
            }
            scope.d = new _SquareImageButtonWithText$2(modifierValue, buttonThemeValue, image, title, enabled,
                    elevationValue, sizeValue, onClick, changed, defaults);
        }
    }
}
