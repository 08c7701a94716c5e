package com.valnovel.ui.screens.duplicateSent;

import ac.r0_2;

import androidx.activity.o_2;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.x1_2;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.a2_2;
import androidx.compose.runtime.f0_2;
import androidx.compose.runtime.i2_2;
import androidx.compose.runtime.w2_2;
import androidx.compose.ui.Modifier;

import f1.MeasurePolicy;
import f1.t_2;

import h1.ComposeUiNode;
import h1.b0_2;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import mb.Function2;
import mb.Function3;

import n0.Alignment;
import n0.b_2;

import nb.Intrinsics;
import nb.Lambda;

import za.Unit;

/**
 * Compose UI pieces for the duplicate-sent process dialog.
 */
public final class DialogProcessKt {
    /**
     * Both formats read Locale.getDefault() once, at class initialization. A locale change after
     * that does not change their output.
     */
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());
    /**
     * 24-hour clock, with hours and minutes each zero-padded to two digits.
     */
    private static final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());

    // Row holding the formatted date and, padded on the start, the formatted time.
    public static final void DateItem(Date date, Function3<? super String, ? super Composer, ? super Integer, Unit> dateItem, Composer composer, int changed) {
        Intrinsics.f(date, "date");
        Intrinsics.f(dateItem, "dateItem");
        ComposerImpl restartComposer = composer.q(2063889224);
        f0_2.b runtimeMarker = f0_2.a_5;
        Arrangement.f arrangement = Arrangement.f;
        b_2.b_3 vertical = Alignment.Companion.k;
        restartComposer.e(693286680);
        Modifier.Companion baseModifier = Modifier.Companion.c;
        MeasurePolicy rowPolicy = x1_2.a(arrangement, vertical, restartComposer);
        restartComposer.e(-1323940314);
        int keyHash = o_2.I(restartComposer);
        a2_2 localMap = restartComposer.R();
        ComposeUiNode.r.getClass();
        b0_2.a nodeFactory = ComposeUiNode.Companion.b_4;
        i0.a_2 rowContent = t_2.b(baseModifier);
        // Each level builds its node only when the composer's applier is an Applier. If not,
        // o_2.O() is called and throw null raises a NullPointerException.
        if (restartComposer.a instanceof Applier) {
            restartComposer.s();
            if (restartComposer.M) {
                restartComposer.m(nodeFactory);
            } else {
                restartComposer.A();
            }
            ComposeUiNode.Companion.d setMeasurePolicy = ComposeUiNode.Companion.f_4;
            r0_2.J(restartComposer, rowPolicy, setMeasurePolicy);
            ComposeUiNode.Companion.f setLocalMap = ComposeUiNode.Companion.e_4;
            r0_2.J(restartComposer, localMap, setLocalMap);
            ComposeUiNode.Companion.a setKeyHash = ComposeUiNode.Companion.i;
            // The key hash is written when restartComposer.M is set or when the stored value
            // differs from keyHash. A matching value leaves it unchanged.
            if (restartComposer.M || !Intrinsics.a(restartComposer.g0(), keyHash)) {
                android.support.v4.media.a_2.q(keyHash, restartComposer, keyHash, setKeyHash);
            }
            rowContent.invoke(new w2_2(restartComposer), restartComposer, Integer.valueOf(0));
            restartComposer.e(2058660585);
            restartComposer.e(693286680);
            // The inner rows use Arrangement.a but share the outer row's vertical alignment. All
            // three rows therefore line up their children the same way.
            MeasurePolicy dateRowPolicy = x1_2.a(Arrangement.a, vertical, restartComposer);
            restartComposer.e(-1323940314);
            int dateKeyHash = o_2.I(restartComposer);
            a2_2 dateLocalMap = restartComposer.R();
            i0.a_2 dateRowContent = t_2.b(baseModifier);
            if (restartComposer.a instanceof Applier) {
                restartComposer.s();
                if (restartComposer.M) {
                    restartComposer.m(nodeFactory);
                } else {
                    restartComposer.A();
                }
                r0_2.J(restartComposer, dateRowPolicy, setMeasurePolicy);
                r0_2.J(restartComposer, dateLocalMap, setLocalMap);
                if (restartComposer.M || !Intrinsics.a(restartComposer.g0(), dateKeyHash)) {
                    android.support.v4.media.a_2.q(dateKeyHash, restartComposer, dateKeyHash, setKeyHash);
                }
                a1.a_2.k(0, dateRowContent, new w2_2<>(restartComposer), restartComposer, 2058660585);
                String formattedDate = dateFormat.format(date);
                Intrinsics.e(formattedDate, "format(...)");
                // Only bits 4 to 6 of changed (0x70 = 112) reach dateItem. For example, changed =
                // 0x7F passes 0x70.
                dateItem.invoke(formattedDate, restartComposer, changed & 0x70);
                restartComposer.W(false);
                restartComposer.W(true);
                restartComposer.W(false);
                restartComposer.W(false);
                // Only the first padding value is set (8). The other three stay 0.
                Modifier timeModifier = PaddingKt.j(baseModifier, 8, 0.0f, 0.0f, 0.0f, 14);
                restartComposer.e(693286680);
                MeasurePolicy timeRowPolicy = x1_2.a(Arrangement.a, vertical, restartComposer);
                restartComposer.e(-1323940314);
                int timeKeyHash = o_2.I(restartComposer);
                a2_2 timeLocalMap = restartComposer.R();
                i0.a_2 timeRowContent = t_2.b(timeModifier);
                if (restartComposer.a instanceof Applier) {
                    restartComposer.s();
                    if (restartComposer.M) {
                        restartComposer.m(nodeFactory);
                    } else {
                        restartComposer.A();
                    }
                    r0_2.J(restartComposer, timeRowPolicy, setMeasurePolicy);
                    r0_2.J(restartComposer, timeLocalMap, setLocalMap);
                    if (restartComposer.M || !Intrinsics.a(restartComposer.g0(), timeKeyHash)) {
                        android.support.v4.media.a_2.q(timeKeyHash, restartComposer, timeKeyHash, setKeyHash);
                    }
                    a1.a_2.k(0, timeRowContent, new w2_2<>(restartComposer), restartComposer, 2058660585);
                    String formattedTime = timeFormat.format(date);
                    Intrinsics.e(formattedTime, "format(...)");
                    // The time string goes through the same dateItem with the same masked flags.
                    // The date and time texts are therefore rendered identically.
                    dateItem.invoke(formattedTime, restartComposer, changed & 0x70);
                    restartComposer.W(false);
                    restartComposer.W(true);
                    android.support.v4.media.b_2.j(restartComposer, false, false, false, true);
                    restartComposer.W(false);
                    restartComposer.W(false);
                } else {
                    o_2.O();
                    throw null;
                }
            } else {
                o_2.O();
                throw null;
            }
        } else {
            o_2.O();
            throw null;
        }
        // restartComposer.Z() may return null. In that case no restart lambda is attached and the
        // method simply returns.
        i2_2 scope = restartComposer.Z();
        if (scope != null) {
            // Re-invokes DateItem with the same arguments when its scope is recomposed.
            final class DialogProcessKt$DateItem$2 extends Lambda implements Function2 {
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
                    return Unit.a;
                }

                public final void invoke(Composer groupComposer, int groupChanged) {
                    // Bit 0 is forced on before the flags are passed back. For example, a stored
                    // changed of 0x10 becomes 0x11.
                    DialogProcessKt.DateItem($date, $dateItem, groupComposer, o_2.e0($$changed | 1));
                }
            }
            // Gets the unmodified changed. Bit 0 is added only when the lambda runs.
            scope.d = new DialogProcessKt$DateItem$2(date, dateItem, changed);
        }
    }
}
