/*
 * Provides three text composables. DateItem lays out an outer Row with two inner Row cells and
 * fills each through DefaultText_CIv1rSQ with the same Date, formatted by UtillsKt.getDateFormat
 * and getTimeFormat. DefaultText_CIv1rSQ fills in defaults and forwards to
 * androidx.compose.material.TextKt.b, and TextLink shows clickable text that starts an Intent.
 * Each function runs inside a restart group. When Z() returns a scope, it stores in scope.d a
 * local Lambda holding its arguments so the same function can be called again with them.
 * DefaultText_CIv1rSQ alone builds per-argument change flags and can skip emitting when they show
 * nothing changed.
 */
package com.valnovel.ui.util.components;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.unit.TextUnitKt;
import ac.r0_2;

import android.content.Context;
import android.content.Intent;

import androidx.activity.o_2;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.material.Colors;
import androidx.compose.material.ColorsKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.valnovel.ui.util.UtillsKt;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

import androidx.compose.ui.node.ComposeUiNode;

import java.util.Date;

import androidx.compose.ui.Alignment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.TextLayoutResult;

import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.ui.text.style.TextAlign;

import androidx.compose.ui.unit.TextUnit;

import kotlin.Unit;

public final class TextKt {
    /**
     * Draws one row with two cells showing the date and the time of the same Date. Both use
     * DefaultText at size TextUnitKt.getSp(14) in the same color.
     */
    public static final void DateItem(Date date, Composer composer, int changed) {
        // The outer Row and each cell after it are built by the same steps. First the measure
        // policy, composite key hash, composition locals and modifier materializer are gathered.
        // Then the node step runs, and the policy, locals and key hash are passed with the
        // matching ComposeUiNode.Companion setters.
        androidx.compose.runtime.ComposerImpl restartComposer = composer.startRestartGroup(-1974956999);
        restartComposer.e(693286680);
        Modifier.Companion modifier = Modifier.Companion;
        // The Start arrangement and nodeFactory are shared by the outer Row and both cells.
        Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getStart();
        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement, Alignment.Companion.getTop(), restartComposer, 0);
        restartComposer.e(-1323940314);
        int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
        CompositionLocalMap rowLocals = restartComposer.R();
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        androidx.compose.runtime.internal.ComposableLambda rowContent = LayoutKt.modifierMaterializerOf(modifier);
        // If the applier is not a Applier, ComposablesKt.invalidApplier() is followed by throw null, so execution never gets
        // past this block.
        if (!(restartComposer.a instanceof Applier)) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        restartComposer.s();
        if (restartComposer.M) {
            restartComposer.m(nodeFactory);
        } else {
            restartComposer.A();
        }
        // The three setters fetched here are reused for both cells, so every node gets its policy,
        // locals and key hash through the same functions.
        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        r0_2.J(restartComposer, rowPolicy, setMeasurePolicy);
        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        r0_2.J(restartComposer, rowLocals, setLocals);
        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        // areEqual boxes rowKeyHash and compares by equals. The hash is remembered and applied
        // only when M is true or g0() holds a different value; an unchanged hash skips both calls.
        if (restartComposer.M || !Intrinsics.areEqual(restartComposer.g0(), rowKeyHash)) {
            restartComposer.updateRememberedValue(Integer.valueOf(rowKeyHash));
            restartComposer.apply(Integer.valueOf(rowKeyHash), setKeyHash);
        }
        a1.a_2.k(0, rowContent, new SkippableUpdater<>(restartComposer), restartComposer, 2058660585);
        androidx.compose.foundation.layout.RowScopeInstance rowScope = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE;
        // The time cell calls rowScope.b with the same arguments, so both cells carry equal
        // modifiers and differ only in their text.
        Modifier dateModifier = rowScope.b(modifier, 0.7F, true);
        // Cells centre their content vertically, whereas the outer Row passes the top alignment.
        Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
        // Date cell
        restartComposer.e(693286680);
        MeasurePolicy datePolicy = RowKt.rowMeasurePolicy(arrangement, centerVertically, restartComposer, 0);
        restartComposer.e(-1323940314);
        int dateKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
        CompositionLocalMap dateLocals = restartComposer.R();
        androidx.compose.runtime.internal.ComposableLambda dateContent = LayoutKt.modifierMaterializerOf(dateModifier);
        if (!(restartComposer.a instanceof Applier)) {
            ComposablesKt.invalidApplier();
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
        if (restartComposer.M || !Intrinsics.areEqual(restartComposer.g0(), dateKeyHash)) {
            restartComposer.updateRememberedValue(Integer.valueOf(dateKeyHash));
            restartComposer.apply(Integer.valueOf(dateKeyHash), setKeyHash);
        }
        dateContent.invoke(new SkippableUpdater(restartComposer), restartComposer, Integer.valueOf(0));
        restartComposer.e(2058660585);
        // The one Date is formatted twice with two different formatters: once here for the date
        // cell and once for the time cell.
        String dateText = UtillsKt.getDateFormat().format(date);
        long dateFontSize = TextUnitKt.getSp(14);
        FontWeight fontWeight = FontWeight.Companion.getLight();
        ProvidableCompositionLocal colorsLocal = ColorsKt.getLocalColors();
        // Colors is read through J separately in each cell; both reads use the same colorsLocal
        // and take g().
        long dateColor = ((Colors) restartComposer.J(colorsLocal)).g();
        // Flag example: 224 is 0x20 | 0x40 | 0x80, so DefaultText_CIv1rSQ replaces the null
        // textAlign, null onTextLayout and false singleLine with null, DefaultTextOnTextLayout and
        // true, and maxLines becomes 1. 27696 is 0x6C30, which fills the modifier, fontSize and
        // fontWeight slots, so only text and color are compared there.
        DefaultText_CIv1rSQ(dateText, modifier, dateColor, dateFontSize, fontWeight, null, null, false,
                restartComposer, 27696, 224);
        restartComposer.endReplaceableGroup();
        restartComposer.endNode();
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        // Time cell
        Modifier timeModifier = rowScope.b(modifier, 0.7F, true);
        restartComposer.e(693286680);
        MeasurePolicy timePolicy = RowKt.rowMeasurePolicy(arrangement, centerVertically, restartComposer, 0);
        restartComposer.e(-1323940314);
        int timeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
        CompositionLocalMap timeLocals = restartComposer.R();
        androidx.compose.runtime.internal.ComposableLambda timeContent = LayoutKt.modifierMaterializerOf(timeModifier);
        if (!(restartComposer.a instanceof Applier)) {
            ComposablesKt.invalidApplier();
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
        if (restartComposer.M || !Intrinsics.areEqual(restartComposer.g0(), timeKeyHash)) {
            restartComposer.updateRememberedValue(Integer.valueOf(timeKeyHash));
            restartComposer.apply(Integer.valueOf(timeKeyHash), setKeyHash);
        }
        timeContent.invoke(new SkippableUpdater(restartComposer), restartComposer, Integer.valueOf(0));
        restartComposer.e(2058660585);
        String timeText = UtillsKt.getTimeFormat().format(date);
        long timeFontSize = TextUnitKt.getSp(14);
        long timeColor = ((Colors) restartComposer.J(colorsLocal)).g();
        DefaultText_CIv1rSQ(timeText, modifier, timeColor, timeFontSize, fontWeight, null, null, false,
                restartComposer, 27696, 224);
        restartComposer.endReplaceableGroup();
        restartComposer.endNode();
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        restartComposer.W(false);
        restartComposer.W(true);
        restartComposer.W(false);
        restartComposer.W(false);
        // DateItemRestart captures date and the changed flags as first passed in; when Z() returns
        // null nothing is stored.
        ScopeUpdateScope scope = restartComposer.Z();
        if (scope != null) {
            // Re-runs DateItem when its scope is recomposed.
            final class DateItemRestart extends Lambda implements kotlin.jvm.functions.Function2 {
                public final Date date;
                public final int changed;

                public DateItemRestart(Date date, int changed) {
                    super(2);
                    this.date = date;
                    this.changed = changed;
                }

                @Override
                public Object invoke(Object composer, Object changedFlags) {
                    invoke((Composer) composer, ((Number) changedFlags).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer, int changedFlags) {
                    // The restart uses the captured changed with bit 0 set, passed through
                    // RecomposeScopeImplKt.updateChangedFlags, whatever changedFlags it is given.
                    TextKt.DateItem(date, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scope.d = new DateItemRestart(date, changed);
        }
    }

    public static final void DefaultText_CIv1rSQ(String text, Modifier modifier, long color, long fontSize,
            FontWeight fontWeight, TextAlign textAlign, kotlin.jvm.functions.Function1<? super TextLayoutResult, Unit> onTextLayout, boolean singleLine,
            Composer composer, int changed, int defaults) {
        // dirty collects one three-bit slot per argument. A nonzero slot in changed is kept as
        // given. A zero slot is filled from the result of I, j, l or c on the argument, taking the
        // higher value when that returns true (4 rather than 2 for text). A set defaults bit fills
        // the slot, so the passed argument is never compared.
        androidx.compose.runtime.ComposerImpl restartComposer = composer.startRestartGroup(2112771540);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (restartComposer.I(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Slot and defaults bit per argument: text 0xe and 1, modifier 0x70 and 2, color 0x380 and
        // 4, fontSize 0x1c00 and 8, fontWeight 0xe000 and 0x10, textAlign 0x70000 and 0x20,
        // onTextLayout 0x380000 and 0x40, singleLine 0x1c00000 and 0x80.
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
        // resolvedFontWeight gets fontWeight on every branch, so it is set before the skip test;
        // the null default is substituted only on the non-skip path below.
        FontWeight resolvedFontWeight;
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
        Modifier resolvedModifier;
        TextAlign resolvedTextAlign;
        kotlin.jvm.functions.Function1 resolvedOnTextLayout;
        if ((dirty & 0x16db6db) == 4793490 && restartComposer.t()) {
            restartComposer.w();
            resolvedModifier = modifier;
            resolvedTextAlign = textAlign;
            resolvedOnTextLayout = onTextLayout;
        } else {
            // Defaults are applied only when the call does not skip, so on the skip path the
            // arguments are kept as passed and handed to the restart lambda unchanged.
            if (modifierDefault != 0) {
                resolvedModifier = Modifier.Companion;
            } else {
                resolvedModifier = modifier;
            }
            if (colorDefault != 0) {
                color = androidx.compose.ui.graphics.Color.g;
            }
            if (fontSizeDefault != 0) {
                fontSize = TextUnit.c;
            }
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
            if (singleLineDefault != 0) {
                singleLine = true;
            }
            // With the default singleLine of true, maxLines is 1; passing false with bit 0x80
            // clear gives Integer.MAX_VALUE.
            int maxLines = singleLine ? 1 : Integer.MAX_VALUE;
            // The flags are repacked for androidx.compose.material.TextKt.b's parameter order, and the first four slots stay
            // put. dirty << 3 moves fontWeight from 0xE000 to 0x70000 (the sixth parameter). dirty
            // << 12 moves textAlign from 0x70000 to 0x70000000 (the tenth parameter). dirty >> 3
            // moves onTextLayout from 0x380000 to 0x70000 of the second int. 0xC00000 and 0x30
            // fill the slots for TextUnitKt.getSp(0) and the constant 2. 87376 is 0x15550, with bits set for
            // zero-based parameters 4, 6, 8, 10, 12, 14 and 16, the ones passed as null, 0L, false
            // or 0.
            androidx.compose.material.TextKt.b(text, resolvedModifier, color, fontSize, null, resolvedFontWeight, null, TextUnitKt.getSp(0), null,
                    resolvedTextAlign, 0L, 2, false, maxLines, 0, resolvedOnTextLayout, null, restartComposer,
                    dirty & 0xe | 0xc00000 | dirty & 0x70 | dirty & 0x380 | dirty & 0x1c00 | dirty << 3 & 0x70000
                    | 0x70000000 & dirty << 12, dirty >> 3 & 0x70000 | 0x30, 87376);
        }
        // DefaultTextRestart stores the resolved values together with the original changed and
        // defaults. On a restart the defaults bits substitute the same defaults again over values
        // that already hold them. For example, singleLine is captured as true when bit 0x80 was
        // set.
        ScopeUpdateScope scope = restartComposer.Z();
        if (scope != null) {
            // Re-runs DefaultText when its scope is recomposed.
            final class DefaultTextRestart extends Lambda implements kotlin.jvm.functions.Function2 {
                public final String text;
                public final Modifier modifier;
                public final long color;
                public final long fontSize;
                public final FontWeight fontWeight;
                public final TextAlign textAlign;
                public final kotlin.jvm.functions.Function1<TextLayoutResult, Unit> onTextLayout;
                public final boolean singleLine;
                public final int changed;
                public final int defaults;

                public DefaultTextRestart(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight,
                        TextAlign textAlign, kotlin.jvm.functions.Function1<? super TextLayoutResult, Unit> onTextLayout, boolean singleLine, int changed,
                        int defaults) {
                    super(2);
                    this.text = text;
                    this.modifier = modifier;
                    this.color = color;
                    this.fontSize = fontSize;
                    this.fontWeight = fontWeight;
                    this.textAlign = textAlign;
                    this.onTextLayout = (kotlin.jvm.functions.Function1<TextLayoutResult, Unit>) onTextLayout;
                    this.singleLine = singleLine;
                    this.changed = changed;
                    this.defaults = defaults;
                }

                @Override
                public Object invoke(Object composer, Object changedFlags) {
                    invoke((Composer) composer, ((Number) changedFlags).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer, int changedFlags) {
                    // As in DateItem, the captured changed gets bit 0 set and goes through
                    // updateChangedFlags instead of using changedFlags.
                    TextKt.DefaultText_CIv1rSQ(text, modifier, color, fontSize, fontWeight, textAlign,
                            onTextLayout, singleLine, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            scope.d = new DefaultTextRestart(text, resolvedModifier, color, fontSize, resolvedFontWeight,
                    resolvedTextAlign, resolvedOnTextLayout, singleLine, changed, defaults);
        }
    }

    /**
     * Draws text in the color from composer.consume(ColorsKt.getLocalColors()).h(); clicking it starts the given intent.
     */
    public static final void TextLink(Modifier modifier, String text, Intent intent, Composer composer, int changed,
            int defaults) {
        // Only modifier has a default, chosen by bit 0 of defaults.
        androidx.compose.runtime.ComposerImpl restartComposer = composer.startRestartGroup(905757451);
        Modifier resolvedModifier;
        if ((defaults & 1) != 0) {
            resolvedModifier = Modifier.Companion;
        } else {
            resolvedModifier = modifier;
        }
        // The Context is read from LocalContext through J when this composes. The click lambda
        // captures it and calls startActivity on it.
        Context context = (Context) restartComposer.J(AndroidCompositionLocals_androidKt.getLocalContext());
        // Opens the intent when the text is clicked.
        final class OpenIntentOnClick extends Lambda implements kotlin.jvm.functions.Function1 {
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
                return Unit.INSTANCE;
            }

            public final void invoke(int offset) {
                context.startActivity(intent);
            }
        }
        // changed << 3 & 0x70 moves the caller's modifier slot (0xe) into the second slot, where
        // resolvedModifier is passed; for changed = 0x6 that gives 0x30. The TextStyle colour is
        // h() of the current Colors, read through J when this composes.
        x.h_2.a(new androidx.compose.ui.text.AnnotatedString(text, null, 6), resolvedModifier,
                new TextStyle(((Colors) restartComposer.J(ColorsKt.getLocalColors())).h(), 0L, null, null, 16777214), false, 0, 0, null,
                new OpenIntentOnClick(context, intent), restartComposer, changed << 3 & 0x70, 120);
        ScopeUpdateScope scope = restartComposer.Z();
        if (scope != null) {
            // Re-runs TextLink when its scope is recomposed.
            final class TextLinkRestart extends Lambda implements kotlin.jvm.functions.Function2 {
                public final Modifier modifier;
                public final String text;
                public final Intent intent;
                public final int changed;
                public final int defaults;

                public TextLinkRestart(Modifier modifier, String text, Intent intent, int changed, int defaults) {
                    super(2);
                    this.modifier = modifier;
                    this.text = text;
                    this.intent = intent;
                    this.changed = changed;
                    this.defaults = defaults;
                }

                @Override
                public Object invoke(Object composer, Object changedFlags) {
                    invoke((Composer) composer, ((Number) changedFlags).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer, int changedFlags) {
                    TextKt.TextLink(modifier, text, intent, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            // Like DefaultTextRestart, it stores resolvedModifier with the original defaults, so
            // bit 0 swaps in Modifier.Companion again on restart.
            scope.d = new TextLinkRestart(resolvedModifier, text, intent, changed, defaults);
        }
    }
}
