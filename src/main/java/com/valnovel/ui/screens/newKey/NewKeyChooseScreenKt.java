package com.valnovel.ui.screens.newKey;

import a3.a_2;
import a3.b_2;

import ac.r0_2;

import androidx.activity.o_2;
import androidx.activity.q_2;
import androidx.compose.foundation.layout.c2_2;
import androidx.compose.foundation.layout.f_2;
import androidx.compose.foundation.layout.f_2$b;
import androidx.compose.foundation.layout.o1_2;
import androidx.compose.foundation.layout.r1_2;
import androidx.compose.foundation.layout.x1_2;
import androidx.compose.foundation.layout.z1_2;
import androidx.compose.material.w1_2;
import androidx.compose.runtime.a2_2;
import androidx.compose.runtime.f0_2;
import androidx.compose.runtime.f0_2$b;
import androidx.compose.runtime.i2_2;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.p3_2;
import androidx.compose.runtime.t1_2;
import androidx.compose.runtime.u0_2;
import androidx.compose.runtime.v0_2;
import androidx.compose.runtime.w2_2;
import androidx.compose.runtime.x0_2;
import androidx.compose.ui.e_2;
import androidx.lifecycle.c0_2;
import androidx.lifecycle.g_2;
import androidx.lifecycle.h0_2;

import com.valnovel.transport.sources.connections.ScannedDevice;
import com.valnovel.ui.util.components.ButtonDefaultsTypes;
import com.valnovel.ui.util.components.ButtonsKt;
import com.valnovel.ui.util.components.Size;
import com.valnovel.ui.util.components.TextKt;

import db.Continuation;

import f1.t_2;

import h1.b0_2$a;
import h1.g_2$a_2$a;
import h1.g_2$a_2$d;
import h1.g_2$a_2$f;

import java.util.List;

import mb.Function0;
import mb.Function1;
import mb.Function2;
import mb.Function3;

import nb.Intrinsics;
import nb.Lambda;

import r.e0_2;

import xb.CoroutineScope;

import za.Unit;

/**
 * Screen that lists scanned nearby devices as new-key candidates, with a QR-code entry at the end.
 * Every choice leaves the screen by passing a route string to openBottomSheet.
 */
