/*
 * Renders a country-code picker inside a modal bottom sheet: a small rounded bar, a search field,
 * and a lazy list of country codes grouped under letter headers. The list comes from the view
 * model's listCountry stream, which is collected as state. Typing stores the text locally and also
 * passes it to the view model's setFilterList, whose later emissions redraw the list. Focusing the
 * field asks the sheet to expand through animateTo. Tapping a row writes its code under
 * "country_code" into the given back stack entry and then asks the sheet to hide. Each row shows a
 * flag emoji, the country name in the device language and the libphonenumber dialing prefix.
 */
package com.valnovel.ui.screens.countryCodePicker;

import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import ac.r0_2;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material.Colors;
import androidx.compose.material.ColorsKt;
import androidx.compose.material.ModalBottomSheetValue;
import androidx.compose.material.DividerKt;
import androidx.compose.material.w1_2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.navigation.NavBackStackEntry;

import com.valnovel.ui.util.ExtensionsKt;
import com.valnovel.ui.util.components.ButtonDefaultsTypes;
import com.valnovel.ui.util.components.ButtonsKt;
import com.valnovel.ui.util.components.FieldsKt;
import com.valnovel.ui.util.components.TextKt;

import androidx.compose.ui.layout.LayoutKt;

import androidx.compose.ui.node.LayoutNode;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusState;

import androidx.compose.foundation.lazy.LazyListScope;

import kotlin.Unit;

/**
 * Holds the picker composable and the small accessors it uses to read and write its remembered
 * state objects.
 */
