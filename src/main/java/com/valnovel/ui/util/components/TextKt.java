package com.valnovel.ui.util.components;

import ac.r0_2;

import android.content.Context;
import android.content.Intent;

import androidx.activity.o_2;
import androidx.activity.q_2;
import androidx.compose.foundation.layout.f_2;
import androidx.compose.foundation.layout.f_2$i;
import androidx.compose.foundation.layout.x1_2;
import androidx.compose.material.d1_2;
import androidx.compose.material.e1_2;
import androidx.compose.material.m8_2;
import androidx.compose.runtime.a2_2;
import androidx.compose.runtime.d_2;
import androidx.compose.runtime.i2_2;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.q3_2;
import androidx.compose.runtime.w2_2;
import androidx.compose.ui.e_2;
import androidx.compose.ui.platform.n0_2;

import com.valnovel.ui.util.UtillsKt;

import f1.c0_2;
import f1.t_2;

import h1.b0_2$a;
import h1.g_2;
import h1.g_2$a_2$a;
import h1.g_2$a_2$d;
import h1.g_2$a_2$f;

import java.util.Date;

import n0.a_2;
import n0.b_2;

import nb.k_2;
import nb.l_2;

import o1.a0_2;
import o1.y_2;

import t1.p_2;

import y1.h_2;

import z1.m_2;

import za.n_2;