public final class NewKeyChooseScreenKt {
    /**
     * changed and defaults are packed flag words. Bit 1 of defaults marks openBottomSheet as
     * defaulted and bit 2 marks model. A defaulted model is resolved from the current store owner.
     */
    public static final void NewKeySelectScreen(Function1<? super String, Unit> openBottomSheet,
            NewKeyChooseScreenViewModel model,
            Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object> closeBottomSheet,
            j_2 composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(openBottomSheet, "openBottomSheet");
        Intrinsics.checkNotNullParameter(closeBottomSheet, "closeBottomSheet");
        androidx.compose.runtime.k_2 restartComposer = composer.q(1478913984);
        int dirty;
        // The low three bits of dirty describe openBottomSheet. They are 6 when its default is
        // used, otherwise 4 or 2 from the l check, unless the caller already filled them in
        // changed.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = changed | (restartComposer.l(openBottomSheet) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int modelDefault = defaults & 2;
        // 16 marks model's slot (bits 5 to 7) as coming from the default.
        if (modelDefault != 0) {
            dirty |= 16;
        }
        NewKeyChooseScreenViewModel currentModel;
        // The skip branch needs defaults bits 2 and 4 set and dirty & 91 == 18. For example,
        // changed 0 with defaults 7 gives dirty = 6 | 16 = 22, and 22 & 91 = 18.
        if ((defaults & 6) == 6 && (dirty & 91) == 18 && restartComposer.t()) {
            restartComposer.w();
            currentModel = model;
        } else {
            restartComposer.A0();
            // With changed bit 1 set and d0() false, the passed model is kept. -113 is ~112, so it
            // clears model's three slot bits.
            if ((changed & 1) != 0 && !restartComposer.d0()) {
                restartComposer.w();
                if (modelDefault != 0) {
                    dirty &= -113;
                }
                currentModel = model;
            } else if (modelDefault != 0) {
                restartComposer.e(1729797275);
                h0_2 storeOwner = a_2.a(restartComposer);
                // Without a store owner there is nothing to create the view model from, so this
                // fails with IllegalStateException instead of continuing with null.
                if (storeOwner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
                }
                // Owners that are g_2 supply their own creation extras. Any other owner gets the
                // fixed fallback z2.a_2.a_3.b.
                z2.a_2 extras = storeOwner instanceof g_2 ? ((g_2) storeOwner).getDefaultViewModelCreationExtras() : z2.a_2.a_3.b;
                c0_2 createdModel = b_2.a(NewKeyChooseScreenViewModel.class, storeOwner, extras, restartComposer);
                restartComposer.W(false);
                currentModel = (NewKeyChooseScreenViewModel) createdModel;
                // The model now comes from the store, so its slot bits are cleared the same way as
                // in the kept-model branch.
                dirty &= -113;
            } else {
                currentModel = model;
            }
            restartComposer.X();
            f0_2$b traceInfo = f0_2.a_5;
            t1_2 scanResultState = o_2.r(currentModel.getScanResult(), restartComposer);
            // Starts scanning when the screen enters composition and stops it on dispose
            final class _NewKeySelectScreen$1 extends Lambda<u0_2> implements Function1<v0_2, u0_2> {
                public final NewKeyChooseScreenViewModel $viewModel;

                public _NewKeySelectScreen$1(NewKeyChooseScreenViewModel viewModel) {
                    super(1);
                    $viewModel = viewModel;
                }

                @Override
                public final u0_2 invoke(v0_2 $this$DisposableEffect) {
                    Intrinsics.checkNotNullParameter($this$DisposableEffect, "$this$DisposableEffect");
                    $viewModel.startScan();
                    NewKeyChooseScreenViewModel viewModel = $viewModel;
                    return new NewKeyChooseScreenKt$NewKeySelectScreen$1$invoke$$inlined$onDispose$1(viewModel);
                }
            }
            // The key is the constant TRUE, so the effect is not restarted when currentModel
            // changes. The scan stays tied to the model captured on entry.
            x0_2.b(Boolean.TRUE, new _NewKeySelectScreen$1(currentModel), restartComposer);
            e_2 fillModifier = c2_2.e(e_2.a_2.c);
            // The same 32 is used as the horizontal list padding and as the bottom content
            // padding.
            float padding = 32;
            e_2 listModifier = q_2.P(q_2.H(o1_2.h(fillModifier, padding, 0.0F, 2)));
            f_2.h_2 spacing = f_2.g(8);
            n0.b_2.a_2 horizontalAlignment = n0.a_2.a_3.n;
            // Only the bottom gets 32, so the last item is not flush with the screen edge.
            r1_2 contentPadding = o1_2.b(0.0F, 0.0F, 0.0F, padding, 7);
            restartComposer.e(511388516);
            // The list builder is cached and rebuilt only when scanResultState or openBottomSheet
            // changes. Other captured values, such as dirty, keep the value from the pass that
            // built it.
            boolean invalid = restartComposer.I(scanResultState) | restartComposer.I(openBottomSheet);
            Object listContent = restartComposer.g0();
            if (invalid || listContent == j_2.a_2.a) {
                final class _NewKeySelectScreen$2$1 extends Lambda implements Function1 {
                    public final p3_2<List<ScannedDevice>> $scanNearestDevices$delegate;
                    public final Function1<String, Unit> $openBottomSheet;
                    public final int $$dirty;

                    public _NewKeySelectScreen$2$1(p3_2<? extends List<? extends ScannedDevice>> scanNearestDevices,
                            Function1<? super String, Unit> openSheet, int dirtyFlags) {
                        super(1);
                        $scanNearestDevices$delegate = (p3_2<List<ScannedDevice>>) (p3_2) scanNearestDevices;
                        $openBottomSheet = (Function1<String, Unit>) openSheet;
                        $$dirty = dirtyFlags;
                    }

                    @Override
                    public Object invoke(Object scope) {
                        invoke((e0_2) scope);
                        return Unit.INSTANCE;
                    }

                    public final void invoke(e0_2 $this$LazyColumn) {
                        Intrinsics.checkNotNullParameter($this$LazyColumn, "$this$LazyColumn");
                        // Item order is fixed: header, empty-state item, one row per scanned
                        // device, then the QR-code section.
                        $this$LazyColumn.d(null, null,
                                ComposableSingletons$NewKeyChooseScreenKt.INSTANCE.getLambda_1$ui_openyRelease());
                        $this$LazyColumn.d(null, null,
                                i0.b_2.c(new NewKeyChooseScreenKt$NewKeySelectScreen$2$1$1($scanNearestDevices$delegate),
                                true, 937942603));
                        // The row count and each row lookup use this same list, so every index
                        // handed to a row is below devices.size().
                        List devices = NewKeyChooseScreenKt.NewKeySelectScreen$lambda$0($scanNearestDevices$delegate);
                        Function1<String, Unit> openSheet = $openBottomSheet;
                        // contentType yields null for every device and the key argument is null,
                        // so rows share one type and are matched by position.
                        NewKeyChooseScreenKt$NewKeySelectScreen$2$1$invoke$$inlined$items$default$1 contentType = NewKeyChooseScreenKt$NewKeySelectScreen$2$1$invoke$$inlined$items$default$1.INSTANCE;
                        $this$LazyColumn.b(devices.size(), null,
                                new NewKeyChooseScreenKt$NewKeySelectScreen$2$1$invoke$$inlined$items$default$3(contentType, devices),
                                i0.b_2.c(new NewKeyChooseScreenKt$NewKeySelectScreen$2$1$invoke$$inlined$items$default$4(devices,
                                openSheet), true, -632812321));
                        $this$LazyColumn.d(null, null,
                                i0.b_2.c(new NewKeyChooseScreenKt$NewKeySelectScreen$2$1$3($openBottomSheet, $$dirty),
                                true, 577482892));
                    }
                }
                listContent = new _NewKeySelectScreen$2$1(scanResultState, openBottomSheet, dirty);
                restartComposer.O0(listContent);
            }
            restartComposer.W(false);
            r.b_2.a(listModifier, null, contentPadding, false, spacing, horizontalAlignment, null, false,
                    (Function1) listContent, restartComposer, 221568, 202);
        }
        i2_2 updateScope = restartComposer.Z();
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
                    invoke((j_2) composerObject, ((Number) changedObject).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(j_2 recomposer, int changedFlags) {
                    // $$changed | 1 sets bit 1. On re-entry, model resolution can then take the
                    // branch that keeps the passed model instead of creating one.
                    NewKeyChooseScreenKt.NewKeySelectScreen($openBottomSheet, $viewModel, $closeBottomSheet, recomposer,
                            o_2.e0($$changed | 1), $$default);
                }
            }
            // The restart lambda re-runs this screen with the original changed and defaults, but
            // with the resolved currentModel rather than the caller's model.
            updateScope.d = new _NewKeySelectScreen$3(openBottomSheet, currentModel, closeBottomSheet, changed, defaults);
        }
    }

    /**
     * One square button per device: image on the left, title above value on the right. image is a
     * drawable resource id. changed holds a 3-bit slot per parameter: onClick bits 1 to 3, image 4
     * to 6, title 7 to 9, value 10 to 12.
     */
    public static final void NearestDeviceItem(Function0<Unit> onClick, int image, String title, String value,
            j_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(value, "value");
        androidx.compose.runtime.k_2 restartComposer = composer.q(1434665119);
        int dirty;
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
        // 5851 masks all four slots. The body is skipped only when each slot reads as unchanged,
        // for example 2 | 16 | 128 | 1024 = 1170.
        if ((dirty & 5851) == 1170 && restartComposer.t()) {
            restartComposer.w();
        } else {
            f0_2$b traceInfo = f0_2.a_5;
            // Row with the device image and a column holding title and value
            final class _NearestDeviceItem$1 extends Lambda implements Function3 {
                public final int $image;
                public final int $$dirty;
                public final String $title;
                public final String $value;

                public final void invoke(z1_2 $this$DefaultButton, j_2 buttonComposer, int buttonChanged) {
                    Intrinsics.checkNotNullParameter($this$DefaultButton, "$this$DefaultButton");
                    if ((buttonChanged & 81) == 16 && buttonComposer.t()) {
                        buttonComposer.w();
                    } else {
                        f0_2$b contentTraceInfo = f0_2.a_5;
                        e_2.a_2 modifierCompanion = e_2.a_2.c;
                        e_2 rowModifier = c2_2.e(modifierCompanion);
                        int imageRes = $image;
                        int dirtyFlags = $$dirty;
                        String titleText = $title;
                        String valueText = $value;
                        buttonComposer.e(693286680);
                        f1.c0_2 rowPolicy = x1_2.a(f_2.a, n0.a_2.a_3.j, buttonComposer);
                        buttonComposer.e(-1323940314);
                        int rowHash = o_2.I(buttonComposer);
                        a2_2 rowLocals = buttonComposer.z();
                        h1.g_2.r.getClass();
                        b0_2$a nodeFactory = h1.g_2.a_2.b_4;
                        i0.a_2 rowContent = t_2.b(rowModifier);
                        if (!(buttonComposer.v() instanceof androidx.compose.runtime.d_2)) {
                            o_2.O();
                            throw null;
                        }
                        buttonComposer.s();
                        if (buttonComposer.n()) {
                            buttonComposer.m(nodeFactory);
                        } else {
                            buttonComposer.A();
                        }
                        g_2$a_2$d setMeasurePolicy = h1.g_2.a_2.f_4;
                        r0_2.J(buttonComposer, rowPolicy, setMeasurePolicy);
                        g_2$a_2$f setLocals = h1.g_2.a_2.e_4;
                        r0_2.J(buttonComposer, rowLocals, setLocals);
                        g_2$a_2$a setHash = h1.g_2.a_2.i;
                        // The hash is written only for a new node or when the stored value differs
                        // from rowHash.
                        if (buttonComposer.n() || !Intrinsics.areEqual(buttonComposer.f(), Integer.valueOf(rowHash))) {
                            android.support.v4.media.b_2.h(rowHash, buttonComposer, rowHash, setHash);
                        }
                        androidx.appcompat.view.d_2.i(0, rowContent, new w2_2<>(buttonComposer), buttonComposer, 2058660585);
                        e_2 imageModifier = c2_2.c(modifierCompanion, 1.0F);
                        androidx.compose.foundation.x0_2.a(l1.b_2.a(imageRes, buttonComposer), "", imageModifier, null, null,
                                0.0F, null, buttonComposer, 440, 120);
                        e_2 columnModifier = c2_2.c(modifierCompanion, 1.0F);
                        f_2$b verticalArrangement = f_2.e;
                        buttonComposer.e(-483455358);
                        f1.c0_2 columnPolicy = androidx.compose.foundation.layout.q_2.a(verticalArrangement,
                                n0.a_2.a_3.m, buttonComposer);
                        buttonComposer.e(-1323940314);
                        int columnHash = o_2.I(buttonComposer);
                        a2_2 columnLocals = buttonComposer.z();
                        i0.a_2 columnContent = t_2.b(columnModifier);
                        if (!(buttonComposer.v() instanceof androidx.compose.runtime.d_2)) {
                            o_2.O();
                            throw null;
                        }
                        buttonComposer.s();
                        if (buttonComposer.n()) {
                            buttonComposer.m(nodeFactory);
                        } else {
                            buttonComposer.A();
                        }
                        if (w1_2.d(buttonComposer, columnPolicy, setMeasurePolicy, buttonComposer, columnLocals, setLocals)
                                || !Intrinsics.areEqual(buttonComposer.f(), Integer.valueOf(columnHash))) {
                            android.support.v4.media.b_2.h(columnHash, buttonComposer, columnHash, setHash);
                        }
                        columnContent.invoke(new w2_2(buttonComposer), buttonComposer, Integer.valueOf(0));
                        buttonComposer.e(2058660585);
                        // (dirtyFlags >> 6) & 14 moves title's slot into the first slot of the
                        // text call, for example 256 >> 6 = 4. value uses >> 9 the same way.
                        TextKt.DefaultText_CIv1rSQ(titleText, modifierCompanion, 0L, q_2.E(14), t1.p_2.g, null, null, false,
                                buttonComposer, ((dirtyFlags >> 6) & 14) | 27696, 228);
                        TextKt.DefaultText_CIv1rSQ(valueText, o1_2.j(modifierCompanion, 0.0F, 16, 0.0F, 0.0F, 13), 0L,
                                q_2.E(14), t1.p_2.f, null, null, false, buttonComposer, ((dirtyFlags >> 9) & 14) | 27696,
                                228);
                        buttonComposer.G();
                        buttonComposer.H();
                        buttonComposer.G();
                        buttonComposer.G();
                        buttonComposer.G();
                        buttonComposer.H();
                        buttonComposer.G();
                        buttonComposer.G();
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
                    invoke((z1_2) scope, (j_2) composerObject, ((Number) changedObject).intValue());
                    return Unit.INSTANCE;
                }
            }
            // The tile is SQUARE_MEDIUM_108 high with customShadow applied. dirty & 14 forwards
            // only onClick's slot to the button.
            ButtonsKt.DefaultButton(onClick,
                    customShadow(c2_2.g(c2_2.h(e_2.a_2.c, Size.SQUARE_MEDIUM_108.getSize_D9Ej5fM()))), false, null,
                    null, null, null, null, null, ButtonDefaultsTypes.SurfaceWithBase,
                    i0.b_2.b(restartComposer, 1473192504, new _NearestDeviceItem$1(image, dirty, title, value)),
                    restartComposer, (dirty & 14) | 805306368, 6, 508);
        }
        i2_2 updateScope = restartComposer.Z();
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
                    invoke((j_2) composerObject, ((Number) changedObject).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(j_2 recomposer, int changedFlags) {
                    NewKeyChooseScreenKt.NearestDeviceItem($onClick, $image, $title, $value, recomposer,
                            o_2.e0($$changed | 1));
                }
            }
            updateScope.d = new _NearestDeviceItem$2(onClick, image, title, value, changed);
        }
    }

    /**
     * Single reader for the scan list, shared by the row builder and the empty-state item so both
     * see the same value.
     */
    static final List<ScannedDevice> NewKeySelectScreen$lambda$0(p3_2<? extends List<? extends ScannedDevice>> scanNearestDevices) {
        return (List<ScannedDevice>) scanNearestDevices.getValue();
    }

    /**
     * Both color arguments come from the same constant, so the two shadow colors always match.
     */
    static final e_2 customShadow(e_2 modifier) {
        long shadowColor = androidx.appcompat.widget.g_2.d(872415232);
        return r0_2.M(modifier, 15, null, false, androidx.appcompat.widget.g_2.d(872415232), shadowColor, 6);
    }
}
