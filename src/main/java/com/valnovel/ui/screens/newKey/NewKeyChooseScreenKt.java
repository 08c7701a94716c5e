/*
 * Builds the new-key selection screen as a lazy list. The list holds a fixed leading block, an
 * empty-state block shown while no devices are found, one button row per scanned device, and a
 * trailing QR-code key section. NewKeySelectScreen takes its view model from the caller or from
 * the current ViewModelStoreOwner, collects scan results into State, and ties scanning to the
 * screen through an effect whose disposal stops the scan. Device rows and the QR button report a
 * route string through openBottomSheet. NearestDeviceItem draws each row, and customShadow
 * supplies one modifier that rows and the QR button share.
 */
package com.valnovel.ui.screens.newKey;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import ac.r0_2;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material.w1_2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import com.valnovel.transport.sources.connections.ScannedDevice;
import com.valnovel.ui.util.components.ButtonDefaultsTypes;
import com.valnovel.ui.util.components.ButtonsKt;
import com.valnovel.ui.util.components.Size;
import com.valnovel.ui.util.components.TextKt;

import kotlin.coroutines.Continuation;

import androidx.compose.ui.layout.LayoutKt;


import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.lazy.LazyListScope;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

public final class NewKeyChooseScreenKt {
    /**
     * The model is resolved in one of three ways. The first keeps the passed model when every skip
     * condition holds. The second keeps the passed model on a restart with bit 0 of changed set.
     * The third fetches it from the ViewModelStoreOwner when bit 1 of defaults is set.
     * closeBottomSheet is only null-checked and handed to the restart lambda.
     */
    public static final void NewKeySelectScreen(Function1<? super String, Unit> openBottomSheet,
            NewKeyChooseScreenViewModel model,
            Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object> closeBottomSheet,
            Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(openBottomSheet, "openBottomSheet");
        Intrinsics.checkNotNullParameter(closeBottomSheet, "closeBottomSheet");
        androidx.compose.runtime.ComposerImpl restartComposer = composer.startRestartGroup(1478913984);
        int dirty;
        // When bit 0 of defaults is set, 6 is or-ed into the first slot without probing. Otherwise
        // restartComposer.l(openBottomSheet) picks 4 or 2, but only if the caller left bits 1-3 at
        // zero.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = changed | (restartComposer.l(openBottomSheet) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Bit 1 of defaults belongs to model. When it is set, 16 is or-ed into the model slot and
        // cleared again once a model is resolved.
        int modelDefault = defaults & 2;
        if (modelDefault != 0) {
            dirty |= 16;
        }
        NewKeyChooseScreenViewModel currentModel;
        // This skip path needs defaults bits 1 and 2 both set and dirty & 91 == 18, meaning bits 1
        // and 4 set and bits 0, 3 and 6 clear. restartComposer.t() must also be true. The model
        // argument is then used as passed.
        if ((defaults & 6) == 6 && (dirty & 91) == 18 && restartComposer.t()) {
            restartComposer.w();
            currentModel = model;
        } else {
            restartComposer.A0();
            // Bit 0 of changed comes from the restart lambda (changed | 1). When it is set and
            // restartComposer.d0() is false, the model saved from the previous run is reused and
            // no owner lookup happens.
            if ((changed & 1) != 0 && !restartComposer.d0()) {
                restartComposer.w();
                if (modelDefault != 0) {
                    // -113 is ~112, so this clears bits 4-6 and removes the 16 forced in for the
                    // model slot.
                    dirty &= -113;
                }
                currentModel = model;
            } else if (modelDefault != 0) {
                restartComposer.e(1729797275);
                // A null owner stops composition with IllegalStateException; there is no fallback
                // model.
                ViewModelStoreOwner storeOwner = LocalViewModelStoreOwner.a(restartComposer);
                if (storeOwner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
                }
                // Owners that are HasDefaultViewModelProviderFactory supply their own creation extras. Any other owner gets the
                // fixed fallback androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE.
                androidx.lifecycle.viewmodel.CreationExtras extras = storeOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
                ViewModel createdModel = ViewModelKt.a(NewKeyChooseScreenViewModel.class, storeOwner, extras, restartComposer);
                restartComposer.W(false);
                currentModel = (NewKeyChooseScreenViewModel) createdModel;
                dirty &= -113;
            } else {
                currentModel = model;
            }
            restartComposer.X();
            boolean traceInfo = ComposerKt.isTraceInProgress();
            // The scan results are collected into a Compose State. Every later read goes through
            // NewKeySelectScreen$lambda$0, so readers see the latest list.
            State scanResultState = SnapshotStateKt.collectAsState(currentModel.getScanResult(), null, restartComposer, 0, 1);
            // Starts scanning when the screen enters composition and stops it on dispose
            final class _NewKeySelectScreen$1 extends Lambda<DisposableEffectResult> implements Function1<DisposableEffectScope, DisposableEffectResult> {
                public final NewKeyChooseScreenViewModel $viewModel;

                public _NewKeySelectScreen$1(NewKeyChooseScreenViewModel viewModel) {
                    super(1);
                    $viewModel = viewModel;
                }

                @Override
                public final DisposableEffectResult invoke(DisposableEffectScope $this$DisposableEffect) {
                    Intrinsics.checkNotNullParameter($this$DisposableEffect, "$this$DisposableEffect");
                    $viewModel.startScan();
                    NewKeyChooseScreenViewModel viewModel = $viewModel;
                    // The handle keeps the same view model reference, so dispose stops scanning on
                    // the instance that started it.
                    return new NewKeyChooseScreenKt$NewKeySelectScreen$1$invoke$$inlined$onDispose$1(viewModel);
                }
            }
            // The first argument is the constant Boolean.TRUE, identical on every composition, so
            // only entering and leaving composition drive start and stop.
            EffectsKt.b(Boolean.TRUE, new _NewKeySelectScreen$1(currentModel), restartComposer);
            Modifier fillModifier = SizeKt.fillMaxSize$default(Modifier.Companion, 0.0F, 1, null);
            float padding = 32;
            // imePadding sits inside navigationBarsPadding, so the list is inset both for an open
            // keyboard and for the navigation bar.
            Modifier listModifier = WindowInsetsPadding_androidKt.navigationBarsPadding(WindowInsetsPadding_androidKt.imePadding(PaddingKt.h(fillModifier, padding, 0.0F, 2)));
            Arrangement.HorizontalOrVertical spacing = Arrangement.g(8);
            androidx.compose.ui.Alignment.Horizontal horizontalAlignment = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
            // contentPadding receives the same 32 value, as its only non-zero argument, in fourth
            // position.
            PaddingValuesImpl contentPadding = PaddingKt.b(0.0F, 0.0F, 0.0F, padding, 7);
            restartComposer.e(511388516);
            // The non-short-circuit | runs restartComposer.I on both the State and openBottomSheet
            // every time. Because the same State object lives across scans, a new device list
            // alone does not rebuild the content lambda; the lambda reads the list when it runs.
            boolean invalid = restartComposer.I(scanResultState) | restartComposer.I(openBottomSheet);
            Object listContent = restartComposer.g0();
            // Composer.Companion.getEmpty() means nothing was stored yet, as on first composition.
            // In that case, or when invalid is true, a new content object is built and passed to
            // restartComposer.O0.
            if (invalid || listContent == Composer.Companion.getEmpty()) {
                final class _NewKeySelectScreen$2$1 extends Lambda implements Function1 {
                    public final State<List<ScannedDevice>> $scanNearestDevices$delegate;
                    public final Function1<String, Unit> $openBottomSheet;
                    public final int $$dirty;

                    public _NewKeySelectScreen$2$1(State<? extends List<? extends ScannedDevice>> scanNearestDevices,
                            Function1<? super String, Unit> openSheet, int dirtyFlags) {
                        super(1);
                        $scanNearestDevices$delegate = (State<List<ScannedDevice>>) (State) scanNearestDevices;
                        $openBottomSheet = (Function1<String, Unit>) openSheet;
                        $$dirty = dirtyFlags;
                    }

                    @Override
                    public Object invoke(Object scope) {
                        invoke((LazyListScope) scope);
                        return Unit.INSTANCE;
                    }

                    /**
                     * The list is built in this order: the fixed block from getLambda_1, the
                     * empty-state block, one entry per device, then the trailing QR section.
                     */
                    public final void invoke(LazyListScope $this$LazyColumn) {
                        Intrinsics.checkNotNullParameter($this$LazyColumn, "$this$LazyColumn");
                        $this$LazyColumn.d(null, null,
                                ComposableSingletons$NewKeyChooseScreenKt.INSTANCE.getLambda_1$ui_openyRelease());
                        $this$LazyColumn.d(null, null,
                                androidx.compose.runtime.internal.ComposableLambdaKt.c(new NewKeyChooseScreenKt$NewKeySelectScreen$2$1$1($scanNearestDevices$delegate),
                                true, 937942603));
                        // The device list is read once here. The count, the contentType adapter
                        // and the row renderer all capture this same list, so a row never indexes
                        // a different list than the one the count came from.
                        List devices = NewKeyChooseScreenKt.NewKeySelectScreen$lambda$0($scanNearestDevices$delegate);
                        Function1<String, Unit> openSheet = $openBottomSheet;
                        NewKeyChooseScreenKt$NewKeySelectScreen$2$1$invoke$$inlined$items$default$1 contentType = NewKeyChooseScreenKt$NewKeySelectScreen$2$1$invoke$$inlined$items$default$1.INSTANCE;
                        // devices.size() is passed together with the contentType adapter and the
                        // row renderer, both built over devices; openSheet goes to every row's
                        // click action.
                        $this$LazyColumn.b(devices.size(), null,
                                new NewKeyChooseScreenKt$NewKeySelectScreen$2$1$invoke$$inlined$items$default$3(contentType, devices),
                                androidx.compose.runtime.internal.ComposableLambdaKt.c(new NewKeyChooseScreenKt$NewKeySelectScreen$2$1$invoke$$inlined$items$default$4(devices,
                                openSheet), true, -632812321));
                        // The trailing section comes after all device rows, so the QR option
                        // always ends the list.
                        $this$LazyColumn.d(null, null,
                                androidx.compose.runtime.internal.ComposableLambdaKt.c(new NewKeyChooseScreenKt$NewKeySelectScreen$2$1$3($openBottomSheet, $$dirty),
                                true, 577482892));
                    }
                }
                // dirty is captured here, after any model-bit clearing above.
                listContent = new _NewKeySelectScreen$2$1(scanResultState, openBottomSheet, dirty);
                restartComposer.O0(listContent);
            }
            restartComposer.W(false);
            // listContent is cast back to Function1 because the remembered slot holds an untyped
            // Object.
            androidx.compose.foundation.lazy.LazyDslKt.a(listModifier, null, contentPadding, false, spacing, horizontalAlignment, null, false,
                    (Function1) listContent, restartComposer, 221568, 202);
        }
        // When a ScopeUpdateScope is returned, it receives a lambda that calls NewKeySelectScreen
        // again with the same arguments.
        ScopeUpdateScope updateScope = restartComposer.Z();
        if (updateScope != null) {
            final class _NewKeySelectScreen$3 extends Lambda implements Function2 {
                public final Function1<String, Unit> $openBottomSheet;
                public final NewKeyChooseScreenViewModel $viewModel;
                public final Function2<CoroutineScope, Continuation<? super Unit>, Object> $closeBottomSheet;
                public final int $$changed;
                public final int $$default;

                public _NewKeySelectScreen$3(Function1<? super String, Unit> openSheet, NewKeyChooseScreenViewModel viewModel,
                        Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object> closeSheet,
                        int changedFlags, int defaultFlags) {
                    super(2);
                    $openBottomSheet = (Function1<String, Unit>) openSheet;
                    $viewModel = viewModel;
                    $closeBottomSheet = (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (Function2) closeSheet;
                    $$changed = changedFlags;
                    $$default = defaultFlags;
                }

                @Override
                public Object invoke(Object composerObject, Object changedObject) {
                    invoke((Composer) composerObject, ((Number) changedObject).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer recomposer, int changedFlags) {
                    // changed | 1 sets bit 0, and defaults is passed unchanged. A re-run with
                    // defaults bit 1 set can therefore take the branch that reuses the stored
                    // model instead of looking it up again.
                    NewKeyChooseScreenKt.NewKeySelectScreen($openBottomSheet, $viewModel, $closeBottomSheet, recomposer,
                            RecomposeScopeImplKt.updateChangedFlags($$changed | 1), $$default);
                }
            }
            // currentModel, the resolved model, is stored rather than the possibly null model
            // argument, and closeBottomSheet is stored so the re-run gets the same callback.
            updateScope.d = new _NewKeySelectScreen$3(openBottomSheet, currentModel, closeBottomSheet, changed, defaults);
        }
    }

    /**
     * Draws one clickable device row: a full-width DefaultButton, sized by SQUARE_MEDIUM_108 and
     * given the shared customShadow modifier, containing an image and a column of title and value
     * text. Before deciding whether to skip, it records changed or same for each parameter in its
     * own three-bit slot.
     */
    public static final void NearestDeviceItem(Function0<Unit> onClick, int image, String title, String value,
            Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(value, "value");
        androidx.compose.runtime.ComposerImpl restartComposer = composer.startRestartGroup(1434665119);
        int dirty;
        // Slots, each probed only if the caller left it zero: onClick gets 4 or 2 in bits 1-3,
        // image 32 or 16 in bits 4-6, title 256 or 128 in bits 7-9, and value 2048 or 1024 in bits
        // 10-12.
        if ((changed & 14) == 0) {
            dirty = (restartComposer.l(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= restartComposer.i(image) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= restartComposer.I(title) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            dirty |= restartComposer.I(value) ? 2048 : 1024;
        }
        // Mask 5851 keeps bits 0, 1, 3, 4, 6, 7, 9, 10 and 12, and 1170 is 2|16|128|1024, so
        // skipping needs all four parameters unchanged. For example, a new title stores 256
        // instead of 128 and forces a redraw.
        if ((dirty & 5851) == 1170 && restartComposer.t()) {
            restartComposer.w();
        } else {
            boolean traceInfo = ComposerKt.isTraceInProgress();
            // Row with the device image and a column holding title and value
            final class _NearestDeviceItem$1 extends Lambda implements Function3 {
                public final int $image;
                public final int $$dirty;
                public final String $title;
                public final String $value;

                public final void invoke(RowScope $this$DefaultButton, Composer buttonComposer, int buttonChanged) {
                    Intrinsics.checkNotNullParameter($this$DefaultButton, "$this$DefaultButton");
                    if ((buttonChanged & 81) == 16 && buttonComposer.getSkipping()) {
                        buttonComposer.skipToGroupEnd();
                    } else {
                        boolean contentTraceInfo = ComposerKt.isTraceInProgress();
                        Modifier.Companion modifierCompanion = Modifier.Companion;
                        Modifier rowModifier = SizeKt.fillMaxSize$default(modifierCompanion, 0.0F, 1, null);
                        int imageRes = $image;
                        int dirtyFlags = $$dirty;
                        String titleText = $title;
                        String valueText = $value;
                        buttonComposer.startReplaceableGroup(693286680);
                        androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), androidx.compose.ui.Alignment.Companion.getTop(), buttonComposer, 0);
                        buttonComposer.startReplaceableGroup(-1323940314);
                        int rowHash = ComposablesKt.getCurrentCompositeKeyHash(buttonComposer, 0);
                        CompositionLocalMap rowLocals = buttonComposer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.node.ComposeUiNode.r.getClass();
                        Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                        androidx.compose.runtime.internal.ComposableLambda rowContent = LayoutKt.modifierMaterializerOf(rowModifier);
                        if (!(buttonComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        buttonComposer.startReusableNode();
                        if (buttonComposer.getInserting()) {
                            buttonComposer.createNode(nodeFactory);
                        } else {
                            buttonComposer.useNode();
                        }
                        Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                        // The setters, nodeFactory and setHash are kept in locals because the
                        // nested column below reuses them for its own node.
                        r0_2.J(buttonComposer, rowPolicy, setMeasurePolicy);
                        Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        r0_2.J(buttonComposer, rowLocals, setLocals);
                        Function2 setHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (buttonComposer.getInserting() || !Intrinsics.areEqual(buttonComposer.rememberedValue(), Integer.valueOf(rowHash))) {
                            buttonComposer.updateRememberedValue(Integer.valueOf(rowHash));
                            buttonComposer.apply(Integer.valueOf(rowHash), setHash);
                        }
                        androidx.appcompat.view.d_2.i(0, rowContent, new SkippableUpdater<>(buttonComposer), buttonComposer, 2058660585);
                        Modifier imageModifier = SizeKt.c(modifierCompanion, 1.0F);
                        androidx.compose.foundation.ImageKt.a(androidx.compose.ui.res.PainterResources_androidKt.painterResource(imageRes, buttonComposer, 0), "", imageModifier, null, null,
                                0.0F, null, buttonComposer, 440, 120);
                        Modifier columnModifier = SizeKt.c(modifierCompanion, 1.0F);
                        Arrangement.HorizontalOrVertical verticalArrangement = Arrangement.INSTANCE.getCenter();
                        buttonComposer.startReplaceableGroup(-483455358);
                        androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(verticalArrangement,
                                androidx.compose.ui.Alignment.Companion.getStart(), buttonComposer, 0);
                        buttonComposer.startReplaceableGroup(-1323940314);
                        int columnHash = ComposablesKt.getCurrentCompositeKeyHash(buttonComposer, 0);
                        CompositionLocalMap columnLocals = buttonComposer.getCurrentCompositionLocalMap();
                        androidx.compose.runtime.internal.ComposableLambda columnContent = LayoutKt.modifierMaterializerOf(columnModifier);
                        if (!(buttonComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        buttonComposer.startReusableNode();
                        if (buttonComposer.getInserting()) {
                            buttonComposer.createNode(nodeFactory);
                        } else {
                            buttonComposer.useNode();
                        }
                        // The column passes its policy, locals and both setters to w1_2.d. Either
                        // that call's result or a column hash that differs from the remembered one
                        // causes the hash to be written.
                        if (w1_2.d(buttonComposer, columnPolicy, setMeasurePolicy, buttonComposer, columnLocals, setLocals)
                                || !Intrinsics.areEqual(buttonComposer.rememberedValue(), Integer.valueOf(columnHash))) {
                            buttonComposer.updateRememberedValue(Integer.valueOf(columnHash));
                            buttonComposer.apply(Integer.valueOf(columnHash), setHash);
                        }
                        // Unlike the row, the column's modifier content is invoked directly,
                        // before the 2058660585 group that holds the two texts.
                        columnContent.invoke(new SkippableUpdater(buttonComposer), buttonComposer, Integer.valueOf(0));
                        buttonComposer.startReplaceableGroup(2058660585);
                        // (dirtyFlags >> 6) & 14 moves the title's bits 7-9 down to bits 1-3, the
                        // first slot of DefaultText. For example, 128 (same) becomes 2 and 256
                        // (changed) becomes 4.
                        TextKt.DefaultText_CIv1rSQ(titleText, modifierCompanion, 0L, TextUnitKt.getSp(14), androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold(), null, null, false,
                                buttonComposer, ((dirtyFlags >> 6) & 14) | 27696, 228);
                        // The value's bits 10-12 are shifted the same way by 9, so 1024 becomes 2
                        // and 2048 becomes 4.
                        TextKt.DefaultText_CIv1rSQ(valueText, PaddingKt.j(modifierCompanion, 0.0F, 16, 0.0F, 0.0F, 13), 0L,
                                TextUnitKt.getSp(14), androidx.compose.ui.text.font.FontWeight.Companion.getMedium(), null, null, false, buttonComposer, ((dirtyFlags >> 9) & 14) | 27696,
                                228);
                        // The closing calls unwind innermost first: the text group, the column
                        // node and the column's two groups. Then come the row node and, last, the
                        // row's two groups.
                        buttonComposer.endReplaceableGroup();
                        buttonComposer.endNode();
                        buttonComposer.endReplaceableGroup();
                        buttonComposer.endReplaceableGroup();
                        buttonComposer.endReplaceableGroup();
                        buttonComposer.endNode();
                        buttonComposer.endReplaceableGroup();
                        buttonComposer.endReplaceableGroup();
                    }
                }

                public _NearestDeviceItem$1(int imageRes, int dirtyFlags, String titleText, String valueText) {
                    super(3);
                    $image = imageRes;
                    $$dirty = dirtyFlags;
                    $title = titleText;
                    $value = valueText;
                }

                @Override
                public Object invoke(Object scope, Object composerObject, Object changedObject) {
                    invoke((RowScope) scope, (Composer) composerObject, ((Number) changedObject).intValue());
                    return Unit.INSTANCE;
                }
            }
            // dirty & 14 forwards only the onClick slot as DefaultButton's first-parameter flags.
            // The row content is a composableLambda with key 1473192504 that captures image,
            // dirty, title and value.
            ButtonsKt.DefaultButton(onClick,
                    customShadow(SizeKt.fillMaxWidth$default(SizeKt.h(Modifier.Companion, Size.SQUARE_MEDIUM_108.getSize_D9Ej5fM()), 0.0F, 1, null)), false, null,
                    null, null, null, null, null, ButtonDefaultsTypes.SurfaceWithBase,
                    androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(restartComposer, 1473192504, true, new _NearestDeviceItem$1(image, dirty, title, value)),
                    restartComposer, (dirty & 14) | 805306368, 6, 508);
        }
        ScopeUpdateScope updateScope = restartComposer.Z();
        if (updateScope != null) {
            final class _NearestDeviceItem$2 extends Lambda implements Function2 {
                public final Function0<Unit> $onClick;
                public final int $image;
                public final String $title;
                public final String $value;
                public final int $$changed;

                public _NearestDeviceItem$2(Function0<Unit> clickHandler, int imageRes, String titleText, String valueText,
                        int changedFlags) {
                    super(2);
                    $onClick = clickHandler;
                    $image = imageRes;
                    $title = titleText;
                    $value = valueText;
                    $$changed = changedFlags;
                }

                @Override
                public Object invoke(Object composerObject, Object changedObject) {
                    invoke((Composer) composerObject, ((Number) changedObject).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer recomposer, int changedFlags) {
                    NewKeyChooseScreenKt.NearestDeviceItem($onClick, $image, $title, $value, recomposer,
                            RecomposeScopeImplKt.updateChangedFlags($$changed | 1));
                }
            }
            // The original changed is stored rather than dirty, and the re-run sets bit 0 before
            // updateChangedFlags.
            updateScope.d = new _NearestDeviceItem$2(onClick, image, title, value, changed);
        }
    }

    /**
     * Single accessor for the current device list in the scan State; the cast only narrows the
     * wildcard type.
     */
    static final List<ScannedDevice> NewKeySelectScreen$lambda$0(State<? extends List<? extends ScannedDevice>> scanNearestDevices) {
        return (List<ScannedDevice>) scanNearestDevices.getValue();
    }

    /**
     * Both device rows and the QR button use this modifier, so a change here alters both. Both
     * colour arguments are Color(872415232), one taken from shadowColor and one built inline.
     */
    static final Modifier customShadow(Modifier modifier) {
        long shadowColor = ColorKt.Color(872415232);
        return r0_2.M(modifier, 15, null, false, ColorKt.Color(872415232), shadowColor, 6);
    }
}
