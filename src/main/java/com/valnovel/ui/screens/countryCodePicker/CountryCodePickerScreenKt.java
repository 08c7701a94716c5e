package com.valnovel.ui.screens.countryCodePicker;

import a3.a_2;
import a3.b_2;

import ac.r0_2;

import androidx.activity.o_2;
import androidx.compose.foundation.layout.c2_2;
import androidx.compose.foundation.layout.f_2;
import androidx.compose.foundation.layout.o1_2;
import androidx.compose.foundation.layout.q_2;
import androidx.compose.foundation.layout.r1_2;
import androidx.compose.foundation.layout.x1_2;
import androidx.compose.foundation.layout.z1_2;
import androidx.compose.material.d1_2;
import androidx.compose.material.e1_2;
import androidx.compose.material.r4_2;
import androidx.compose.material.u1_2;
import androidx.compose.material.w1_2;
import androidx.compose.runtime.a2_2;
import androidx.compose.runtime.f0_2;
import androidx.compose.runtime.i2_2;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.p3_2;
import androidx.compose.runtime.q3_2;
import androidx.compose.runtime.t1_2;
import androidx.compose.runtime.w2_2;
import androidx.compose.ui.e_2;
import androidx.compose.ui.focus.c_2;
import androidx.lifecycle.c0_2;
import androidx.lifecycle.g_2;
import androidx.lifecycle.h0_2;
import androidx.navigation.d_2;

import com.valnovel.ui.util.ExtensionsKt;
import com.valnovel.ui.util.components.ButtonDefaultsTypes;
import com.valnovel.ui.util.components.ButtonsKt;
import com.valnovel.ui.util.components.FieldsKt;
import com.valnovel.ui.util.components.TextKt;

import f1.t_2;

import h1.b0_2;

import java.util.List;
import java.util.Map;
import java.util.Set;

import mb.Function0;
import mb.Function1;
import mb.Function2;
import mb.Function3;
import mb.Function4;

import nb.Intrinsics;
import nb.Lambda;

import q0.p_2;
import q0.u_2;

import r.e0_2;

import za.Unit;

