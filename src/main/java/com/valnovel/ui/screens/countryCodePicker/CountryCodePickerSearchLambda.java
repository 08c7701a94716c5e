package com.valnovel.ui.screens.countryCodePicker;

import alignment.Alignment;
import alignment.BiasAlignment;

import androidx.activity.o_2;
import androidx.compose.foundation.layout.f_2;
import androidx.compose.foundation.layout.o1_2;
import androidx.compose.foundation.layout.x1_2;
import androidx.compose.material.b3_2;
import androidx.compose.material.d1_2;
import androidx.compose.material.e1_2;
import androidx.compose.material.m8_2;
import androidx.compose.runtime.a2_2;
import androidx.compose.runtime.d_2;
import androidx.compose.runtime.f0_2;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.q3_2;
import androidx.compose.runtime.w2_2;
import androidx.compose.ui.e_2;

import common.StateFlowFactory;

import composable.ComposableLambda;

import core.Unit;

import functions.Function2;

import internal.Intrinsics;
import internal.Lambda;

import layout.Layouts;
import layout.MeasurePolicy;

import node.LayoutNode;
import node.UiNode;

import painting.Painter;

import resources.PainterResources;

// Row with a search icon followed by the search hint text.
final class CountryCodePickerSearchLambda extends Lambda implements Function2 {
    public static final CountryCodePickerSearchLambda INSTANCE = new CountryCodePickerSearchLambda();

    public final void invoke(j_2 composer, int changed) {
        // The row is built unless the masked flags equal 2 and composer.t() holds.
        if ((changed & 0xb) == 2 && composer.t()) {
            composer.w();
        } else {
            f0_2.b companion = f0_2.a_5;
            BiasAlignment.Vertical alignment = Alignment.Companion.centerVertically;
            composer.e(693286680);
            e_2.a_2 modifier = e_2.a_2.c;
            MeasurePolicy measurePolicy = x1_2.a(f_2.a, alignment, composer);
            composer.e(-1323940314);
            int compositeKeyHash = o_2.I(composer);
            a2_2 localMap = composer.z();
            UiNode.COMPANION.getClass();
            LayoutNode.Factory constructor = UiNode.Companion.constructor;
            ComposableLambda materialized = Layouts.materializerOf(modifier);
            // Throwing null raises a NullPointerException, so nothing below runs unless
            // composer.v() is a d_2.
            if (!(composer.v() instanceof d_2)) {
                o_2.O();
                throw null;
            }
            composer.s();
            // The node factory is used only while composer.n() holds. Otherwise composer.A() runs
            // instead.
            if (composer.n()) {
                composer.m(constructor);
            } else {
                composer.A();
            }
            StateFlowFactory.set(composer, measurePolicy, UiNode.Companion.setMeasurePolicy);
            StateFlowFactory.set(composer, localMap, UiNode.Companion.setLocalMap);
            UiNode.Companion.HashSetter setCompositeKeyHash = UiNode.Companion.setCompositeKeyHash;
            // The key hash is written when composer.n() holds or the stored value differs, so an
            // equal hash is not rewritten.
            if (composer.n() || !Intrinsics.areEqual(composer.f(), compositeKeyHash)) {
                android.support.v4.media.b_2.h(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            androidx.appcompat.view.d_2.i(0, materialized, new w2_2<j_2>(composer), composer, 2058660585);
            // Mask 14 (bits 2, 4 and 8) marks the last three numbers as defaults, so only the
            // first, 5, is given explicitly.
            e_2 paddedModifier =
                    o1_2.j(modifier, 5, 0.0f, 0.0f, 0.0f, 14);
            Painter painter =
                    PainterResources.painterResource(com.openy.keyring.R.drawable.ic_search, composer);
            q3_2 contentColorLocal = e1_2.a_5;
            // The icon has an empty description, and it takes its color from the same content
            // color local as the text, so the two always match.
            b3_2.a(painter, "", paddedModifier,
                    ((d1_2) composer.J(contentColorLocal)).c(), composer, 440, 0);
            e_2 textModifier =
                    o1_2.j(modifier, 8, 0.0f, 0.0f, 0.0f, 14);
            // The text modifier starts at 8, against 5 for the icon.
            m8_2.b(androidx.appcompat.widget.g_2.O(com.openy.keyring.R.string.search, composer),
                    textModifier, ((d1_2) composer.J(contentColorLocal)).c(), 0L,
                    null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer,
                    48, 0, 131064);
            androidx.appcompat.view.d_2.k(composer);
        }
    }

    public CountryCodePickerSearchLambda() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        invoke((j_2) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }
}