public final class TextKt {
    /**
     * Draws one row with two cells showing the date and the time of the same Date. Both use
     * DefaultText at size q_2.E(14) in the same color.
     */
    public static final void DateItem(Date date, j_2 composer, int changed) {
        androidx.compose.runtime.k_2 restartComposer = composer.q(-1974956999);
        restartComposer.e(693286680);
        e_2.a_2 modifier = e_2.a_2.c;
        f_2$i arrangement = f_2.a;
        c0_2 rowPolicy = x1_2.a(arrangement, a_2.a_3.j, restartComposer);
        restartComposer.e(-1323940314);
        int rowKeyHash = o_2.I(restartComposer);
        a2_2 rowLocals = restartComposer.R();
        b0_2$a nodeFactory = g_2.a_2.b_4;
        i0.a_2 rowContent = t_2.b(modifier);
        // If the applier is not a d_2, o_2.O() is followed by throw null, so execution never gets
        // past this block.
        if (!(restartComposer.a instanceof d_2)) {
            o_2.O();
            throw null;
        }
        restartComposer.s();
        // The node factory is used only when M is set; otherwise A() is called.
        if (restartComposer.M) {
            restartComposer.m(nodeFactory);
        } else {
            restartComposer.A();
        }
        g_2$a_2$d setMeasurePolicy = g_2.a_2.f_4;
        r0_2.J(restartComposer, rowPolicy, setMeasurePolicy);
        g_2$a_2$f setLocals = g_2.a_2.e_4;
        r0_2.J(restartComposer, rowLocals, setLocals);
        g_2$a_2$a setKeyHash = g_2.a_2.i;
        // The key hash is written when M is set, or when the value from g0() differs from it.
        if (restartComposer.M || !k_2.a(restartComposer.g0(), rowKeyHash)) {
            android.support.v4.media.a_2.q(rowKeyHash, restartComposer, rowKeyHash, setKeyHash);
        }
        a1.a_2.k(0, rowContent, new w2_2<>(restartComposer), restartComposer, 2058660585);
        androidx.compose.foundation.layout.a2_2 rowScope = androidx.compose.foundation.layout.a2_2.a;
        // The date and time cells get identical 0.7F, true arguments. Keep them equal if either
        // one changes.
        e_2 dateModifier = rowScope.b(modifier, 0.7F, true);
        b_2.b_3 centerVertically = a_2.a_3.k;
        // Date cell
        restartComposer.e(693286680);
        c0_2 datePolicy = x1_2.a(arrangement, centerVertically, restartComposer);
        restartComposer.e(-1323940314);
        int dateKeyHash = o_2.I(restartComposer);
        a2_2 dateLocals = restartComposer.R();
        i0.a_2 dateContent = t_2.b(dateModifier);
        if (!(restartComposer.a instanceof d_2)) {
            o_2.O();
            throw null;
        }
        restartComposer.s();
        if (restartComposer.M) {
            restartComposer.m(nodeFactory);
        } else {
            restartComposer.A();
        }
        r0_2.J(restartComposer, datePolicy, setMeasurePolicy);
        r0_2.J(restartComposer, dateLocals, setLocals);
        if (restartComposer.M || !k_2.a(restartComposer.g0(), dateKeyHash)) {
            android.support.v4.media.a_2.q(dateKeyHash, restartComposer, dateKeyHash, setKeyHash);
        }
        dateContent.invoke(new w2_2(restartComposer), restartComposer, Integer.valueOf(0));
        restartComposer.e(2058660585);
        // The time cell below formats the same Date with getTimeFormat().
        String dateText = UtillsKt.getDateFormat().format(date);
        long dateFontSize = q_2.E(14);
        p_2 fontWeight = p_2.d;
        q3_2 colorsLocal = e1_2.a_5;
        long dateColor = ((d1_2) restartComposer.J(colorsLocal)).g();
        DefaultText_CIv1rSQ(dateText, modifier, dateColor, dateFontSize, fontWeight, null, null, false,
                restartComposer, 27696, 224);
        android.support.v4.media.b_2.j(restartComposer, false, true, false, false);
        // Time cell
        e_2 timeModifier = rowScope.b(modifier, 0.7F, true);
        restartComposer.e(693286680);
        c0_2 timePolicy = x1_2.a(arrangement, centerVertically, restartComposer);
        restartComposer.e(-1323940314);
        int timeKeyHash = o_2.I(restartComposer);
        a2_2 timeLocals = restartComposer.R();
        i0.a_2 timeContent = t_2.b(timeModifier);
        if (!(restartComposer.a instanceof d_2)) {
            o_2.O();
            throw null;
        }
        restartComposer.s();
        if (restartComposer.M) {
            restartComposer.m(nodeFactory);
        } else {
            restartComposer.A();
        }
        r0_2.J(restartComposer, timePolicy, setMeasurePolicy);
        r0_2.J(restartComposer, timeLocals, setLocals);
        if (restartComposer.M || !k_2.a(restartComposer.g0(), timeKeyHash)) {
            android.support.v4.media.a_2.q(timeKeyHash, restartComposer, timeKeyHash, setKeyHash);
        }
        timeContent.invoke(new w2_2(restartComposer), restartComposer, Integer.valueOf(0));
        restartComposer.e(2058660585);
        String timeText = UtillsKt.getTimeFormat().format(date);
        long timeFontSize = q_2.E(14);
        long timeColor = ((d1_2) restartComposer.J(colorsLocal)).g();
        DefaultText_CIv1rSQ(timeText, modifier, timeColor, timeFontSize, fontWeight, null, null, false,
                restartComposer, 27696, 224);
        android.support.v4.media.b_2.j(restartComposer, false, true, false, false);
        restartComposer.W(false);
        restartComposer.W(true);
        restartComposer.W(false);
        restartComposer.W(false);
        // When Z returns null, no restart lambda is stored.
        i2_2 scope = restartComposer.Z();
        if (scope != null) {
            // Re-runs DateItem when its scope is recomposed.
            final class DateItemRestart extends l_2 implements mb.p_2 {
                public final Date date;
                public final int changed;

                public DateItemRestart(Date date, int changed) {
                    super(2);
                    this.date = date;
                    this.changed = changed;
                }

                @Override
                public Object invoke(Object composer, Object changedFlags) {
                    invoke((j_2) composer, ((Number) changedFlags).intValue());
                    return n_2.a;
                }

                public final void invoke(j_2 composer, int changedFlags) {
                    // Passes the first call's changed with bit 0 set, through o_2.e0.
                    TextKt.DateItem(date, composer, o_2.e0(changed | 1));
                }
            }
            scope.d = new DateItemRestart(date, changed);
        }
    }

