/*
 * Composable that shows a Date as one row holding two nested rows: the first renders the date and
 * the second, which is padded, the time. Each is passed as a string to the caller's dateItem
 * lambda. The outer row spaces its children evenly and both inner rows align to the start, while
 * all three share vertical centering. Each row level fetches its measure policy, locals and key
 * hash, then builds its node inside an applier check. When the composer hands back a non-null
 * scope, a restart lambda is stored so the same date and content can be composed again.
 */
package com.valnovel.ui.screens.duplicateSent;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import ac.r0_2;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.ui.Alignment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class DialogProcessKt {
    /**
     * Both formatters are built once at class load with the default locale of that moment, and
     * every DateItem call shares them. The date pattern gives a two-digit day, the short form of
     * the month name and a four-digit year.
     */
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());
    /**
     * HH is the 24-hour field, so 9:05 in the evening renders as "21:05".
     */
    private static final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());

    // Row holding the formatted date and, padded on the start, the formatted time.
    public static final void DateItem(Date date, Function3<? super String, ? super Composer, ? super Integer, Unit> dateItem, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(dateItem, "dateItem");
        // Opens the restart group that wraps the whole row. The restart lambda stored at the end
        // re-runs this body.
        ComposerImpl restartComposer = composer.startRestartGroup(2063889224);
        boolean runtimeMarker = ComposerKt.isTraceInProgress();
        Arrangement.HorizontalOrVertical arrangement = Arrangement.INSTANCE.getSpaceEvenly();
        androidx.compose.ui.Alignment.Vertical vertical = Alignment.Companion.getCenterVertically();
        restartComposer.e(693286680);
        Modifier.Companion baseModifier = Modifier.Companion;
        // The outer row's policy spaces the date and time rows evenly along the horizontal axis.
        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement, vertical, restartComposer, 0);
        restartComposer.e(-1323940314);
        // The composite key hash and the current composition locals are captured before the node
        // is handled, so both can be written to it once it exists.
        int keyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
        CompositionLocalMap localMap = restartComposer.R();
        ComposeUiNode.r.getClass();
        LayoutNode.a nodeFactory = ComposeUiNode.Companion.getConstructor();
        // The materializer is taken from the bare modifier, so the outer row has no padding or
        // size of its own.
        androidx.compose.runtime.internal.ComposableLambda rowContent = LayoutKt.modifierMaterializerOf(baseModifier);
        // Each level builds its node only when the composer's applier is an Applier. If not,
        // ComposablesKt.invalidApplier() is called and throw null raises a NullPointerException.
        if (restartComposer.a instanceof Applier) {
            restartComposer.s();
            if (restartComposer.M) {
                restartComposer.m(nodeFactory);
            } else {
                restartComposer.A();
            }
            ComposeUiNode.Companion.d setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            r0_2.J(restartComposer, rowPolicy, setMeasurePolicy);
            ComposeUiNode.Companion.f setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            r0_2.J(restartComposer, localMap, setLocalMap);
            ComposeUiNode.Companion.a setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only when M is set or the remembered value differs, so an
            // unchanged hash costs one comparison and no apply. For example, a remembered 42, a
            // keyHash of 42 and M false skip both calls.
            if (restartComposer.M || !Intrinsics.areEqual(restartComposer.g0(), keyHash)) {
                restartComposer.updateRememberedValue(Integer.valueOf(keyHash));
                restartComposer.apply(Integer.valueOf(keyHash), setKeyHash);
            }
            // The outer row's modifier content runs before the inner rows open, with 0 passed as
            // its changed value.
            rowContent.invoke(new SkippableUpdater(restartComposer), restartComposer, Integer.valueOf(0));
            restartComposer.e(2058660585);
            restartComposer.e(693286680);
            // The inner rows use Arrangement.INSTANCE.getStart() but share the outer row's vertical alignment. All
            // three rows therefore line up their children the same way.
            MeasurePolicy dateRowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), vertical, restartComposer, 0);
            restartComposer.e(-1323940314);
            int dateKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap dateLocalMap = restartComposer.R();
            androidx.compose.runtime.internal.ComposableLambda dateRowContent = LayoutKt.modifierMaterializerOf(baseModifier);
            if (restartComposer.a instanceof Applier) {
                restartComposer.s();
                if (restartComposer.M) {
                    restartComposer.m(nodeFactory);
                } else {
                    restartComposer.A();
                }
                r0_2.J(restartComposer, dateRowPolicy, setMeasurePolicy);
                r0_2.J(restartComposer, dateLocalMap, setLocalMap);
                if (restartComposer.M || !Intrinsics.areEqual(restartComposer.g0(), dateKeyHash)) {
                    restartComposer.updateRememberedValue(Integer.valueOf(dateKeyHash));
                    restartComposer.apply(Integer.valueOf(dateKeyHash), setKeyHash);
                }
                // The date row's modifier content runs with a SkippableUpdater through a1.a_2.k,
                // ahead of the date text.
                a1.a_2.k(0, dateRowContent, new SkippableUpdater<>(restartComposer), restartComposer, 2058660585);
                // The not-null check only confirms the Kotlin type and would throw if format ever
                // returned null.
                String formattedDate = dateFormat.format(date);
                Intrinsics.checkNotNullExpressionValue(formattedDate, "format(...)");
                // Masking with 0x70 keeps only bits 4 to 6 of changed. For example, changed 53
                // (0x35) becomes 48 (0x30).
                dateItem.invoke(formattedDate, restartComposer, changed & 0x70);
                restartComposer.W(false);
                restartComposer.W(true);
                restartComposer.W(false);
                restartComposer.W(false);
                // The time row gets its own modifier with 8 as the first padding value. It is the
                // only padding in this layout, which sets the time apart from the date.
                Modifier timeModifier = PaddingKt.j(baseModifier, 8, 0.0f, 0.0f, 0.0f, 14);
                restartComposer.e(693286680);
                // The time row uses the same start arrangement and shared vertical alignment as
                // the date row.
                MeasurePolicy timeRowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), vertical, restartComposer, 0);
                restartComposer.e(-1323940314);
                int timeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
                CompositionLocalMap timeLocalMap = restartComposer.R();
                androidx.compose.runtime.internal.ComposableLambda timeRowContent = LayoutKt.modifierMaterializerOf(timeModifier);
                if (restartComposer.a instanceof Applier) {
                    restartComposer.s();
                    if (restartComposer.M) {
                        restartComposer.m(nodeFactory);
                    } else {
                        restartComposer.A();
                    }
                    r0_2.J(restartComposer, timeRowPolicy, setMeasurePolicy);
                    r0_2.J(restartComposer, timeLocalMap, setLocalMap);
                    if (restartComposer.M || !Intrinsics.areEqual(restartComposer.g0(), timeKeyHash)) {
                        restartComposer.updateRememberedValue(Integer.valueOf(timeKeyHash));
                        restartComposer.apply(Integer.valueOf(timeKeyHash), setKeyHash);
                    }
                    a1.a_2.k(0, timeRowContent, new SkippableUpdater<>(restartComposer), restartComposer, 2058660585);
                    String formattedTime = timeFormat.format(date);
                    Intrinsics.checkNotNullExpressionValue(formattedTime, "format(...)");
                    // The same dateItem lambda renders the time string with the same masked flags,
                    // so date and time are drawn by one piece of content.
                    dateItem.invoke(formattedTime, restartComposer, changed & 0x70);
                    restartComposer.W(false);
                    restartComposer.W(true);
                    // The remaining group and node closes come only after both inner rows are
                    // emitted, which keeps the date and time rows inside the outer row's node.
                    restartComposer.endReplaceableGroup();
                    restartComposer.endReplaceableGroup();
                    restartComposer.endReplaceableGroup();
                    restartComposer.endNode();
                    restartComposer.W(false);
                    restartComposer.W(false);
                } else {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
            } else {
                ComposablesKt.invalidApplier();
                throw null;
            }
        } else {
            ComposablesKt.invalidApplier();
            throw null;
        }
        // A null result means nothing is stored. Otherwise a restart lambda capturing date,
        // dateItem and changed is assigned to the scope's d field.
        ScopeUpdateScope scope = restartComposer.Z();
        if (scope != null) {
            // Re-invokes DateItem with the same arguments when its scope is recomposed.
            final class DialogProcessKt$DateItem$2 extends Lambda implements Function2 {
                /**
                 * These are copies of DateItem's arguments, and none of them changes after
                 * construction.
                 */
                public final Date $date;
                public final Function3<? super String, ? super Composer, ? super Integer, Unit> $dateItem;
                public final int $$changed;

                public DialogProcessKt$DateItem$2(Date itemDate, Function3<? super String, ? super Composer, ? super Integer, Unit> itemContent, int itemChanged) {
                    super(2);
                    $date = itemDate;
                    $dateItem = itemContent;
                    $$changed = itemChanged;
                }

                @Override
                public Object invoke(Object groupComposer, Object groupChanged) {
                    invoke((Composer) groupComposer, ((Number) groupChanged).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer groupComposer, int groupChanged) {
                    // changed | 1 sets the lowest bit before updateChangedFlags, so 0x70 becomes
                    // 0x71.
                    DialogProcessKt.DateItem($date, $dateItem, groupComposer, RecomposeScopeImplKt.updateChangedFlags($$changed | 1));
                }
            }
            scope.d = new DialogProcessKt$DateItem$2(date, dateItem, changed);
        }
    }
}