public final class CountryCodePickerScreenKt {
    /**
     * Shows the searchable country list inside a sheet that animateTo drives. Focusing the search
     * field asks for Expanded, and picking a row asks for Hidden. Bit 4 of defaultBits means no
     * view model was passed, and one is then resolved from the composition.
     */
    public static final void CountryCodePickerScreen(Function1<? super r4_2, Unit> animateTo, d_2 navBackStack, CountryCodePickerViewModel viewModel, j_2 composer, int changed, int defaultBits) {
        CountryCodePickerViewModel resolvedModel;
        Intrinsics.f(animateTo, "animateTo");
        Intrinsics.f(navBackStack, "navBackStack");
        androidx.compose.runtime.k_2 restartComposer = composer.q(-45701661);
        // Without an explicit view model, take it from the current ViewModelStoreOwner.
        if ((defaultBits & 4) != 0) {
            restartComposer.e(1729797275);
            h0_2 owner = a_2.a(restartComposer);
            // Resolving the view model needs a store owner, so with none available the screen
            // fails at once instead of running without a model.
            if (owner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
            }
            // Owners that are not a g_2 get the fixed fallback extras instead of their own default
            // creation extras.
            z2.a_2 extras = owner instanceof g_2 ? ((g_2) owner).getDefaultViewModelCreationExtras() : z2.a_2.a_3.b;
            c0_2 viewModelResult = b_2.a(CountryCodePickerViewModel.class, owner, extras, restartComposer);
            restartComposer.W(false);
            resolvedModel = (CountryCodePickerViewModel) viewModelResult;
        } else {
            resolvedModel = viewModel;
        }
        f0_2.b composerCompanion = f0_2.a_5;
        // listCountryState follows the view model's grouped list, so filtering in the view model
        // redraws the rows below.
        t1_2 listCountryState = o_2.r(resolvedModel.getListCountry(), restartComposer);
        restartComposer.e(-492369756);
        Object g0 = restartComposer.g0();
        j_2.a_2.a emptySentinel = j_2.a_2.a;
        // Each remembered value is built only when the slot read returns the empty sentinel. Later
        // passes reuse the stored instance, so the focus requester and the typed text survive
        // recomposition.
        if (g0 == emptySentinel) {
            g0 = o_2.W(new p_2());
            restartComposer.O0(g0);
        }
        restartComposer.W(false);
        t1_2 focusRequesterState = (t1_2) g0;
        restartComposer.e(-492369756);
        Object g02 = restartComposer.g0();
        if (g02 == emptySentinel) {
            // The search text starts empty, and the field shows whatever was stored last.
            g02 = o_2.W("");
            restartComposer.O0(g02);
        }
        restartComposer.W(false);
        t1_2 searchState = (t1_2) g02;
        n0.b_2.a_2 alignment = n0.a_2.a_3.n;
        restartComposer.e(-483455358);
        e_2.a_2 companion = e_2.a_2.c;
        f1.c0_2 measurePolicy = q_2.a(f_2.c, alignment, restartComposer);
        restartComposer.e(-1323940314);
        int compositeKeyHash = o_2.I(restartComposer);
        a2_2 compositionLocalMap = restartComposer.R();
        h1.g_2.r.getClass();
        b0_2.a constructorFn = h1.g_2.a_2.b_4;
        i0.a_2 materialized = t_2.b(companion);
        // The layout node is only built on the expected applier type; any other type ends here
        // with a throw.
        if (!(restartComposer.a instanceof androidx.compose.runtime.d_2)) {
            o_2.O();
            throw null;
        }
        restartComposer.s();
        if (restartComposer.M) {
            restartComposer.m(constructorFn);
        } else {
            restartComposer.A();
        }
        r0_2.J(restartComposer, measurePolicy, h1.g_2.a_2.f_4);
        r0_2.J(restartComposer, compositionLocalMap, h1.g_2.a_2.e_4);
        h1.g_2.a_2.a setCompositeKeyHashBlock = h1.g_2.a_2.i;
        // The key hash is written when inserting or when the stored hash differs, and skipped
        // otherwise.
        if (restartComposer.M || !Intrinsics.a(restartComposer.g0(), compositeKeyHash)) {
            android.support.v4.media.a_2.q(compositeKeyHash, restartComposer, compositeKeyHash, setCompositeKeyHashBlock);
        }
        a1.a_2.k(0, materialized, new w2_2(restartComposer), restartComposer, 2058660585);
        u1_2.a(o_2.o(c2_2.r(o1_2.j(companion, 0.0f, 8, 0.0f, 0.0f, 13), 48), w.g_2.a(12)), ((d1_2) restartComposer.J(e1_2.a_5)).k(), 5, 0.0f, restartComposer, 384, 8);
        // The focus requester is tied to the field's modifier, so both use the same remembered
        // instance.
        e_2 listModifier = c2_2.g(o1_2.j(c_2.a(companion, focusRequesterValue(focusRequesterState)), 0.0f, 16, 0.0f, 0.0f, 13));
        restartComposer.e(1157296644);
        // The listener is rebuilt only when animateTo changes or the slot is still empty. A new
        // callback from the caller is therefore picked up and never dropped for a stale one.
        boolean animateToChanged = restartComposer.I(animateTo);
        Object onFocusChangedListener = restartComposer.g0();
        if (animateToChanged || onFocusChangedListener == emptySentinel) {
            // Expands the sheet once the search field gains focus.
            class FocusChangeListener extends Lambda implements Function1 {
                public final Function1<r4_2, Unit> animateTo;

                public FocusChangeListener(Function1<? super r4_2, Unit> animateTo) {
                    super(1);
                    this.animateTo = (Function1<r4_2, Unit>) animateTo;
                }

                @Override
                public Object invoke(Object o) {
                    invoke((u_2) o);
                    return Unit.a;
                }

                public final void invoke(u_2 it) {
                    Intrinsics.f(it, "it");
                    // Only a true check asks for Expanded; a false one does nothing, so this
                    // listener never collapses the sheet.
                    if (it.d()) {
                        animateTo.invoke(r4_2.Expanded);
                    }
                }
            }

            onFocusChangedListener = new FocusChangeListener(animateTo);
            restartComposer.O0(onFocusChangedListener);
        }
        restartComposer.W(false);
        e_2 focusModifier = androidx.compose.ui.focus.a_2.a(listModifier, (Function1) onFocusChangedListener);
        // This is built fresh on every pass and holds the view model that was resolved for that
        // pass.
        class SearchChangeListener extends Lambda implements Function1 {
            public final CountryCodePickerViewModel viewModel;
            public final t1_2<String> searchDelegate;

            public SearchChangeListener(CountryCodePickerViewModel viewModel, t1_2<String> searchDelegate) {
                super(1);
                this.viewModel = viewModel;
                this.searchDelegate = searchDelegate;
            }

            @Override
            public Object invoke(Object o) {
                invoke((String) o);
                return Unit.a;
            }

            public final void invoke(String it) {
                Intrinsics.f(it, "it");
                // The shown text is updated first and the filter second, and both get the same
                // string. An empty string clears the field and is still passed on to the filter.
                CountryCodePickerScreenKt.setSearchValue(searchDelegate, it);
                viewModel.setFilterList(it);
            }
        }

        FieldsKt.DefaultTextField(
                searchValue(searchState),
                new SearchChangeListener(resolvedModel, searchState),
                focusModifier, false, false, null, null,
                ComposableSingletons$CountryCodePickerScreenKt.INSTANCE.getLambda_1$ui_openyRelease(),
                null, null, false, null, null, null, null, false, false, 0,
                null, null, null, restartComposer, 12582912, 0, 0, 2097016
        );

        // Fills the lazy list with one sticky header per map entry, each followed by that entry's
        // codes. Groups appear in the map's iteration order.
        class CountryListContent extends Lambda implements Function1 {
            public final p3_2<Map<Character, List<String>>> listCountryDelegate;
            public final d_2 navBackStack;
            public final Function1<r4_2, Unit> animateTo;

            public CountryListContent(
                    p3_2<? extends Map<Character, ? extends List<String>>> listCountryState,
                    d_2 backStack,
                    Function1<? super r4_2, Unit> onAnimate) {
                super(1);
                this.listCountryDelegate = (p3_2<Map<Character, List<String>>>) (p3_2) listCountryState;
                this.navBackStack = backStack;
                this.animateTo = (Function1<r4_2, Unit>) onAnimate;
            }

            @Override
            public Object invoke(Object o) {
                invoke((e0_2) o);
                return Unit.a;
            }

            public final void invoke(e0_2 lazyColumnScope) {
                Intrinsics.f(lazyColumnScope, "$this$LazyColumn");

                class HeaderLabel extends Lambda implements Function2 {
                    public final Map.Entry<Character, List<String>> entry;

                    public HeaderLabel(Map.Entry<Character, ? extends List<String>> entry) {
                        super(2);
                        this.entry = (Map.Entry<Character, List<String>>) (Map.Entry) entry;
                    }

                    public final void invoke(j_2 composer, int changed) {
                        // When the changed bits report nothing new and the composer allows
                        // skipping, the label is not emitted again.
                        if ((changed & 0xb) == 2 && composer.t()) {
                            composer.w();
                        } else {
                            f0_2.b composerCompanion = f0_2.a_5;
                            e_2 labelModifier = o1_2.j(o1_2.h(e_2.a_2.c, 0.0f, 4, 1), 8, 0.0f, 0.0f, 0.0f, 14);
                            // The header shows only the entry's key character; for example, key
                            // 'A' gives the text "A".
                            androidx.compose.material.m8_2.b(
                                    String.valueOf(entry.getKey().charValue()),
                                    labelModifier,
                                    ((d1_2) composer.J(e1_2.a_5)).g(),
                                    0L, null, null, null, 0L, null, null, 0L, 0,
                                    false, 0, 0, null, null, composer, 48, 0, 131064
                            );
                        }
                    }

                    @Override
                    public Object invoke(Object o, Object o1) {
                        invoke((j_2) o, ((Number) o1).intValue());
                        return Unit.a;
                    }
                }

                class StickyHeaderContent extends Lambda implements Function3 {
                    public final Map.Entry<Character, List<String>> entry;

                    public StickyHeaderContent(Map.Entry<Character, ? extends List<String>> entry) {
                        super(3);
                        this.entry = (Map.Entry<Character, List<String>>) (Map.Entry) entry;
                    }

                    public final void invoke(r.c_2 stickyHeaderScope, j_2 composer, int changed) {
                        Intrinsics.f(stickyHeaderScope, "$this$stickyHeader");
                        // This is the same skip rule with the header's own mask: 0x51 masked to
                        // 16.
                        if ((changed & 0x51) == 16 && composer.t()) {
                            composer.w();
                        } else {
                            f0_2.b composerCompanion = f0_2.a_5;
                            // The surface fills the full width so the sticky header covers the
                            // rows scrolling under it.
                            androidx.compose.material.d7_2.a(
                                    c2_2.f(e_2.a_2.c, 1.0f),
                                    null,
                                    ((d1_2) composer.J(e1_2.a_5)).a(),
                                    0L, null, 1,
                                    i0.b_2.b(composer, 1043993855, new HeaderLabel(entry)),
                                    composer,
                                    1769478, 26
                            );
                        }
                    }

                    @Override
                    public Object invoke(Object o, Object o1, Object o2) {
                        invoke((r.c_2) o, (j_2) o1, ((Number) o2).intValue());
                        return Unit.a;
                    }
                }

                // One click handler is made per row, and it captures that row's code string.
                class ItemClick extends Lambda implements Function0 {
                    public final d_2 navBackStack;
                    public final String country;
                    public final Function1<r4_2, Unit> animateTo;

                    public ItemClick(d_2 navBackStack, String country, Function1<? super r4_2, Unit> animateTo) {
                        super(0);
                        this.navBackStack = navBackStack;
                        this.country = country;
                        this.animateTo = (Function1<r4_2, Unit>) animateTo;
                    }

                    @Override
                    public Object invoke() {
                        onClick();
                        return Unit.a;
                    }

                    // Stores the picked code in the saved state and hides the sheet.
                    public final void onClick() {
                        // The code is stored under "country_code" before the sheet is hidden. The
                        // screen reading the result must use the same key.
                        navBackStack.b().c("country_code", country);
                        animateTo.invoke(r4_2.Hidden);
                    }
                }

                class ItemButtonContent extends Lambda implements Function3 {
                    public final String country;

                    public ItemButtonContent(String country) {
                        super(3);
                        this.country = country;
                    }

                    public final void invoke(z1_2 defaultButtonScope, j_2 composer, int changed) {
                        Intrinsics.f(defaultButtonScope, "$this$DefaultButton");
                        if ((changed & 0x51) == 16 && composer.t()) {
                            composer.w();
                        } else {
                            f0_2.b composerCompanion = f0_2.a_5;
                            e_2.a_2 companion = e_2.a_2.c;
                            float padding = 16;
                            // There is 16 of top padding and 28 of horizontal padding inside the
                            // button.
                            e_2 paddedModifier = o1_2.h(o1_2.j(companion, 0.0f, padding, 0.0f, 0.0f, 13), 28, 0.0f, 2);
                            String countryCode = country;
                            composer.e(-483455358);
                            f1.c0_2 columnPolicy = androidx.compose.foundation.layout.q_2.a(f_2.c, n0.a_2.a_3.m, composer);
                            composer.e(-1323940314);
                            int compositeKeyHash = o_2.I(composer);
                            a2_2 compositionLocals = composer.z();
                            h1.g_2.r.getClass();
                            b0_2.a constructorFn = h1.g_2.a_2.b_4;
                            i0.a_2 materialized = t_2.b(paddedModifier);
                            if (!(composer.v() instanceof androidx.compose.runtime.d_2)) {
                                o_2.O();
                                throw null;
                            }
                            composer.s();
                            if (composer.n()) {
                                composer.m(constructorFn);
                            } else {
                                composer.A();
                            }
                            h1.g_2.a_2.d setMeasurePolicy = h1.g_2.a_2.f_4;
                            r0_2.J(composer, columnPolicy, setMeasurePolicy);
                            h1.g_2.a_2.f setDensityBlock = h1.g_2.a_2.e_4;
                            r0_2.J(composer, compositionLocals, setDensityBlock);
                            h1.g_2.a_2.a setCompositeKeyHashBlock = h1.g_2.a_2.i;
                            if (composer.n() || !Intrinsics.a(composer.f(), compositeKeyHash)) {
                                android.support.v4.media.b_2.h(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHashBlock);
                            }
                            androidx.appcompat.view.d_2.i(0, materialized, new w2_2(composer), composer, 2058660585);
                            e_2 fillWidthModifier = c2_2.f(companion, 1.0f);
                            n0.b_2.b_3 alignment = n0.a_2.a_3.k;
                            f1.c0_2 rowMeasurePolicy = a1.a_2.f(composer, 693286680, f_2.f, alignment, composer, -1323940314);
                            int rowHash = o_2.I(composer);
                            a2_2 rowCompositionLocals = composer.z();
                            i0.a_2 rowContent = t_2.b(fillWidthModifier);
                            if (!(composer.v() instanceof androidx.compose.runtime.d_2)) {
                                o_2.O();
                                throw null;
                            }
                            composer.s();
                            if (composer.n()) {
                                composer.m(constructorFn);
                            } else {
                                composer.A();
                            }
                            if (w1_2.d(composer, rowMeasurePolicy, setMeasurePolicy, composer, rowCompositionLocals, setDensityBlock) || !Intrinsics.a(composer.f(), rowHash)) {
                                android.support.v4.media.b_2.h(rowHash, composer, rowHash, setCompositeKeyHashBlock);
                            }
                            rowContent.invoke(new w2_2(composer), composer, Integer.valueOf(0));
                            composer.e(2058660585);
                            composer.e(693286680);
                            f1.c0_2 columnMeasurePolicy = x1_2.a(f_2.a, alignment, composer);
                            composer.e(-1323940314);
                            int columnHash = o_2.I(composer);
                            a2_2 columnCompositionLocals = composer.z();
                            i0.a_2 columnContent = t_2.b(companion);
                            if (!(composer.v() instanceof androidx.compose.runtime.d_2)) {
                                o_2.O();
                                throw null;
                            }
                            composer.s();
                            if (composer.n()) {
                                composer.m(constructorFn);
                            } else {
                                composer.A();
                            }
                            if (w1_2.d(composer, columnMeasurePolicy, setMeasurePolicy, composer, columnCompositionLocals, setDensityBlock) || !Intrinsics.a(composer.f(), columnHash)) {
                                android.support.v4.media.b_2.h(columnHash, composer, columnHash, setCompositeKeyHashBlock);
                            }
                            androidx.appcompat.view.d_2.i(0, columnContent, new w2_2(composer), composer, 2058660585);
                            e_2 flagModifier = c2_2.h(c2_2.r(companion, 32), padding);
                            // The raw region code goes to the flag helper unchanged; no case or
                            // length check happens here.
                            TextKt.DefaultText_CIv1rSQ(ExtensionsKt.toFlagEmoji(countryCode), flagModifier, 0L, 0L, null, null, null, false, composer, 48, 252);
                            e_2 countryNameModifier = o1_2.j(companion, 8, 0.0f, 0.0f, 0.0f, 14);
                            // The name is localized into the device's default language. For
                            // example, with default language "en", code "DE" gives "Germany". An
                            // empty code gives an empty name.
                            String displayCountry = new java.util.Locale(java.util.Locale.getDefault().getLanguage(), countryCode).getDisplayCountry();
                            long fontSize = androidx.activity.q_2.E(14);
                            q3_2 contentColorKey = e1_2.a_5;
                            long textColor = ((d1_2) composer.J(contentColorKey)).c();
                            Intrinsics.c(displayCountry);
                            TextKt.DefaultText_CIv1rSQ(displayCountry, countryNameModifier, textColor, fontSize, null, null, null, false, composer, 3120, 240);
                            composer.G();
                            composer.H();
                            composer.G();
                            composer.G();
                            // The looked-up value is put after a literal "+". Nothing here checks
                            // the result before it is shown.
                            String codeText = "+" + n7.d_2.e().c(countryCode);
                            long codeFontSize = androidx.activity.q_2.E(14);
                            TextKt.DefaultText_CIv1rSQ(codeText, null, ((d1_2) composer.J(contentColorKey)).g(), codeFontSize, null, null, null, false, composer, 3072, 242);
                            composer.G();
                            composer.H();
                            composer.G();
                            composer.G();
                            // The divider runs under every row, including the last one in a group.
                            u1_2.a(
                                    o1_2.j(c2_2.f(companion, 1.0f), 0.0f, padding, 0.0f, 0.0f, 13),
                                    ((d1_2) composer.J(contentColorKey)).a(),
                                    1, 0.0f, composer, 390, 8
                            );
                            androidx.appcompat.view.d_2.k(composer);
                        }
                    }

                    @Override
                    public Object invoke(Object o, Object o1, Object o2) {
                        invoke((z1_2) o, (j_2) o1, ((Number) o2).intValue());
                        return Unit.a;
                    }
                }

                class ItemContentType extends Lambda implements Function1 {
                    public final Function1 contentType;
                    public final List items;

                    public ItemContentType(Function1 contentType, List items) {
                        super(1);
                        this.contentType = contentType;
                        this.items = items;
                    }

                    /**
                     * Maps a list position to the content type of the item there. The position
                     * must lie within items, or the list lookup throws.
                     */
                    public final Object invoke(int i) {
                        return contentType.invoke(items.get(i));
                    }

                    @Override
                    public Object invoke(Object o) {
                        return invoke(((Number) o).intValue());
                    }
                }

                class ItemContent extends Lambda implements Function4 {
                    public final List items;
                    public final d_2 navBackStack;
                    public final Function1 animateTo;

                    public ItemContent(List items, d_2 navBackStack, Function1 animateTo) {
                        super(4);
                        this.items = items;
                        this.navBackStack = navBackStack;
                        this.animateTo = animateTo;
                    }

                    public final void invoke(r.c_2 itemsScope, int index, j_2 composer, int changed) {
                        Intrinsics.f(itemsScope, "$this$items");
                        int changedBits;
                        // When the caller left the bits for itemsScope or index unset, they are
                        // filled in by asking the composer whether each value changed.
                        if ((changed & 0xe) == 0) {
                            changedBits = changed | (composer.I(itemsScope) ? 4 : 2);
                        } else {
                            changedBits = changed;
                        }
                        // The row is skipped only when both parameters are unchanged and the
                        // composer allows skipping.
                        if ((((changed & 0x70) == 0 ? changedBits | (composer.i(index) ? 32 : 16) : changedBits) & 0x2db) == 146 && composer.t()) {
                            composer.w();
                        } else {
                            f0_2.b composerCompanion = f0_2.a_5;
                            // The index comes from the count given to the lazy list, so it stays
                            // within items.
                            String country = (String) items.get(index);
                            ButtonDefaultsTypes types = ButtonDefaultsTypes.Transparent;
                            float zero = 0;
                            // Zero padding and zero elevation let the row content set the row's
                            // size and look.
                            r1_2 buttonPadding = new r1_2(zero, zero, zero, zero);
                            w.f_2 buttonElevation = w.g_2.a(zero);
                            ButtonsKt.DefaultButton(
                                    new ItemClick(navBackStack, country, animateTo),
                                    null, false, buttonPadding, null, null, buttonElevation, null, null,
                                    types,
                                    i0.b_2.b(composer, 845700148, new ItemButtonContent(country)),
                                    composer,
                                    805309440, 6, 438
                            );
                        }
                    }

                    @Override
                    public Object invoke(Object o, Object o1, Object o2, Object o3) {
                        invoke((r.c_2) o, ((Number) o1).intValue(), (j_2) o2, ((Number) o3).intValue());
                        return Unit.a;
                    }
                }

                Map map = listCountryValue(listCountryDelegate);
                d_2 navBackStack = this.navBackStack;
                Function1<r4_2, Unit> animateTo = this.animateTo;

                // An empty map draws no rows at all. An entry with an empty list still gets its
                // header, followed by no items.
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    lazyColumnScope.a(null, null, i0.b_2.c(new StickyHeaderContent(entry), true, 1521512635));

                    List value = (List) entry.getValue();
                    // Every item gets the same null content type, so all rows count as one kind.
                    NullItemKey contentTypeFn = NullItemKey.INSTANCE;
                    lazyColumnScope.b(value.size(), null, new ItemContentType(contentTypeFn, value),
                            i0.b_2.c(new ItemContent(value, navBackStack, animateTo), true, -632812321));
                }
            }
        }