public final class CountryCodePickerScreenKt {
    /**
     * Emits the whole picker inside one restart group. When bit 4 of defaultBits is set, the
     * viewModel argument is ignored and a model is resolved from the composition instead. The
     * changed and defaultBits values are captured at the end so a restart replays the same call.
     */
    public static final void CountryCodePickerScreen(Function1<? super ModalBottomSheetValue, Unit> animateTo, NavBackStackEntry navBackStack, CountryCodePickerViewModel viewModel, Composer composer, int changed, int defaultBits) {
        CountryCodePickerViewModel resolvedModel;
        Intrinsics.checkNotNullParameter(animateTo, "animateTo");
        Intrinsics.checkNotNullParameter(navBackStack, "navBackStack");
        // The restart group opened here ends at the restart-scope lookup near the bottom, and
        // every group and node started in between must be ended in reverse order before that
        // point.
        androidx.compose.runtime.ComposerImpl restartComposer = composer.startRestartGroup(-45701661);
        // Without an explicit view model, take it from the current ViewModelStoreOwner.
        if ((defaultBits & 4) != 0) {
            restartComposer.e(1729797275);
            ViewModelStoreOwner owner = LocalViewModelStoreOwner.a(restartComposer);
            // There is no fallback here: with no owner in the composition the screen cannot obtain
            // a model, so it throws instead of continuing with a null one.
            if (owner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
            }
            // Owners that are not a HasDefaultViewModelProviderFactory get the fixed fallback extras instead of their own default
            // creation extras.
            androidx.lifecycle.viewmodel.CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
            // Looks the model up by class in the owner's store, so later calls with the same owner
            // get back the instance created the first time rather than a new one.
            ViewModel viewModelResult = ViewModelKt.a(CountryCodePickerViewModel.class, owner, extras, restartComposer);
            restartComposer.W(false);
            resolvedModel = (CountryCodePickerViewModel) viewModelResult;
        } else {
            resolvedModel = viewModel;
        }
        boolean composerCompanion = ComposerKt.isTraceInProgress();
        // Collects the view model's country map as state; every new map it emits, such as after a
        // filter change, recomposes the code that reads this state, which here is the lazy list
        // content.
        MutableState listCountryState = SnapshotStateKt.collectAsState(resolvedModel.getListCountry(), null, restartComposer, 0, 1);
        restartComposer.e(-492369756);
        Object g0 = restartComposer.g0();
        Object emptySentinel = Composer.Companion.getEmpty();
        // Built only while the slot still holds the composer's empty marker, so one FocusRequester
        // is created on first composition and the same one is handed back on every later pass.
        if (g0 == emptySentinel) {
            // The FocusRequester is wrapped in state, but nothing in this file ever sets a new one
            // into it.
            g0 = SnapshotStateKt.mutableStateOf$default(new FocusRequester(), null, 2, null);
            restartComposer.O0(g0);
        }
        restartComposer.W(false);
        MutableState focusRequesterState = (MutableState) g0;
        restartComposer.e(-492369756);
        Object g02 = restartComposer.g0();
        // Same build-once check for the search text, which starts as the empty string and is
        // changed only through setSearchValue from SearchChangeListener.
        if (g02 == emptySentinel) {
            g02 = SnapshotStateKt.mutableStateOf$default("", null, 2, null);
            restartComposer.O0(g02);
        }
        restartComposer.W(false);
        MutableState searchState = (MutableState) g02;
        // Everything in the column is centered horizontally, which is what places the small bar in
        // the middle above the full-width field and list.
        androidx.compose.ui.Alignment.Horizontal alignment = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
        restartComposer.e(-483455358);
        Modifier.Companion companion = Modifier.Companion;
        // Column policy: children stacked from the top in emission order, that is the bar, the
        // search field, then the list.
        androidx.compose.ui.layout.MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), alignment, restartComposer, 0);
        restartComposer.e(-1323940314);
        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
        CompositionLocalMap compositionLocalMap = restartComposer.R();
        androidx.compose.ui.node.ComposeUiNode.r.getClass();
        LayoutNode.a constructorFn = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
        androidx.compose.runtime.internal.ComposableLambda materialized = LayoutKt.modifierMaterializerOf(companion);
        // The node calls that follow need the UI-tree applier; any other applier is rejected
        // before a node is created or reused.
        if (!(restartComposer.a instanceof androidx.compose.runtime.Applier)) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        restartComposer.s();
        // On first composition a new layout node is created with the standard constructor; on
        // later passes the existing node is reused instead.
        if (restartComposer.M) {
            restartComposer.m(constructorFn);
        } else {
            restartComposer.A();
        }
        // Pushes the measure policy and the current composition locals onto the column node; these
        // setters only touch the node when the value differs.
        r0_2.J(restartComposer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
        r0_2.J(restartComposer, compositionLocalMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        androidx.compose.ui.node.ComposeUiNode.a_2.a setCompositeKeyHashBlock = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
        // The composite key hash is written to the node only while inserting or when it differs
        // from the stored value, so unchanged passes skip the update.
        if (restartComposer.M || !Intrinsics.areEqual(restartComposer.g0(), compositeKeyHash)) {
            restartComposer.updateRememberedValue(Integer.valueOf(compositeKeyHash));
            restartComposer.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHashBlock);
        }
        // Runs the column's materialized modifier against the node and opens the content group
        // that the children below are emitted into.
        a1.a_2.k(0, materialized, new SkippableUpdater(restartComposer), restartComposer, 2058660585);
        // Draws the rounded bar from DividerKt as the column's first child, sized and clipped by
        // the numbers given here and colored from the theme's LocalColors.
        DividerKt.a(ClipKt.clip(SizeKt.r(PaddingKt.j(companion, 0.0f, 8, 0.0f, 0.0f, 13), 48), androidx.compose.foundation.shape.RoundedCornerShapeKt.a(12)), ((Colors) restartComposer.J(ColorsKt.getLocalColors())).k(), 5, 0.0f, restartComposer, 384, 8);
        // The search field modifier attaches the remembered FocusRequester first, then adds
        // spacing and full width, and the focus-change listener is chained onto it just below.
        Modifier listModifier = SizeKt.fillMaxWidth$default(PaddingKt.j(FocusRequesterModifierKt.a(companion, focusRequesterValue(focusRequesterState)), 0.0f, 16, 0.0f, 0.0f, 13), 0.0F, 1, null);
        restartComposer.e(1157296644);
        boolean animateToChanged = restartComposer.I(animateTo);
        Object onFocusChangedListener = restartComposer.g0();
        // The listener is rebuilt only when animateTo differs from the last pass or nothing is
        // stored yet; otherwise the stored instance is reused across recompositions.
        if (animateToChanged || onFocusChangedListener == emptySentinel) {
            // Expands the sheet once the search field gains focus.
            class FocusChangeListener extends Lambda implements Function1 {
                public final Function1<ModalBottomSheetValue, Unit> animateTo;

                public FocusChangeListener(Function1<? super ModalBottomSheetValue, Unit> animateTo) {
                    super(1);
                    this.animateTo = (Function1<ModalBottomSheetValue, Unit>) animateTo;
                }

                @Override
                public Object invoke(Object o) {
                    invoke((FocusState) o);
                    return Unit.INSTANCE;
                }

                public final void invoke(FocusState it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    // When this check is false nothing is requested, so this listener never
                    // collapses or hides the sheet; it only ever asks for Expanded.
                    if (it.d()) {
                        animateTo.invoke(ModalBottomSheetValue.Expanded);
                    }
                }
            }

            // Stored right after creation so the next pass finds it and skips rebuilding while
            // animateTo stays the same.
            onFocusChangedListener = new FocusChangeListener(animateTo);
            restartComposer.O0(onFocusChangedListener);
        }
        restartComposer.W(false);
        // Attaches the focus listener after the FocusRequester and padding, so it observes the
        // same field the requester controls.
        Modifier focusModifier = androidx.compose.ui.focus.FocusChangedModifierKt.a(listModifier, (Function1) onFocusChangedListener);
        // Built fresh on every pass around the resolved model and the remembered search state, so
        // edits always reach the model that is in use for that pass.
        class SearchChangeListener extends Lambda implements Function1 {
            public final CountryCodePickerViewModel viewModel;
            public final MutableState<String> searchDelegate;

            public SearchChangeListener(CountryCodePickerViewModel viewModel, MutableState<String> searchDelegate) {
                super(1);
                this.viewModel = viewModel;
                this.searchDelegate = searchDelegate;
            }

            @Override
            public Object invoke(Object o) {
                invoke((String) o);
                return Unit.INSTANCE;
            }

            /**
             * Writes the text to local state first, so the field shows exactly what was typed, and
             * then hands the same string to setFilterList. For input "ge" the field shows "ge" at
             * once, and the list changes whenever the model emits its filtered map.
             */
            public final void invoke(String it) {
                Intrinsics.checkNotNullParameter(it, "it");
                CountryCodePickerScreenKt.setSearchValue(searchDelegate, it);
                viewModel.setFilterList(it);
            }
        }

        // The field's value always comes from searchState, so the text changes only when
        // SearchChangeListener writes it back; the placeholder content is a shared lambda from the
        // companion singletons.
        FieldsKt.DefaultTextField(
                searchValue(searchState),
                new SearchChangeListener(resolvedModel, searchState),
                focusModifier, false, false, null, null,
                ComposableSingletons$CountryCodePickerScreenKt.INSTANCE.getLambda_1$ui_openyRelease(),
                null, null, false, null, null, null, null, false, false, 0,
                null, null, null, restartComposer, 12582912, 0, 0, 2097016
        );

        // Declares the list contents. For each letter in the current map it adds a header followed
        // by that letter's codes as rows. It keeps the state object rather than its value, so
        // every run reads the newest map.
        class CountryListContent extends Lambda implements Function1 {
            public final State<Map<Character, List<String>>> listCountryDelegate;
            public final NavBackStackEntry navBackStack;
            public final Function1<ModalBottomSheetValue, Unit> animateTo;

            public CountryListContent(
                    State<? extends Map<Character, ? extends List<String>>> listCountryState,
                    NavBackStackEntry backStack,
                    Function1<? super ModalBottomSheetValue, Unit> onAnimate) {
                super(1);
                this.listCountryDelegate = (State<Map<Character, List<String>>>) (State) listCountryState;
                this.navBackStack = backStack;
                this.animateTo = (Function1<ModalBottomSheetValue, Unit>) onAnimate;
            }

            @Override
            public Object invoke(Object o) {
                invoke((LazyListScope) o);
                return Unit.INSTANCE;
            }

            /**
             * Called by the lazy list to declare its items; an empty map declares nothing, leaving
             * an empty list under the search field.
             */
            public final void invoke(LazyListScope lazyColumnScope) {
                Intrinsics.checkNotNullParameter(lazyColumnScope, "$this$LazyColumn");

                // Label for one letter group that shows the key as text, for example key 'G'
                // becomes "G", padded and colored from the theme.
                class HeaderLabel extends Lambda implements Function2 {
                    public final Map.Entry<Character, List<String>> entry;

                    public HeaderLabel(Map.Entry<Character, ? extends List<String>> entry) {
                        super(2);
                        this.entry = (Map.Entry<Character, List<String>>) (Map.Entry) entry;
                    }

                    public final void invoke(Composer composer, int changed) {
                        // Skips the body when the flags show no changed input and the composer
                        // allows skipping, keeping the label drawn on the last pass.
                        if ((changed & 0xb) == 2 && composer.getSkipping()) {
                            composer.skipToGroupEnd();
                        } else {
                            boolean composerCompanion = ComposerKt.isTraceInProgress();
                            Modifier labelModifier = PaddingKt.j(PaddingKt.h(Modifier.Companion, 0.0f, 4, 1), 8, 0.0f, 0.0f, 0.0f, 14);
                            androidx.compose.material.TextKt.b(
                                    String.valueOf(entry.getKey().charValue()),
                                    labelModifier,
                                    ((Colors) composer.consume(ColorsKt.getLocalColors())).g(),
                                    0L, null, null, null, 0L, null, null, 0L, 0,
                                    false, 0, 0, null, null, composer, 48, 0, 131064
                            );
                        }
                    }

                    @Override
                    public Object invoke(Object o, Object o1) {
                        invoke((Composer) o, ((Number) o1).intValue());
                        return Unit.INSTANCE;
                    }
                }

                // Header content for one letter group: a full-width container taking a theme
                // color, with HeaderLabel composed inside as its content.
                class StickyHeaderContent extends Lambda implements Function3 {
                    public final Map.Entry<Character, List<String>> entry;

                    public StickyHeaderContent(Map.Entry<Character, ? extends List<String>> entry) {
                        super(3);
                        this.entry = (Map.Entry<Character, List<String>>) (Map.Entry) entry;
                    }

                    public final void invoke(androidx.compose.foundation.lazy.LazyItemScope stickyHeaderScope, Composer composer, int changed) {
                        Intrinsics.checkNotNullParameter(stickyHeaderScope, "$this$stickyHeader");
                        // Same skip rule as the label: nothing is redrawn when the flags show no
                        // change and the composer is skipping.
                        if ((changed & 0x51) == 16 && composer.getSkipping()) {
                            composer.skipToGroupEnd();
                        } else {
                            boolean composerCompanion = ComposerKt.isTraceInProgress();
                            // HeaderLabel is wrapped in a keyed composable lambda, so its group
                            // stays stable while the header recomposes.
                            androidx.compose.material.TextFieldKt.a(
                                    SizeKt.fillMaxWidth(Modifier.Companion, 1.0f),
                                    null,
                                    ((Colors) composer.consume(ColorsKt.getLocalColors())).a(),
                                    0L, null, 1,
                                    androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, 1043993855, true, new HeaderLabel(entry)),
                                    composer,
                                    1769478, 26
                            );
                        }
                    }

                    @Override
                    public Object invoke(Object o, Object o1, Object o2) {
                        invoke((androidx.compose.foundation.lazy.LazyItemScope) o, (Composer) o1, ((Number) o2).intValue());
                        return Unit.INSTANCE;
                    }
                }

                // Click handler for one row, holding that row's code, the back stack entry that
                // receives the result, and the sheet callback.
                class ItemClick extends Lambda implements Function0 {
                    public final NavBackStackEntry navBackStack;
                    public final String country;
                    public final Function1<ModalBottomSheetValue, Unit> animateTo;

                    public ItemClick(NavBackStackEntry navBackStack, String country, Function1<? super ModalBottomSheetValue, Unit> animateTo) {
                        super(0);
                        this.navBackStack = navBackStack;
                        this.country = country;
                        this.animateTo = (Function1<ModalBottomSheetValue, Unit>) animateTo;
                    }

                    @Override
                    public Object invoke() {
                        onClick();
                        return Unit.INSTANCE;
                    }

                    // Stores the picked code in the saved state and hides the sheet.
                    public final void onClick() {
                        // The code is stored before the hide request, so it is already under
                        // "country_code" when the sheet is asked to close. A second tap just
                        // overwrites it with the same code.
                        navBackStack.b().c("country_code", country);
                        animateTo.invoke(ModalBottomSheetValue.Hidden);
                    }
                }

                // Content of one row button: a column holding a full-width row, whose first child
                // is a row with the flag and country name and whose second child is the dialing
                // code, followed by a divider.
                class ItemButtonContent extends Lambda implements Function3 {
                    public final String country;

                    public ItemButtonContent(String country) {
                        super(3);
                        this.country = country;
                    }

                    public final void invoke(RowScope defaultButtonScope, Composer composer, int changed) {
                        Intrinsics.checkNotNullParameter(defaultButtonScope, "$this$DefaultButton");
                        if ((changed & 0x51) == 16 && composer.getSkipping()) {
                            composer.skipToGroupEnd();
                        } else {
                            boolean composerCompanion = ComposerKt.isTraceInProgress();
                            Modifier.Companion companion = Modifier.Companion;
                            float padding = 16;
                            // The column's spacing reuses the 16 held in padding, which is also
                            // used below for the flag and the divider.
                            Modifier paddedModifier = PaddingKt.h(PaddingKt.j(companion, 0.0f, padding, 0.0f, 0.0f, 13), 28, 0.0f, 2);
                            String countryCode = country;
                            // Opens the column's replaceable group. From here on the group and
                            // node starts for the column, the outer row and the inner row are each
                            // ended in reverse order further down.
                            composer.startReplaceableGroup(-483455358);
                            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                            composer.startReplaceableGroup(-1323940314);
                            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                            CompositionLocalMap compositionLocals = composer.getCurrentCompositionLocalMap();
                            androidx.compose.ui.node.ComposeUiNode.r.getClass();
                            LayoutNode.a constructorFn = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                            androidx.compose.runtime.internal.ComposableLambda materialized = LayoutKt.modifierMaterializerOf(paddedModifier);
                            if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                                ComposablesKt.invalidApplier();
                                throw null;
                            }
                            // Each of the three nested layouts repeats the same sequence: start
                            // the node, create or reuse it, set its policy and locals, write the
                            // key hash if needed, then run its modifier.
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(constructorFn);
                            } else {
                                composer.useNode();
                            }
                            androidx.compose.ui.node.ComposeUiNode.a_2.d setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                            r0_2.J(composer, columnPolicy, setMeasurePolicy);
                            androidx.compose.ui.node.ComposeUiNode.a_2.f setDensityBlock = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                            r0_2.J(composer, compositionLocals, setDensityBlock);
                            androidx.compose.ui.node.ComposeUiNode.a_2.a setCompositeKeyHashBlock = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                                composer.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                                composer.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHashBlock);
                            }
                            androidx.appcompat.view.d_2.i(0, materialized, new SkippableUpdater(composer), composer, 2058660585);
                            // The outer row takes the full width, so the evenly spaced arrangement
                            // has room to push the name block and the code apart.
                            Modifier fillWidthModifier = SizeKt.fillMaxWidth(companion, 1.0f);
                            androidx.compose.ui.Alignment.Vertical alignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                            // Outer row policy: its two children are spread evenly and centered
                            // vertically.
                            androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = a1.a_2.f(composer, 693286680, Arrangement.INSTANCE.getSpaceEvenly(), alignment, composer, -1323940314);
                            int rowHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                            CompositionLocalMap rowCompositionLocals = composer.getCurrentCompositionLocalMap();
                            androidx.compose.runtime.internal.ComposableLambda rowContent = LayoutKt.modifierMaterializerOf(fillWidthModifier);
                            if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                                ComposablesKt.invalidApplier();
                                throw null;
                            }
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(constructorFn);
                            } else {
                                composer.useNode();
                            }
                            // Sets the row's policy and composition locals, and also writes the
                            // key hash when the node is new or the stored hash differs.
                            if (w1_2.d(composer, rowMeasurePolicy, setMeasurePolicy, composer, rowCompositionLocals, setDensityBlock) || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                                composer.updateRememberedValue(Integer.valueOf(rowHash));
                                composer.apply(Integer.valueOf(rowHash), setCompositeKeyHashBlock);
                            }
                            rowContent.invoke(new SkippableUpdater(composer), composer, Integer.valueOf(0));
                            composer.startReplaceableGroup(2058660585);
                            composer.startReplaceableGroup(693286680);
                            // Row policy for the flag and name, which sit side by side from the
                            // start edge and are vertically centered like the outer row.
                            androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), alignment, composer, 0);
                            composer.startReplaceableGroup(-1323940314);
                            int columnHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                            CompositionLocalMap columnCompositionLocals = composer.getCurrentCompositionLocalMap();
                            androidx.compose.runtime.internal.ComposableLambda columnContent = LayoutKt.modifierMaterializerOf(companion);
                            if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                                ComposablesKt.invalidApplier();
                                throw null;
                            }
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(constructorFn);
                            } else {
                                composer.useNode();
                            }
                            if (w1_2.d(composer, columnMeasurePolicy, setMeasurePolicy, composer, columnCompositionLocals, setDensityBlock) || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                                composer.updateRememberedValue(Integer.valueOf(columnHash));
                                composer.apply(Integer.valueOf(columnHash), setCompositeKeyHashBlock);
                            }
                            androidx.appcompat.view.d_2.i(0, columnContent, new SkippableUpdater(composer), composer, 2058660585);
                            Modifier flagModifier = SizeKt.h(SizeKt.r(companion, 32), padding);
                            // The flag text comes from ExtensionsKt.toFlagEmoji applied to the
                            // same region code that is used for the name and the dialing prefix.
                            TextKt.DefaultText_CIv1rSQ(ExtensionsKt.toFlagEmoji(countryCode), flagModifier, 0L, 0L, null, null, null, false, composer, 48, 252);
                            Modifier countryNameModifier = PaddingKt.j(companion, 8, 0.0f, 0.0f, 0.0f, 14);
                            // Names the region in the device's default language. With language
                            // "en" and code "DE", Locale gives "Germany"; a code that Locale has
                            // no name for comes back as the code itself.
                            String displayCountry = new java.util.Locale(java.util.Locale.getDefault().getLanguage(), countryCode).getDisplayCountry();
                            // Name and dialing code both use 14 sp, so they line up in size on
                            // either side of the row.
                            long fontSize = TextUnitKt.getSp(14);
                            ProvidableCompositionLocal contentColorKey = ColorsKt.getLocalColors();
                            long textColor = ((Colors) composer.consume(contentColorKey)).c();
                            Intrinsics.checkNotNull(displayCountry);
                            TextKt.DefaultText_CIv1rSQ(displayCountry, countryNameModifier, textColor, fontSize, null, null, null, false, composer, 3120, 240);
                            // Ends the inner row's groups and node, so the dialing code emitted
                            // next becomes the outer row's second child.
                            composer.endReplaceableGroup();
                            composer.endNode();
                            composer.endReplaceableGroup();
                            composer.endReplaceableGroup();
                            // Dialing prefix from libphonenumber: region "DE" yields 49, shown as
                            // "+49", while a region the library does not know yields 0, shown as
                            // "+0".
                            String codeText = "+" + com.google.i18n.phonenumbers.PhoneNumberUtil.getInstance().getCountryCodeForRegion(countryCode);
                            long codeFontSize = TextUnitKt.getSp(14);
                            TextKt.DefaultText_CIv1rSQ(codeText, null, ((Colors) composer.consume(contentColorKey)).g(), codeFontSize, null, null, null, false, composer, 3072, 242);
                            // Ends the outer row, leaving only the column open for the divider.
                            composer.endReplaceableGroup();
                            composer.endNode();
                            composer.endReplaceableGroup();
                            composer.endReplaceableGroup();
                            // A full-width divider ends every row, including the last one in a
                            // group, before the next header.
                            DividerKt.a(
                                    PaddingKt.j(SizeKt.fillMaxWidth(companion, 1.0f), 0.0f, padding, 0.0f, 0.0f, 13),
                                    ((Colors) composer.consume(contentColorKey)).a(),
                                    1, 0.0f, composer, 390, 8
                            );
                            // Ends the column. These ends must match the starts above one for one,
                            // or the composer's group structure no longer lines up.
                            composer.endReplaceableGroup();
                            composer.endNode();
                            composer.endReplaceableGroup();
                            composer.endReplaceableGroup();
                        }
                    }

                    @Override
                    public Object invoke(Object o, Object o1, Object o2) {
                        invoke((RowScope) o, (Composer) o1, ((Number) o2).intValue());
                        return Unit.INSTANCE;
                    }
                }

                // Adapts a per-item content-type function to the index form the list asks for:
                // index i yields contentType(items.get(i)), and with NullItemKey every row gets
                // null.
                class ItemContentType extends Lambda implements Function1 {
                    public final Function1 contentType;
                    public final List items;

                    public ItemContentType(Function1 contentType, List items) {
                        super(1);
                        this.contentType = contentType;
                        this.items = items;
                    }

                    /**
                     * The index is used directly on the captured list, so it must come from the
                     * same list whose size was declared for these rows.
                     */
                    public final Object invoke(int i) {
                        return contentType.invoke(items.get(i));
                    }

                    @Override
                    public Object invoke(Object o) {
                        return invoke(((Number) o).intValue());
                    }
                }

                // Draws the row at one index of a letter's list; the list, back stack entry and
                // sheet callback are captured once per group.
                class ItemContent extends Lambda implements Function4 {
                    public final List items;
                    public final NavBackStackEntry navBackStack;
                    public final Function1 animateTo;

                    public ItemContent(List items, NavBackStackEntry navBackStack, Function1 animateTo) {
                        super(4);
                        this.items = items;
                        this.navBackStack = navBackStack;
                        this.animateTo = animateTo;
                    }

                    public final void invoke(androidx.compose.foundation.lazy.LazyItemScope itemsScope, int index, Composer composer, int changed) {
                        Intrinsics.checkNotNullParameter(itemsScope, "$this$items");
                        int changedBits;
                        // When the caller has not reported whether the item scope changed, the
                        // composer is asked and the answer is recorded in the flags; the index
                        // gets the same treatment below.
                        if ((changed & 0xe) == 0) {
                            changedBits = changed | (composer.changed(itemsScope) ? 4 : 2);
                        } else {
                            changedBits = changed;
                        }
                        // The body is skipped only when the combined flags show that neither the
                        // scope nor the index changed and the composer is skipping.
                        if ((((changed & 0x70) == 0 ? changedBits | (composer.changed(index) ? 32 : 16) : changedBits) & 0x2db) == 146 && composer.getSkipping()) {
                            composer.skipToGroupEnd();
                        } else {
                            boolean composerCompanion = ComposerKt.isTraceInProgress();
                            // The index runs over 0 up to items.size() minus one, as declared for
                            // this group, so this lookup stays in range for the captured list.
                            String country = (String) items.get(index);
                            ButtonDefaultsTypes types = ButtonDefaultsTypes.Transparent;
                            float zero = 0;
                            // The button gets zero padding on every side and a shape built from
                            // zero, so the spacing inside the row comes only from
                            // ItemButtonContent.
                            PaddingValuesImpl buttonPadding = new PaddingValuesImpl(zero, zero, zero, zero);
                            androidx.compose.foundation.shape.RoundedCornerShape buttonElevation = androidx.compose.foundation.shape.RoundedCornerShapeKt.a(zero);
                            // The whole row is one transparent button: a tap anywhere on it runs
                            // ItemClick with this row's code.
                            ButtonsKt.DefaultButton(
                                    new ItemClick(navBackStack, country, animateTo),
                                    null, false, buttonPadding, null, null, buttonElevation, null, null,
                                    types,
                                    androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, 845700148, true, new ItemButtonContent(country)),
                                    composer,
                                    805309440, 6, 438
                            );
                        }
                    }

                    @Override
                    public Object invoke(Object o, Object o1, Object o2, Object o3) {
                        invoke((androidx.compose.foundation.lazy.LazyItemScope) o, ((Number) o1).intValue(), (Composer) o2, ((Number) o3).intValue());
                        return Unit.INSTANCE;
                    }
                }

                // Reads the state's value inside the list content, so every new map from the view
                // model rebuilds the headers and rows.
                Map map = listCountryValue(listCountryDelegate);
                NavBackStackEntry navBackStack = this.navBackStack;
                Function1<ModalBottomSheetValue, Unit> animateTo = this.animateTo;

                // Groups appear in the map's own iteration order. An entry whose list is empty
                // still gets its header, with no rows under it.
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    // Declares this letter's header, with StickyHeaderContent as its content.
                    lazyColumnScope.a(null, null, androidx.compose.runtime.internal.ComposableLambdaKt.c(new StickyHeaderContent(entry), true, 1521512635));

                    List value = (List) entry.getValue();
                    NullItemKey contentTypeFn = NullItemKey.INSTANCE;
                    // Declares value.size() rows for this letter, typed through ItemContentType
                    // and each drawn by ItemContent at its index.
                    lazyColumnScope.b(value.size(), null, new ItemContentType(contentTypeFn, value),
                            androidx.compose.runtime.internal.ComposableLambdaKt.c(new ItemContent(value, navBackStack, animateTo), true, -632812321));
                }
            }
        }

        // The list fills the width and is padded for the navigation bar and the on-screen
        // keyboard, so rows stay above the keyboard while searching.
        androidx.compose.foundation.lazy.LazyDslKt.a(
                WindowInsetsPadding_androidKt.imePadding(SizeKt.fillMaxWidth$default(WindowInsetsPadding_androidKt.navigationBarsPadding(companion), 0.0F, 1, null)),
                null, null, false, null, null, null, false,
                new CountryListContent(listCountryState, navBackStack, animateTo),
                restartComposer, 0, 254
        );
        // Ends the groups and node opened for the column, in reverse order of their starts.
        restartComposer.W(false);
        restartComposer.W(true);
        restartComposer.W(false);
        restartComposer.W(false);

        // When the composer gives a restart scope, UpdateBlock is stored in it so this screen can
        // be recomposed on its own with its original arguments.
        ScopeUpdateScope updateScope = restartComposer.Z();
        if (updateScope != null) {
            class UpdateBlock extends Lambda implements Function2 {
                public final Function1<ModalBottomSheetValue, Unit> animateTo;
                public final NavBackStackEntry navBackStack;
                public final CountryCodePickerViewModel viewModel;
                public final int changed;
                public final int defaultBits;

                public UpdateBlock(
                        Function1<? super ModalBottomSheetValue, Unit> animateTo,
                        NavBackStackEntry navBackStack,
                        CountryCodePickerViewModel viewModel,
                        int changedValue,
                        int defaultValue) {
                    super(2);
                    this.animateTo = (Function1<ModalBottomSheetValue, Unit>) animateTo;
                    this.navBackStack = navBackStack;
                    this.viewModel = viewModel;
                    this.changed = changedValue;
                    this.defaultBits = defaultValue;
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer, int changedValue) {
                    // Replays the call with the resolved model and the original defaultBits, so
                    // when bit 4 was set the model is again looked up from the owner. The changed
                    // value has its lowest bit forced on before updateChangedFlags.
                    CountryCodePickerScreenKt.CountryCodePickerScreen(animateTo, navBackStack, viewModel, composer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultBits);
                }
            }
            updateScope.d = new UpdateBlock(animateTo, navBackStack, resolvedModel, changed, defaultBits);
        }
    }

    /**
     * Reads the country map. A read made inside composition or inside the list content subscribes
     * that code to later emissions.
     */
    private static final Map<Character, List<String>> listCountryValue(State<? extends Map<Character, ? extends List<String>>> listCountryState) {
        return (Map<Character, List<String>>) (Map) listCountryState.getValue();
    }

    /**
     * Returns the remembered FocusRequester, which is the same instance on every pass because the
     * state holding it is never reassigned.
     */
    private static final FocusRequester focusRequesterValue(MutableState<FocusRequester> focusRequesterState) {
        return focusRequesterState.getValue();
    }

    /**
     * Current search text; it starts as "" and changes only through setSearchValue.
     */
    private static final String searchValue(MutableState<String> searchState) {
        return searchState.getValue();
    }

    /**
     * The only writer of searchState, called from SearchChangeListener before the filter is passed
     * to the view model.
     */
    private static final void setSearchValue(MutableState<String> searchState, String newValue) {
        searchState.setValue(newValue);
    }
}