    /**
     * Bits 2 through 0x80 of defaults mark modifier, color, fontSize, fontWeight, textAlign,
     * onTextLayout and singleLine as not given. Each such argument then takes the value set in the
     * else branch below.
     */
    public static final void DefaultText_CIv1rSQ(String text, e_2 modifier, long color, long fontSize,
            p_2 fontWeight, h_2 textAlign, mb.l_2<? super y_2, n_2> onTextLayout, boolean singleLine,
            j_2 composer, int changed, int defaults) {
        androidx.compose.runtime.k_2 restartComposer = composer.q(2112771540);
        int dirty;
        // Each argument owns a 3-bit slot starting at bit 1: text 0xe, modifier 0x70, and so on. A
        // defaulted argument gets slot value 0b011. If the caller left a slot at 0, the I, j, l or
        // c result picks 0b010 or 0b001 for it.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (restartComposer.I(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= restartComposer.I(modifier) ? 32 : 16;
        }
        int colorDefault = defaults & 4;
        if (colorDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= restartComposer.j(color) ? 256 : 128;
        }
        int fontSizeDefault = defaults & 8;
        if (fontSizeDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= restartComposer.j(fontSize) ? 2048 : 1024;
        }
        int fontWeightDefault = defaults & 0x10;
        p_2 resolvedFontWeight;
        if (fontWeightDefault != 0) {
            dirty |= 0x6000;
            resolvedFontWeight = fontWeight;
        } else if ((0xe000 & changed) == 0) {
            resolvedFontWeight = fontWeight;
            dirty |= restartComposer.I(fontWeight) ? 16384 : 8192;
        } else {
            resolvedFontWeight = fontWeight;
        }
        int textAlignDefault = defaults & 0x20;
        if (textAlignDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x70000) == 0) {
            dirty |= restartComposer.I(textAlign) ? 131072 : 65536;
        }
        int onTextLayoutDefault = defaults & 0x40;
        if (onTextLayoutDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x380000) == 0) {
            dirty |= restartComposer.l(onTextLayout) ? 1048576 : 524288;
        }
        int singleLineDefault = defaults & 0x80;
        if (singleLineDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0x1c00000) == 0) {
            dirty |= restartComposer.c(singleLine) ? 8388608 : 4194304;
        }
        e_2 resolvedModifier;
        h_2 resolvedTextAlign;
        mb.l_2 resolvedOnTextLayout;
        // 4793490 is 0x492492, the low bit of each of the eight slots. Under mask 0x16DB6DB, the
        // test passes only if every slot reads 0b001 or 0b011 and bit 0 is clear. Any slot set to
        // 0b010 above forces the else branch.
        if ((dirty & 0x16db6db) == 4793490 && restartComposer.t()) {
            restartComposer.w();
            // On a skip the arguments stay unresolved, so the restart lambda stores exactly what
            // was passed.
            resolvedModifier = modifier;
            resolvedTextAlign = textAlign;
            resolvedOnTextLayout = onTextLayout;
        } else {
            if (modifierDefault != 0) {
                resolvedModifier = e_2.a_2.c;
            } else {
                resolvedModifier = modifier;
            }
            if (colorDefault != 0) {
                color = s0.t_2.g;
            }
            if (fontSizeDefault != 0) {
                fontSize = m_2.c;
            }
            // A defaulted fontWeight becomes null, not the passed value.
            resolvedFontWeight = fontWeightDefault != 0 ? null : resolvedFontWeight;
            if (textAlignDefault != 0) {
                resolvedTextAlign = null;
            } else {
                resolvedTextAlign = textAlign;
            }
            if (onTextLayoutDefault != 0) {
                resolvedOnTextLayout = DefaultTextOnTextLayout.INSTANCE;
            } else {
                resolvedOnTextLayout = onTextLayout;
            }
            // A defaulted singleLine is true, which gives maxLines 1. An explicit false gives
            // Integer.MAX_VALUE.
            if (singleLineDefault != 0) {
                singleLine = true;
            }
            int maxLines = singleLine ? 1 : Integer.MAX_VALUE;
            // The flags are repacked for m8_2.b's parameter order, and the first four slots stay
            // put. dirty << 3 moves fontWeight from 0xE000 to 0x70000 (the sixth parameter). dirty
            // << 12 moves textAlign from 0x70000 to 0x70000000 (the tenth parameter). dirty >> 3
            // moves onTextLayout from 0x380000 to 0x70000 of the second int. 0xC00000 and 0x30
            // fill the slots for q_2.E(0) and the constant 2. 87376 is 0x15550, with bits set for
            // zero-based parameters 4, 6, 8, 10, 12, 14 and 16, the ones passed as null, 0L, false
            // or 0.
            m8_2.b(text, resolvedModifier, color, fontSize, null, resolvedFontWeight, null, q_2.E(0), null,
                    resolvedTextAlign, 0L, 2, false, maxLines, 0, resolvedOnTextLayout, null, restartComposer,
                    dirty & 0xe | 0xc00000 | dirty & 0x70 | dirty & 0x380 | dirty & 0x1c00 | dirty << 3 & 0x70000
                    | 0x70000000 & dirty << 12, dirty >> 3 & 0x70000 | 0x30, 87376);
        }
        i2_2 scope = restartComposer.Z();
        if (scope != null) {
            // Re-runs DefaultText when its scope is recomposed.
            final class DefaultTextRestart extends l_2 implements mb.p_2 {
                public final String text;
                public final e_2 modifier;
                public final long color;
                public final long fontSize;
                public final p_2 fontWeight;
                public final h_2 textAlign;
                public final mb.l_2<y_2, n_2> onTextLayout;
                public final boolean singleLine;
                public final int changed;
                public final int defaults;

                public DefaultTextRestart(String text, e_2 modifier, long color, long fontSize, p_2 fontWeight,
                        h_2 textAlign, mb.l_2<? super y_2, n_2> onTextLayout, boolean singleLine, int changed,
                        int defaults) {
                    super(2);
                    this.text = text;
                    this.modifier = modifier;
                    this.color = color;
                    this.fontSize = fontSize;
                    this.fontWeight = fontWeight;
                    this.textAlign = textAlign;
                    this.onTextLayout = (mb.l_2<y_2, n_2>) onTextLayout;
                    this.singleLine = singleLine;
                    this.changed = changed;
                    this.defaults = defaults;
                }

                @Override
                public Object invoke(Object composer, Object changedFlags) {
                    invoke((j_2) composer, ((Number) changedFlags).intValue());
                    return n_2.a;
                }

                public final void invoke(j_2 composer, int changedFlags) {
                    TextKt.DefaultText_CIv1rSQ(text, modifier, color, fontSize, fontWeight, textAlign,
                            onTextLayout, singleLine, composer, o_2.e0(changed | 1), defaults);
                }
            }
            // Stores the resolved values but the original changed and defaults, so a re-run
            // resolves the defaults again.
            scope.d = new DefaultTextRestart(text, resolvedModifier, color, fontSize, resolvedFontWeight,
                    resolvedTextAlign, resolvedOnTextLayout, singleLine, changed, defaults);
        }
    }

    /**
     * Draws text in the color from composer.J(e1_2.a_5).h(); clicking it starts the given intent.
     */
    public static final void TextLink(e_2 modifier, String text, Intent intent, j_2 composer, int changed,
            int defaults) {
        androidx.compose.runtime.k_2 restartComposer = composer.q(905757451);
        e_2 resolvedModifier;
        if ((defaults & 1) != 0) {
            resolvedModifier = e_2.a_2.c;
        } else {
            resolvedModifier = modifier;
        }
        // Read during composition; the click handler keeps this Context together with the intent.
        Context context = (Context) restartComposer.J(n0_2.b_4);
        // Opens the intent when the text is clicked.
        final class OpenIntentOnClick extends l_2 implements mb.l_2 {
            public final Context context;
            public final Intent intent;

            public OpenIntentOnClick(Context context, Intent intent) {
                super(1);
                this.context = context;
                this.intent = intent;
            }

            @Override
            public Object invoke(Object offset) {
                invoke(((Number) offset).intValue());
                return n_2.a;
            }

            /**
             * The click offset is ignored: any click starts the same intent.
             */
            public final void invoke(int offset) {
                context.startActivity(intent);
            }
        }
        // changed << 3 & 0x70 moves the modifier slot from bits 1-3 to bits 4-6, because the
        // modifier is the second argument here. 120 is 0x78, setting the bits for arguments 3 to
        // 6, which are passed as false, 0, 0 and null.
        x.h_2.a(new o1.b_2(text, null, 6), resolvedModifier,
                new a0_2(((d1_2) restartComposer.J(e1_2.a_5)).h(), 0L, null, null, 16777214), false, 0, 0, null,
                new OpenIntentOnClick(context, intent), restartComposer, changed << 3 & 0x70, 120);
        i2_2 scope = restartComposer.Z();
        if (scope != null) {
            // Re-runs TextLink when its scope is recomposed.
            final class TextLinkRestart extends l_2 implements mb.p_2 {
                public final e_2 modifier;
                public final String text;
                public final Intent intent;
                public final int changed;
                public final int defaults;

                public TextLinkRestart(e_2 modifier, String text, Intent intent, int changed, int defaults) {
                    super(2);
                    this.modifier = modifier;
                    this.text = text;
                    this.intent = intent;
                    this.changed = changed;
                    this.defaults = defaults;
                }

                @Override
                public Object invoke(Object composer, Object changedFlags) {
                    invoke((j_2) composer, ((Number) changedFlags).intValue());
                    return n_2.a;
                }

                public final void invoke(j_2 composer, int changedFlags) {
                    TextKt.TextLink(modifier, text, intent, composer, o_2.e0(changed | 1), defaults);
                }
            }
            // Stores resolvedModifier along with the original defaults, so bit 1 still replaces it
            // on a re-run.
            scope.d = new TextLinkRestart(resolvedModifier, text, intent, changed, defaults);
        }
    }
}