        r.b_2.a(
                androidx.activity.q_2.H(c2_2.g(androidx.activity.q_2.P(companion))),
                null, null, false, null, null, null, false,
                new CountryListContent(listCountryState, navBackStack, animateTo),
                restartComposer, 0, 254
        );
        restartComposer.W(false);
        restartComposer.W(true);
        restartComposer.W(false);
        restartComposer.W(false);

        // No scope means no restart block is registered. Without one, the screen is only redrawn
        // by its caller.
        i2_2 updateScope = restartComposer.Z();
        if (updateScope != null) {
            class UpdateBlock extends Lambda implements Function2 {
                public final Function1<r4_2, Unit> animateTo;
                public final d_2 navBackStack;
                public final CountryCodePickerViewModel viewModel;
                public final int changed;
                public final int defaultBits;

                public UpdateBlock(
                        Function1<? super r4_2, Unit> animateTo,
                        d_2 navBackStack,
                        CountryCodePickerViewModel viewModel,
                        int changedValue,
                        int defaultValue) {
                    super(2);
                    this.animateTo = (Function1<r4_2, Unit>) animateTo;
                    this.navBackStack = navBackStack;
                    this.viewModel = viewModel;
                    this.changed = changedValue;
                    this.defaultBits = defaultValue;
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((j_2) o, ((Number) o1).intValue());
                    return Unit.a;
                }

                public final void invoke(j_2 composer, int changedValue) {
                    // The restart passes the same defaultBits, so with bit 4 set the view model is
                    // resolved again and the stored one is not used.
                    CountryCodePickerScreenKt.CountryCodePickerScreen(animateTo, navBackStack, viewModel, composer,
                            o_2.e0(changed | 1), defaultBits);
                }
            }
            // The stored arguments are the ones from this pass, with the view model already
            // resolved.
            updateScope.d = new UpdateBlock(animateTo, navBackStack, resolvedModel, changed, defaultBits);
        }
    }

    /**
     * The cast only narrows the declared type. The map and its lists are returned as held by the
     * state.
     */
    private static final Map<Character, List<String>> listCountryValue(p3_2<? extends Map<Character, ? extends List<String>>> listCountryState) {
        return (Map<Character, List<String>>) (Map) listCountryState.getValue();
    }

    private static final p_2 focusRequesterValue(t1_2<p_2> focusRequesterState) {
        return focusRequesterState.getValue();
    }

    private static final String searchValue(t1_2<String> searchState) {
        return searchState.getValue();
    }

    /**
     * This writes the remembered state, so the field shows the new text on the next pass.
     */
    private static final void setSearchValue(t1_2<String> searchState, String newValue) {
        searchState.setValue(newValue);
    }
}
