package com.valnovel.ui.screens.configuration;

import ab.EmptyList;

import ac.r0_2;

import android.support.v4.media.b_2;
import android.support.v4.media.c_2;

import androidx.activity.o_2;
import androidx.appcompat.widget.g_2;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.c2_2;
import androidx.compose.foundation.layout.f_2;
import androidx.compose.foundation.layout.f_2$b;
import androidx.compose.foundation.layout.i_2;
import androidx.compose.foundation.layout.l1_2;
import androidx.compose.foundation.layout.o1_2;
import androidx.compose.foundation.layout.q_2;
import androidx.compose.foundation.layout.x1_2;
import androidx.compose.foundation.layout.z1_2;
import androidx.compose.material.a6_2;
import androidx.compose.material.b5_2;
import androidx.compose.material.c1_2;
import androidx.compose.material.d1_2;
import androidx.compose.material.e1_2;
import androidx.compose.material.m8_2;
import androidx.compose.material.s1_2;
import androidx.compose.material.w1_2;
import androidx.compose.runtime.a2_2;
import androidx.compose.runtime.d_2;
import androidx.compose.runtime.f0_2;
import androidx.compose.runtime.f0_2$b;
import androidx.compose.runtime.i2_2;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.j_2$a_2$a;
import androidx.compose.runtime.p3_2;
import androidx.compose.runtime.q3_2;
import androidx.compose.runtime.r1_2;
import androidx.compose.runtime.t1_2;
import androidx.compose.runtime.v0_2;
import androidx.compose.runtime.w2_2;
import androidx.compose.runtime.x0_2;
import androidx.compose.ui.e_2;
import androidx.lifecycle.h0_2;

import com.valnovel.ui.models.CheckboxModel;
import com.valnovel.ui.models.SettingsFloatModel;
import com.valnovel.ui.models.SettingsSliderModel;
import com.valnovel.ui.models.SettingsTextModel;
import com.valnovel.ui.util.components.ButtonsKt;
import com.valnovel.ui.util.components.TextKt;

import f1.c0_2;
import f1.t_2;

import h1.b0_2$a;
import h1.g_2$a_2$a;
import h1.g_2$a_2$d;
import h1.g_2$a_2$f;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

import lock.settings.LockDeviceWrapper;

import mb.Function0;
import mb.Function1;
import mb.Function2;
import mb.Function3;

import n.s_2;
import n.y_2;

import nb.Intrinsics;
import nb.Lambda;

import o1.a0_2;

import settings.SettingsCatalog;

import r.e0_2;

import x.u0_2;

import za.Unit;

/**
 * Composables for the key configuration screen: the screen itself, one card per setting kind
 * (float, slider, switch, text) and the button that swaps its label while loading.
 */
public final class KeyConfigurationScreenKt {
    /**
     * Card with a title row, a text field that edits the value as a String, and a description. The
     * edit state is local to the card and starts from the model's current value.
     */
    public static final void FloatType(SettingsFloatModel settings, j_2 composer, int changed) {
        int dirty;
        Intrinsics.f(settings, "settings");
        androidx.compose.runtime.k_2 composerImpl = composer.q(-652930995);
        // Bits selected by 0xe describe the settings argument. When the caller left them zero,
        // they are filled from I(settings): 4 if it reports a change, 2 if not. Example: changed =
        // 0 and no change gives dirty = 2.
        if ((changed & 0xe) == 0) {
            dirty = (composerImpl.I(settings) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The content is skipped only when dirty & 0xb equals 2 and t() is true. dirty = 2 passes
        // the test. dirty = 4 gives 0. With bit 0 set, 2 | 1 gives 3 and 4 | 1 gives 1, so the
        // body always runs.
        if (!((dirty & 0xb) != 2 || !composerImpl.t())) {
            composerImpl.w();
        } else {
            f0_2$b companion = f0_2.a_5;
            Object[] keys = new Object[0];
            composerImpl.e(1157296644);
            boolean settingsChanged = composerImpl.I(settings);
            Object value = composerImpl.g0();
            // A new factory is stored only when settings reports a change or the slot still holds
            // the empty marker. The factory therefore follows the model instance: an unchanged
            // model keeps the cached one.
            if (settingsChanged || value == j_2.a_2.a) {
                class FloatTypeNewValue extends Lambda<t1_2<String>> implements Function0<t1_2<String>> {
                    public final SettingsFloatModel settings;

                    public FloatTypeNewValue(SettingsFloatModel model) {
                        super(0);
                        settings = model;
                    }

                    @Override
                    public final t1_2<String> invoke() {
                        // The field edits a String copy of the number. For example, a current
                        // value of 2.5 starts the field as "2.5".
                        return o_2.W(String.valueOf(settings.getCurrentValue()));
                    }
                }
                value = new FloatTypeNewValue(settings);
                composerImpl.O0(value);
            }
            composerImpl.W(false);
            // The keys array is empty, so only the cached factory above ties this state to the
            // model.
            t1_2 newValue = (t1_2) g_2.J(keys, null, null, (Function0) value, composerImpl, 6);
            composerImpl.e(-492369756);
            Object existing = composerImpl.g0();
            // The interaction source is created only when the slot is empty. Later passes reuse
            // the stored instance, so the same object reaches the decoration box every time.
            Object interactionSource = existing == j_2.a_2.a
                    ? c_2.l(composerImpl) : existing;
            composerImpl.W(false);
            q.l_2 interactionSourceValue = (q.l_2) interactionSource;
            class FloatTypeContent extends Lambda implements Function2 {
                public final t1_2<String> newValueDelegate;
                public final SettingsFloatModel settings;
                public final int dirty;
                public final q.l_2 interactionSource;

                public final void invoke(j_2 composer, int changed) {
                    if ((changed & 0xb) == 2 && composer.t()) {
                        composer.w();
                    } else {
                        f0_2$b companion = f0_2.a_5;
                        e_2.a_2 modifier = e_2.a_2.c;
                        float padding = 8;
                        e_2 contentModifier = o1_2.j(modifier, padding, 0.0F, padding, 0.0F, 10);
                        t1_2<String> newValue = newValueDelegate;
                        SettingsFloatModel model = settings;
                        q.l_2 interactionSource = this.interactionSource;
                        // Column
                        composer.e(-483455358);
                        c0_2 measurePolicy = q_2.a(f_2.c, n0.a_2.a_3.m, composer);
                        composer.e(-1323940314);
                        int compositeKeyHash = o_2.I(composer);
                        a2_2 localMap = composer.z();
                        h1.g_2.r.getClass();
                        b0_2$a constructorFn = h1.g_2.a_2.b_4;
                        i0.a_2 materialized = t_2.b(contentModifier);
                        // The layout needs an applier of type d_2. Otherwise O() is called, and if
                        // it returns, throw null raises a NullPointerException, so layout never
                        // continues.
                        if (!(composer.v() instanceof d_2)) {
                            o_2.O();
                            throw null;
                        }
                        composer.s();
                        if (composer.n()) {
                            composer.m(constructorFn);
                        } else {
                            composer.A();
                        }
                        g_2$a_2$d setMeasurePolicy = h1.g_2.a_2.f_4;
                        r0_2.J(composer, measurePolicy, setMeasurePolicy);
                        g_2$a_2$f setLocalMap = h1.g_2.a_2.e_4;
                        r0_2.J(composer, localMap, setLocalMap);
                        g_2$a_2$a setCompositeKeyHash = h1.g_2.a_2.i;
                        // The hash is written only when n() is true or the stored value differs
                        // from the current hash, not on every pass.
                        if (composer.n() || !Intrinsics.a(composer.f(), compositeKeyHash)) {
                            b_2.h(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                        }
                        androidx.appcompat.view.d_2.i(0, materialized, new w2_2<>(composer), composer, 2058660585);
                        // Title row
                        e_2 rowModifier = c2_2.g(o1_2.j(modifier, 0.0F, padding, 0.0F, 0.0F, 13));
                        c0_2 rowMeasurePolicy = a1.a_2.f(composer, 693286680, f_2.f, n0.a_2.a_3.k, composer, -1323940314);
                        int rowCompositeKeyHash = o_2.I(composer);
                        a2_2 rowLocalMap = composer.z();
                        i0.a_2 rowMaterialized = t_2.b(rowModifier);
                        if (!(composer.v() instanceof d_2)) {
                            o_2.O();
                            throw null;
                        }
                        composer.s();
                        if (composer.n()) {
                            composer.m(constructorFn);
                        } else {
                            composer.A();
                        }
                        if (w1_2.d(composer, rowMeasurePolicy, setMeasurePolicy, composer, rowLocalMap, setLocalMap) || !Intrinsics.a(composer.f(), rowCompositeKeyHash)) {
                            b_2.h(rowCompositeKeyHash, composer, rowCompositeKeyHash, setCompositeKeyHash);
                        }
                        androidx.appcompat.view.d_2.i(0, rowMaterialized, new w2_2<>(composer), composer, 2058660585);
                        float weight = 1;
                        // Rejects a weight that is zero, negative or NaN. A weight of 0 would
                        // throw "invalid weight 0.0; must be greater than zero". The fixed 1
                        // always passes.
                        if ((weight > 0.0 ? 1 : 0) == 0) {
                            StringBuilder sb2 = new StringBuilder();
                            sb2.append("invalid weight ").append(weight).append("; must be greater than zero");
                            throw new IllegalArgumentException((sb2.toString()).toString());
                        }
                        // With weight 1 in the row, the title takes the width the row leaves over.
                        e_2 weightModifier = modifier.c(new LayoutWeightElement(weight, true));
                        String title = model.getTitle();
                        q3_2 localColors = e1_2.a_5;
                        long titleColor = ((d1_2) composer.J(localColors)).g();
                        long titleSize = androidx.activity.q_2.E(14);
                        t1.p_2 fontWeight = t1.p_2.g;
                        m8_2.b(title, weightModifier, titleColor, titleSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131024);
                        composer.G();
                        composer.H();
                        composer.G();
                        composer.G();
                        // Value input field
                        String text = KeyConfigurationScreenKt.FloatType$lambda$12(newValue);
                        // Differs from the text field options in TextType only in the first
                        // argument: 3 here, 1 there.
                        u0_2 keyboardOptions = new u0_2(3, 7, 3);
                        e_2 sizeModifier = c2_2.h(o1_2.h(modifier, 0.0F, 10, 1), 30);
                        long background = s0.t_2.c;
                        float cornerRadius = 6;
                        e_2 fieldModifier = c2_2.g(g_2.q(androidx.compose.foundation.k_2.a(sizeModifier, background, w.g_2.a(cornerRadius)), 1,
                                ((d1_2) composer.J(localColors)).k(), w.g_2.a(cornerRadius)));
                        a0_2 textStyle = new a0_2(((d1_2) composer.J(localColors)).g(), androidx.activity.q_2.E(14), fontWeight, null, 16777208);
                        composer.e(511388516);
                        // The listener is keyed on both the state and the model. A change of
                        // either builds a new listener, so it never holds an old state or model.
                        boolean keysChanged = composer.I(newValue) | composer.I(model);
                        Object onValueChange = composer.f();
                        if (keysChanged || onValueChange == j_2.a_2.a) {
                            onValueChange = new KeyConfigurationScreenKt$FloatType$1$1$2$1(model, newValue);
                            composer.C(onValueChange);
                        }
                        composer.G();
                        x.f_2.a(text, (Function1) onValueChange, fieldModifier, false, false, textStyle, keyboardOptions, null, true,
                                0, 0, null, null, null, null, i0.b_2.b(composer,
                                        -305972432,
                                        new KeyConfigurationScreenKt$FloatType$1$1$3(interactionSource, newValue)),
                                composer, 102236160, 196608, 32408);
                        e_2 descriptionModifier = o1_2.j(modifier, 0.0F, 0.0F, 0.0F, 4, 7);
                        m8_2.b(model.getDescription(), descriptionModifier,
                                ((d1_2) composer.J(localColors)).g(),
                                androidx.activity.q_2.E(12),
                                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                composer, 3120, 0, 131056);
                        androidx.appcompat.view.d_2.k(composer);
                    }
                }

                public FloatTypeContent(t1_2<String> newValue, SettingsFloatModel model, int dirty, q.l_2 interactionSource) {
                    super(2);
                    newValueDelegate = newValue;
                    settings = model;
                    this.dirty = dirty;
                    this.interactionSource = interactionSource;
                }

                @Override
                public Object invoke(Object o, Object o2) {
                    invoke((j_2) o, ((Number) o2).intValue());
                    return Unit.a;
                }
            }
            // Each setting card is full width with corner radius 12 and colour a() from e1_2.a_5.
            // SliderType, SwitchType and TextType use the same call.
            c1_2.a(c2_2.f(e_2.a_2.c, 1.0F), w.g_2.a(12),
                    ((d1_2) composerImpl.J(e1_2.a_5)).a(), 0.0F,
                    i0.b_2.b(composerImpl,
                            -287695184,
                            new FloatTypeContent(newValue, settings, dirty, interactionSourceValue)),
                    composerImpl, 1572870, 56);
        }
        // When Z() returns null, no re-run can be registered, so the method ends without setting
        // scope.d.
        i2_2 scope = composerImpl.Z();
        if (scope == null) {
            return;
        }
        // Re-runs this composable when its scope is recomposed
        class FloatTypeUpdateScope extends Lambda implements Function2 {
            public final SettingsFloatModel settings;
            public final int changed;

            public FloatTypeUpdateScope(SettingsFloatModel model, int changed) {
                super(2);
                settings = model;
                this.changed = changed;
            }

            @Override
            public Object invoke(Object o, Object o2) {
                invoke((j_2) o, ((Number) o2).intValue());
                return Unit.a;
            }

            public final void invoke(j_2 composer, int changed) {
                FloatType(settings, composer,
                        o_2.e0(this.changed | 1));
            }
        }
        // The stored lambda re-enters FloatType with the same settings and with changed | 1 passed
        // through e0.
        scope.d = new FloatTypeUpdateScope(settings, changed);
    }

    /**
     * Screen for one key: loads the lock configuration for keyId and lists its settings, with
     * pull-to-refresh. keyId is required. model is used only when bit 0 of defaults is clear.
     */
    public static final void KeyConfigurationScreen(KeyConfigurationViewModel model, UUID keyId, j_2 composer, int changed, int defaults) {
        KeyConfigurationViewModel viewModel;
        int i = changed;
        Intrinsics.f(keyId, "keyId");
        androidx.compose.runtime.k_2 composerImpl = composer.q(48039980);
        Integer zero = 0;
        // Bit 0 of defaults set means no view model was passed. One is then fetched from the
        // ViewModelStoreOwner in scope, and the model argument is ignored.
        if ((defaults & 1) != 0) {
            composerImpl.e(1729797275);
            h0_2 storeOwner = a3.a_2.a(composerImpl);
            // Without an owner no view model can be obtained, so the screen throws
            // IllegalStateException instead of rendering.
            if (storeOwner == null) {
                throw new IllegalStateException(
                        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
            }
            // Owners of type androidx.lifecycle.g_2 supply their own default creation extras. All
            // others fall back to z2.a_2.a_3.b.
            z2.a_2 extras =
                    storeOwner instanceof androidx.lifecycle.g_2
                            ? ((androidx.lifecycle.g_2) storeOwner).getDefaultViewModelCreationExtras()
                            : z2.a_2.a_3.b;
            KeyConfigurationViewModel keyConfigurationViewModel = (KeyConfigurationViewModel)
                    a3.b_2.a(
                            KeyConfigurationViewModel.class, storeOwner, extras, composerImpl
                    );
            composerImpl.W(false);
            viewModel = keyConfigurationViewModel;
        } else {
            viewModel = model;
        }
        f0_2$b companion = f0_2.a_5;
        // Start values are null for the configuration and false for loading and sentLoading. Until
        // a configuration arrives, the "Failed to find controller" message is composed.
        t1_2 lockConfiguration = o_2.q(viewModel.getLockConfiguration(), null, null, composerImpl, 2);
        t1_2 loadingState = o_2.q(viewModel.getLoading(), false, null, composerImpl, 2);
        t1_2 sentLoadingState = o_2.q(viewModel.getSentLoading(), false, null, composerImpl, 2);

        class KeyConfigurationScreenEffect extends Lambda implements Function1<v0_2, androidx.compose.runtime.u0_2> {
            public final KeyConfigurationViewModel viewModel;
            public final UUID keyId;

            public KeyConfigurationScreenEffect(KeyConfigurationViewModel model, UUID keyId) {
                super(1);
                viewModel = model;
                this.keyId = keyId;
            }

            @Override
            public final androidx.compose.runtime.u0_2 invoke(v0_2 DisposableEffect) {
                Intrinsics.f(DisposableEffect, "$this$DisposableEffect");
                // When no lock is found for keyId, init is skipped and nothing here loads a
                // configuration.
                LockDeviceWrapper lockDevice = viewModel.getLock(keyId);
                if (lockDevice != null) {
                    viewModel.init(lockDevice);
                }
                KeyConfigurationViewModel viewModelresult = viewModel;
                // The dispose handler is returned whether or not a lock was found, and it holds
                // the view model.
                return new KeyConfigurationScreenKt$KeyConfigurationScreen$1$invoke$$inlined$onDispose$1(viewModelresult);
            }
        }

        KeyConfigurationScreenEffect functionResult = new KeyConfigurationScreenEffect(viewModel, keyId);
        // The key is the constant TRUE. It never changes between passes, so recomposition does not
        // restart this effect.
        x0_2.b(Boolean.TRUE, functionResult, composerImpl);

        // Pull-to-refresh: reloads the lock configuration
        class KeyConfigurationScreenState extends Lambda implements Function0 {
            public final KeyConfigurationViewModel viewModel;
            public final UUID keyId;

            public KeyConfigurationScreenState(KeyConfigurationViewModel model, UUID keyId) {
                super(0);
                viewModel = model;
                this.keyId = keyId;
            }

            @Override
            public Object invoke() {
                initLockIfPresent();
                return Unit.a;
            }

            /**
             * Same lookup as the effect. A refresh for a key with no lock calls nothing on the
             * view model.
             */
            public final void initLockIfPresent() {
                LockDeviceWrapper lockDevice = viewModel.getLock(keyId);
                if (lockDevice != null) {
                    viewModel.init(lockDevice);
                }
            }
        }
        KeyConfigurationScreenState keyConfigurationScreenState = new KeyConfigurationScreenState(viewModel, keyId);
        // The refresh state follows the same loading flag that removes the list.
        a0.o_2 refreshState = a0.q_2.s(KeyConfigurationScreen$lambda$1(loadingState), keyConfigurationScreenState, composerImpl);
        // Column
        composerImpl.e(-483455358);
        e_2.a_2 modifier = e_2.a_2.c;
        c0_2 measurePolicy = q_2.a(f_2.c, n0.a_2.a_3.m, composerImpl);
        composerImpl.e(-1323940314);
        int compositeKeyHash = o_2.I(composerImpl);
        a2_2 localMap = composerImpl.R();
        h1.g_2.r.getClass();
        b0_2$a constructorFn = h1.g_2.a_2.b_4;
        i0.a_2 materialized = t_2.b(modifier);
        if (!(composerImpl.a instanceof d_2)) {
            o_2.O();
            throw null;
        }
        composerImpl.s();
        if (composerImpl.M) {
            composerImpl.m(constructorFn);
        } else {
            composerImpl.A();
        }
        g_2$a_2$d setMeasurePolicy = h1.g_2.a_2.f_4;
        r0_2.J(composerImpl, measurePolicy, setMeasurePolicy);
        g_2$a_2$f setLocalMap = h1.g_2.a_2.e_4;
        r0_2.J(composerImpl, localMap, setLocalMap);
        g_2$a_2$a setCompositeKeyHash = h1.g_2.a_2.i;
        if (composerImpl.M || !Intrinsics.a(composerImpl.g0(), compositeKeyHash)) {
            android.support.v4.media.a_2.q(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
        }
        // The zero passed here is the boxed Integer shared by all the a1.a_2.m calls in this
        // method.
        a1.a_2.m(composerImpl, materialized, composerImpl, zero, 2058660585);
        // Box with pull-to-refresh
        e_2 refreshModifier = a0.k_2.a(modifier, refreshState);
        composerImpl.e(733328855);
        c0_2 measurePolicy2 = i_2.c(n0.a_2.a_3.a, false, composerImpl);
        composerImpl.e(-1323940314);
        int compositeKeyHash3 = o_2.I(composerImpl);
        a2_2 localMap3 = composerImpl.R();
        i0.a_2 materialized2 = t_2.b(refreshModifier);
        if (!(composerImpl.a instanceof d_2)) {
            o_2.O();
            throw null;
        }
        composerImpl.s();
        if (composerImpl.M) {
            composerImpl.m(constructorFn);
        } else {
            composerImpl.A();
        }
        r0_2.J(composerImpl, measurePolicy2, setMeasurePolicy);
        r0_2.J(composerImpl, localMap3, setLocalMap);
        if (composerImpl.M || !Intrinsics.a(composerImpl.g0(), compositeKeyHash3)) {
            android.support.v4.media.a_2.q(compositeKeyHash3, composerImpl, compositeKeyHash3, setCompositeKeyHash);
        }
        a1.a_2.m(composerImpl, materialized2, composerImpl, zero, 2058660585);
        androidx.compose.foundation.layout.l_2 BoxScopeInstance = androidx.compose.foundation.layout.l_2.a;
        composerImpl.e(1996598640);
        // While loading, the list is not composed at all. Only the refresh indicator remains, plus
        // the message if there is no configuration.
        if (!KeyConfigurationScreen$lambda$1(loadingState)) {
            float padding = 16;
            class KeyConfigurationScreenList extends Lambda implements Function1 {
                public final p3_2<SettingsCatalog> listSettingsDelegate;
                public final KeyConfigurationViewModel viewModel;
                public final p3_2<Boolean> sentLoadingDelegate;
                public final UUID keyId;

                public final void invoke(e0_2 LazyColumn) {
                    Intrinsics.f(LazyColumn, "$this$LazyColumn");
                    // Items are added only when a configuration exists. Otherwise the lazy column
                    // stays empty.
                    if (KeyConfigurationScreenKt.KeyConfigurationScreen$lambda$0(listSettingsDelegate) != null) {
                        ComposableSingletons$KeyConfigurationScreenKt singletons = ComposableSingletons$KeyConfigurationScreenKt.INSTANCE;
                        LazyColumn.d(null, null, singletons.getLambda_1$ui_openyRelease());
                        // The delegate is read a second time here. A null result on this read
                        // gives an empty list rather than a crash.
                        SettingsCatalog queryState = KeyConfigurationScreenKt.KeyConfigurationScreen$lambda$0(listSettingsDelegate);
                        List list;
                        if (queryState != null) {
                            // The items are passed as an unmodifiable view, so item code cannot
                            // change the catalog's list through it.
                            list = Collections.unmodifiableList(queryState.items);
                        } else {
                            list = null;
                        }
                        if (list == null) {
                            list = EmptyList.a;
                        }
                        KeyConfigurationViewModel viewModel2 = viewModel;
                        KeyConfigurationScreenKt$KeyConfigurationScreen$2$1$1$invoke$$inlined$items$default$1 keyFunction =
                                KeyConfigurationScreenKt$KeyConfigurationScreen$2$1$1$invoke$$inlined$items$default$1.INSTANCE;
                        // Item order is fixed: a header, one item per setting, an item built from
                        // sentLoading, the view model and keyId, then a footer.
                        LazyColumn.b(list.size(), null, new KeyConfigurationScreenKt$KeyConfigurationScreen$2$1$1$invoke$$inlined$items$default$3(keyFunction, list), i0.b_2.c(new KeyConfigurationScreenKt$KeyConfigurationScreen$2$1$1$invoke$$inlined$items$default$4(list, viewModel2), true, -632812321));
                        LazyColumn.d(null, null, i0.b_2.c(new KeyConfigurationScreenKt$KeyConfigurationScreen$2$1$1$2(sentLoadingDelegate, viewModel, keyId), true, 1880894415));
                        LazyColumn.d(null, null, singletons.getLambda_2$ui_openyRelease());
                    }
                }

                public KeyConfigurationScreenList(p3_2<? extends SettingsCatalog> listSettings, KeyConfigurationViewModel model, p3_2<Boolean> sentLoading, UUID keyId) {
                    super(1);
                    listSettingsDelegate = (p3_2<SettingsCatalog>) listSettings;
                    viewModel = model;
                    sentLoadingDelegate = sentLoading;
                    this.keyId = keyId;
                }

                @Override
                public Object invoke(Object o) {
                    invoke((e0_2) o);
                    return Unit.a;
                }
            }
            // The padding value 16 is used both for the horizontal inset of the list and for the
            // f_2.g argument.
            r.b_2.a(androidx.activity.q_2.P(androidx.activity.q_2.H(c2_2.e(o1_2.h(modifier, padding, 0.0F, 2)))),
                    null, null, false, f_2.g(padding), null, null, false,
                    new KeyConfigurationScreenList(lockConfiguration, viewModel, sentLoadingState, keyId), composerImpl, 24576, 238);
        }
        composerImpl.W(false);
        composerImpl.e(1996603588);
        // Composed whenever there is no configuration, including while loading. Its g_2.n argument
        // is 0.0 while loading and 1.0 otherwise.
        if (KeyConfigurationScreen$lambda$0(lockConfiguration) == null) {
            e_2 messageModifier = g_2.n(BoxScopeInstance.b(o1_2.h(c2_2.e(modifier), 25, 0.0F, 2), n0.a_2.a_3.e),
                    KeyConfigurationScreen$lambda$1(loadingState) ? 0.0F : 1.0F);
            f_2$b arrangement2 = f_2.e;
            n0.b_2.a_2 horizontalAlignment = n0.a_2.a_3.n;
            composerImpl.e(-483455358);
            c0_2 measurePolicy4 = q_2.a(arrangement2, horizontalAlignment, composerImpl);
            composerImpl.e(-1323940314);
            int compositeKeyHash5 = o_2.I(composerImpl);
            a2_2 localMap5 = composerImpl.R();
            i0.a_2 materialized4 = t_2.b(messageModifier);
            if (!(composerImpl.a instanceof d_2)) {
                o_2.O();
                throw null;
            }
            composerImpl.s();
            if (composerImpl.M) {
                composerImpl.m(constructorFn);
            } else {
                composerImpl.A();
            }
            r0_2.J(composerImpl, measurePolicy4, setMeasurePolicy);
            r0_2.J(composerImpl, localMap5, setLocalMap);
            if (composerImpl.M || !Intrinsics.a(composerImpl.g0(), compositeKeyHash5)) {
                android.support.v4.media.a_2.q(compositeKeyHash5, composerImpl, compositeKeyHash5, setCompositeKeyHash);
            }
            a1.a_2.m(composerImpl, materialized4, composerImpl, zero, 2058660585);
            long fontSize = androidx.activity.q_2.E(17);
            // Fixed English text, unlike the button labels, which come from string resources.
            m8_2.b("Failed to find controller", modifier, s0.t_2.b, fontSize, null, null, null, androidx.activity.q_2.E(0), null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 12586422, 0, 130928);
            b_2.j(composerImpl, false, true, false, false);
        }
        composerImpl.W(false);
        // Comes after the list and the message in the box and receives the same loading flag and
        // refresh state.
        a0.f_2.a(KeyConfigurationScreen$lambda$1(loadingState), refreshState, BoxScopeInstance.b(modifier, n0.a_2.a_3.b), 0L, 0L, true, composerImpl, 196672, 24);
        b_2.j(composerImpl, false, true, false, false);
        composerImpl.W(false);
        composerImpl.W(true);
        composerImpl.W(false);
        composerImpl.W(false);
        i2_2 scope = composerImpl.Z();
        if (scope == null) {
            return;
        }
        class KeyConfigurationScreenUpdateScope extends Lambda implements Function2 {
            public final KeyConfigurationViewModel viewModel;
            public final UUID keyId;
            public final int changed;
            public final int defaults;

            public KeyConfigurationScreenUpdateScope(KeyConfigurationViewModel model, UUID keyId, int changed, int defaults) {
                super(2);
                viewModel = model;
                this.keyId = keyId;
                this.changed = changed;
                this.defaults = defaults;
            }

            @Override
            public Object invoke(Object o, Object o2) {
                invoke((j_2) o, ((Number) o2).intValue());
                return Unit.a;
            }

            public final void invoke(j_2 composer, int changed) {
                KeyConfigurationScreenKt.KeyConfigurationScreen(viewModel, keyId, composer, o_2.e0(this.changed | 1),
                        defaults);
            }
        }
        final KeyConfigurationScreenUpdateScope keyConfigurationScreenUpdateScope =
                new KeyConfigurationScreenUpdateScope(viewModel, keyId, i, defaults);
        // The stored lambda re-enters the screen with the resolved view model, not the original
        // argument, and keeps the original defaults.
        scope.d = keyConfigurationScreenUpdateScope;
    }

    /**
     * Full-width button, 52 high, corner radius 12. Both labels are always composed, and the
     * loading flag only changes their target offsets and alphas.
     */
    static final void LoadingButton(boolean loading, Function0<Unit> action, j_2 composer, int changed) {
        int dirty;
        androidx.compose.runtime.k_2 composerImpl = composer.q(-453215247);
        // There are two parameter slots: bits 0xe for loading (4 changed, 2 unchanged) and bits
        // 0x70 for action (32 changed, 16 unchanged).
        if ((changed & 0xe) == 0) {
            dirty = (composerImpl.c(loading) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Skips only when both parameters are unchanged: 2 | 16 = 18, and 18 & 0x5b = 18. A
        // changed loading flag gives 4 | 16 = 20, and 20 & 0x5b = 16, so the body runs.
        if ((((changed & 0x70) == 0
                ? dirty | (composerImpl.l(action) ? 32 : 16) : dirty) & 0x5b) == 18 && composerImpl.t()) {
            composerImpl.w();
        } else {
            f0_2$b companion = f0_2.a_5;
            // All four targets flip with loading. The save row offset is 60 vs 0 and its alpha 0
            // vs 1. The please-wait alpha is 1 vs 0 and its offset -9 vs -60.
            float offsetTarget = loading ? (float) 60 : 0;
            s_2 easing = y_2.a_5;
            p3_2 animOffsetX = n.e_2.a(offsetTarget, n.k_2.e(0, 0, easing, 3), composerImpl, 0, 12);
            p3_2 animTextAlpha = n.e_2.b(loading ? 0.0F : 1.0F, n.k_2.e(0, 0, easing, 3), composerImpl, 0, 28);
            p3_2 animLoadTextAlpha = n.e_2.b(loading ? 1.0F : 0.0F, n.k_2.e(0, 0, easing, 3), composerImpl, 0, 28);
            p3_2 animLoadTextOffset = n.e_2.a(loading ? -(float) 9 : -60, n.k_2.e(0, 0, easing, 3), composerImpl, 0, 12);
            e_2 buttonModifier = o_2.o(c2_2.h(c2_2.f(e_2.a_2.c, 1.0F), 52), w.g_2.a(12));
            composerImpl.e(1157296644);
            boolean actionChanged = composerImpl.I(action);
            Object onClick = composerImpl.g0();
            // The click wrapper is rebuilt only when action changes. Otherwise the cached instance
            // goes to DefaultButton.
            if (actionChanged || onClick == j_2.a_2.a) {
                class LoadingButtonClick extends Lambda implements Function0 {
                    public final Function0<Unit> action;

                    public LoadingButtonClick(Function0<Unit> action) {
                        super(0);
                        this.action = action;
                    }

                    @Override
                    public Object invoke() {
                        performAction();
                        return Unit.a;
                    }

                    public final void performAction() {
                        action.invoke();
                    }
                }
                onClick = new LoadingButtonClick(action);
                composerImpl.O0(onClick);
            }
            composerImpl.W(false);
            class LoadingButtonContent extends Lambda implements Function3 {
                public final p3_2<Float> animLoadTextAlphaDelegate;
                public final p3_2<z1.e_2> animLoadTextOffsetDelegate;
                public final p3_2<Float> animTextAlphaDelegate;
                public final p3_2<z1.e_2> animOffsetXDelegate;

                public final void invoke(z1_2 DefaultButton, j_2 composer, int changed) {
                    Intrinsics.f(DefaultButton, "$this$DefaultButton");
                    // Skips only when changed & 0x51 is exactly 16 and t() is true.
                    if ((changed & 0x51) == 16 && composer.t()) {
                        composer.w();
                    } else {
                        f0_2$b companion = f0_2.a_5;
                        n0.b_2 center = n0.a_2.a_3.e;
                        p3_2<Float> animLoadTextAlpha = animLoadTextAlphaDelegate;
                        p3_2<z1.e_2> animLoadTextOffset = animLoadTextOffsetDelegate;
                        p3_2<Float> animTextAlpha = animTextAlphaDelegate;
                        p3_2<z1.e_2> animOffsetX = animOffsetXDelegate;
                        // Box holding both labels on top of each other
                        composer.e(733328855);
                        e_2.a_2 modifier = e_2.a_2.c;
                        c0_2 measurePolicy = i_2.c(center, false, composer);
                        composer.e(-1323940314);
                        int compositeKeyHash = o_2.I(composer);
                        a2_2 localMap = composer.z();
                        h1.g_2.r.getClass();
                        b0_2$a constructorFn = h1.g_2.a_2.b_4;
                        i0.a_2 materialized = t_2.b(modifier);
                        if (!(composer.v() instanceof d_2)) {
                            o_2.O();
                            throw null;
                        }
                        composer.s();
                        if (composer.n()) {
                            composer.m(constructorFn);
                        } else {
                            composer.A();
                        }
                        g_2$a_2$d setMeasurePolicy = h1.g_2.a_2.f_4;
                        r0_2.J(composer, measurePolicy, setMeasurePolicy);
                        g_2$a_2$f setLocalMap = h1.g_2.a_2.e_4;
                        r0_2.J(composer, localMap, setLocalMap);
                        g_2$a_2$a setCompositeKeyHash = h1.g_2.a_2.i;
                        if (composer.n() || !Intrinsics.a(composer.f(), compositeKeyHash)) {
                            b_2.h(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                        }
                        androidx.appcompat.view.d_2.i(0, materialized, new w2_2<>(composer), composer, 2058660585);
                        n0.b_2.b_3 verticalAlignment = n0.a_2.a_3.k;
                        // Loading row: progress indicator and "please wait"
                        e_2 loadingRowModifier = l1_2.b(g_2.n(c2_2.f(modifier, 1.0F), KeyConfigurationScreenKt.LoadingButton$lambda$21(animLoadTextAlpha)),
                                KeyConfigurationScreenKt.LoadingButton$lambda$22(animLoadTextOffset), 0.0F, 2);
                        f_2$b arrangement = f_2.e;
                        composer.e(693286680);
                        c0_2 rowMeasurePolicy = x1_2.a(arrangement, verticalAlignment, composer);
                        composer.e(-1323940314);
                        int compositeKeyHash2 = o_2.I(composer);
                        a2_2 localMap2 = composer.z();
                        i0.a_2 materialized2 = t_2.b(loadingRowModifier);
                        if (!(composer.v() instanceof d_2)) {
                            o_2.O();
                            throw null;
                        }
                        composer.s();
                        if (composer.n()) {
                            composer.m(constructorFn);
                        } else {
                            composer.A();
                        }
                        if (w1_2.d(composer, rowMeasurePolicy, setMeasurePolicy, composer, localMap2, setLocalMap) || !Intrinsics.a(composer.f(), compositeKeyHash2)) {
                            b_2.h(compositeKeyHash2, composer, compositeKeyHash2, setCompositeKeyHash);
                        }
                        androidx.appcompat.view.d_2.i(0, materialized2, new w2_2<>(composer), composer, 2058660585);
                        // The same 16 is the first argument of o1_2.j for the text's modifier
                        // below. Changing it moves both the indicator size and that value.
                        float indicatorSize = 16;
                        b5_2.a(c2_2.o(modifier, indicatorSize),
                                ((d1_2) composer.J(e1_2.a_5)).l(),
                                1, 0L, 0, composer, 390, 24);
                        e_2 textModifier = o1_2.j(modifier, indicatorSize, 0.0F, 0.0F, 0.0F, 14);
                        String pleaseWait = g_2.O(com.openy.keyring.R.string.please_wait, composer);
                        long fontSize = androidx.activity.q_2.E(17);
                        t1.p_2 fontWeight = t1.p_2.d;
                        TextKt.DefaultText_CIv1rSQ(pleaseWait, textModifier, 0L, fontSize, fontWeight, null, null, false, composer, 27696, 228);
                        composer.G();
                        composer.H();
                        composer.G();
                        composer.G();
                        // Idle row: "save" label
                        e_2 saveRowModifier = l1_2.b(g_2.n(c2_2.f(modifier, 1.0F), KeyConfigurationScreenKt.LoadingButton$lambda$20(animTextAlpha)),
                                KeyConfigurationScreenKt.LoadingButton$lambda$19(animOffsetX), 0.0F, 2);
                        composer.e(693286680);
                        c0_2 rowMeasurePolicy2 = x1_2.a(arrangement, verticalAlignment, composer);
                        composer.e(-1323940314);
                        int compositeKeyHash3 = o_2.I(composer);
                        a2_2 localMap3 = composer.z();
                        i0.a_2 materialized3 = t_2.b(saveRowModifier);
                        if (!(composer.v() instanceof d_2)) {
                            o_2.O();
                            throw null;
                        }
                        composer.s();
                        if (composer.n()) {
                            composer.m(constructorFn);
                        } else {
                            composer.A();
                        }
                        if (w1_2.d(composer, rowMeasurePolicy2, setMeasurePolicy, composer, localMap3, setLocalMap) || !Intrinsics.a(composer.f(), compositeKeyHash3)) {
                            b_2.h(compositeKeyHash3, composer, compositeKeyHash3, setCompositeKeyHash);
                        }
                        androidx.appcompat.view.d_2.i(0, materialized3, new w2_2<>(composer), composer, 2058660585);
                        TextKt.DefaultText_CIv1rSQ(g_2.O(com.openy.keyring.R.string.save, composer), null, 0L,
                                androidx.activity.q_2.E(17), fontWeight, null, null, false, composer, 27648, 230);
                        composer.G();
                        composer.H();
                        composer.G();
                        composer.G();
                        composer.G();
                        composer.H();
                        composer.G();
                        composer.G();
                    }
                }

                public LoadingButtonContent(p3_2<Float> animLoadTextAlpha, p3_2<z1.e_2> animLoadTextOffset, p3_2<Float> animTextAlpha, p3_2<z1.e_2> animOffsetX) {
                    super(3);
                    animLoadTextAlphaDelegate = animLoadTextAlpha;
                    animLoadTextOffsetDelegate = animLoadTextOffset;
                    animTextAlphaDelegate = animTextAlpha;
                    animOffsetXDelegate = animOffsetX;
                }

                @Override
                public Object invoke(Object o, Object o2, Object o3) {
                    invoke((z1_2) o, (j_2) o2, ((Number) o3).intValue());
                    return Unit.a;
                }
            }
            ButtonsKt.DefaultButton((Function0) onClick, buttonModifier, true, null, null, null, null, null, null, null,
                    i0.b_2.b(composerImpl, -408377096, new LoadingButtonContent(animLoadTextAlpha, animLoadTextOffset, animTextAlpha, animOffsetX)),
                    composerImpl, 384, 6, 1016);
        }
        i2_2 scope = composerImpl.Z();
        if (scope == null) {
            return;
        }
        class LoadingButtonUpdateScope extends Lambda implements Function2 {
            public final boolean loading;
            public final Function0<Unit> action;
            public final int changed;

            public LoadingButtonUpdateScope(boolean loading, Function0<Unit> action, int changed) {
                super(2);
                this.loading = loading;
                this.action = action;
                this.changed = changed;
            }

            @Override
            public Object invoke(Object o, Object o2) {
                invoke((j_2) o, ((Number) o2).intValue());
                return Unit.a;
            }

            public final void invoke(j_2 composer, int changed) {
                KeyConfigurationScreenKt.LoadingButton(loading, action, composer, o_2.e0(this.changed | 1));
            }
        }
        scope.d = new LoadingButtonUpdateScope(loading, action, changed);
    }

    /**
     * Card with a title row showing the current integer value, a slider over the model's
     * min-to-max range, and a description.
     */
    public static final void SliderType(SettingsSliderModel settings, j_2 composer, int changed) {
        int dirty;
        int i = changed;
        Intrinsics.f(settings, "settings");
        androidx.compose.runtime.k_2 composerImpl = composer.q(-2074168713);
        if ((changed & 0xe) == 0) {
            dirty = (composerImpl.I(settings) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if (!((dirty & 0xb) != 2 || !composerImpl.t())) {
            composerImpl.w();
        } else {
            f0_2$b companion = f0_2.a_5;
            // The slider state is keyed on getId(), not on the model. A new model with the same id
            // keeps the edited value, and a different id resets it to getCurrentValue().
            Integer id2 = settings.getId();
            composerImpl.e(1157296644);
            boolean changed2 = composerImpl.I(id2);
            Object value = composerImpl.g0();
            if (changed2 || value == j_2.a_2.a) {
                value = g_2.G(settings.getCurrentValue());
                composerImpl.O0(value);
            }
            composerImpl.W(false);
            r1_2 newValue = (r1_2) value;
            class SliderTypeContent extends Lambda implements Function2 {
                public final SettingsSliderModel settings;
                public final r1_2 newValueDelegate;
                public final int dirty;

                public final void invoke(j_2 composer, int changed) {
                    if ((changed & 0xb) == 2 && composer.t()) {
                        composer.w();
                    } else {
                        f0_2$b companion = f0_2.a_5;
                        e_2.a_2 modifier = e_2.a_2.c;
                        float padding = 8;
                        e_2 contentModifier = o1_2.j(modifier, padding, 0.0F, padding, 0.0F, 10);
                        SettingsSliderModel model = settings;
                        r1_2 newValue = newValueDelegate;
                        // Column
                        composer.e(-483455358);
                        c0_2 measurePolicy = q_2.a(f_2.c, n0.a_2.a_3.m, composer);
                        composer.e(-1323940314);
                        int compositeKeyHash = o_2.I(composer);
                        a2_2 localMap = composer.z();
                        h1.g_2.r.getClass();
                        b0_2$a constructorFn = h1.g_2.a_2.b_4;
                        i0.a_2 materialized = t_2.b(contentModifier);
                        if (!(composer.v() instanceof d_2)) {
                            o_2.O();
                            throw null;
                        }
                        composer.s();
                        if (composer.n()) {
                            composer.m(constructorFn);
                        } else {
                            composer.A();
                        }
                        g_2$a_2$d setMeasurePolicy = h1.g_2.a_2.f_4;
                        r0_2.J(composer, measurePolicy, setMeasurePolicy);
                        g_2$a_2$f setLocalMap = h1.g_2.a_2.e_4;
                        r0_2.J(composer, localMap, setLocalMap);
                        g_2$a_2$a setCompositeKeyHash = h1.g_2.a_2.i;
                        if (composer.n() || !Intrinsics.a(composer.f(), compositeKeyHash)) {
                            b_2.h(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                        }
                        androidx.appcompat.view.d_2.i(0, materialized, new w2_2<>(composer), composer, 2058660585);
                        // Title row with the current value
                        e_2 rowModifier = c2_2.g(o1_2.j(modifier, 0.0F, padding, 0.0F, 0.0F, 13));
                        c0_2 rowMeasurePolicy = a1.a_2.f(composer, 693286680, f_2.f, n0.a_2.a_3.k, composer, -1323940314);
                        int rowCompositeKeyHash = o_2.I(composer);
                        a2_2 rowLocalMap = composer.z();
                        i0.a_2 rowMaterialized = t_2.b(rowModifier);
                        if (!(composer.v() instanceof d_2)) {
                            o_2.O();
                            throw null;
                        }
                        composer.s();
                        if (composer.n()) {
                            composer.m(constructorFn);
                        } else {
                            composer.A();
                        }
                        if (w1_2.d(composer, rowMeasurePolicy, setMeasurePolicy, composer, rowLocalMap, setLocalMap) || !Intrinsics.a(composer.f(), rowCompositeKeyHash)) {
                            b_2.h(rowCompositeKeyHash, composer, rowCompositeKeyHash, setCompositeKeyHash);
                        }
                        rowMaterialized.invoke(new w2_2(composer), composer, Integer.valueOf(0));
                        composer.e(2058660585);
                        t1.p_2 fontWeight = t1.p_2.g;
                        m8_2.b(model.getTitle(), null, ac.k_2.F(composer).g(), androidx.activity.q_2.E(14), null,
                                fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0,
                                131026);
                        long background = s0.t_2.c;
                        float cornerRadius = 12;
                        e_2 valueBorder = g_2.q(androidx.compose.foundation.k_2.a(modifier, background, w.g_2.a(cornerRadius)), 1,
                                ac.k_2.F(composer).k(), w.g_2.a(cornerRadius));
                        float horizontalPadding = 15;
                        float verticalPadding = 4;
                        e_2 valueModifier = o1_2.i(valueBorder, horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
                        // The value badge prints the integer state, so 7 shows as "7".
                        m8_2.b(String.valueOf(KeyConfigurationScreenKt.SliderType$lambda$9(newValue)),
                                valueModifier, ac.k_2.F(composer).g(), androidx.activity.q_2.E(14),
                                null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                composer, 199680, 0, 131024);
                        androidx.appcompat.view.d_2.k(composer);
                        // Slider
                        e_2 sliderModifier = o1_2.h(modifier, 16, 0.0F, 2);
                        // The integer state is widened to float for the slider. The range is taken
                        // as given from getMinValue() and getMaxValue().
                        float currentValue = KeyConfigurationScreenKt.SliderType$lambda$9(newValue);
                        float minValue = model.getMinValue();
                        float maxValue = model.getMaxValue();
                        sb.d_2 range = new sb.d_2(minValue, maxValue);
                        long accentColor = ac.k_2.F(composer).h();
                        long accentTrackColor = ac.k_2.F(composer).h();
                        long surfaceColor = ac.k_2.F(composer).a();
                        long tickColor = s0.t_2.f;
                        s1_2 sliderColors = ac.k_2.r(accentColor, accentTrackColor, surfaceColor, tickColor, tickColor, composer, 14155776, 818);
                        // The per-move listener depends only on the state. The finish listener
                        // also depends on the model, so it is rebuilt when either changes.
                        composer.e(1157296644);
                        boolean valueChanged = composer.I(newValue);
                        Object onValueChange = composer.f();
                        if (valueChanged || onValueChange == j_2.a_2.a) {
                            onValueChange = new KeyConfigurationScreenKt$SliderType$1$1$2$1(newValue);
                            composer.C(onValueChange);
                        }
                        composer.G();
                        Function1 onValueChange2 = (Function1) onValueChange;
                        composer.e(511388516);
                        boolean keysChanged = composer.I(model) | composer.I(newValue);
                        Object onValueChangeFinished = composer.f();
                        if (keysChanged || onValueChangeFinished == j_2.a_2.a) {
                            onValueChangeFinished = new KeyConfigurationScreenKt$SliderType$1$1$3$1(model, newValue);
                            composer.C(onValueChangeFinished);
                        }
                        composer.G();
                        a6_2.a(currentValue, onValueChange2, sliderModifier, false, range, 0, (Function0) onValueChangeFinished, null, sliderColors, composer, 384, 168);
                        e_2 descriptionModifier = o1_2.j(modifier, 0.0F, 0.0F, 0.0F, verticalPadding, 7);
                        m8_2.b(model.getDescription(), descriptionModifier,
                                ac.k_2.F(composer).g(), androidx.activity.q_2.E(12),
                                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0,
                                131056);
                        androidx.appcompat.view.d_2.k(composer);
                    }
                }

                public SliderTypeContent(SettingsSliderModel model, r1_2 newValue, int dirty) {
                    super(2);
                    settings = model;
                    newValueDelegate = newValue;
                    this.dirty = dirty;
                }

                @Override
                public Object invoke(Object o, Object o2) {
                    invoke((j_2) o, ((Number) o2).intValue());
                    return Unit.a;
                }
            }
            c1_2.a(c2_2.f(e_2.a_2.c, 1.0F), w.g_2.a(12),
                    ((d1_2) composerImpl.J(e1_2.a_5)).a(), 0.0F,
                    i0.b_2.b(composerImpl, 1025094682, new SliderTypeContent(settings, newValue, dirty)),
                    composerImpl, 1572870, 56);
        }
        i2_2 scope = composerImpl.Z();
        if (scope == null) {
            return;
        }
        class SliderTypeUpdateScope extends Lambda implements Function2 {
            public final SettingsSliderModel settings;
            public final int changed;

            public SliderTypeUpdateScope(SettingsSliderModel model, int changed) {
                super(2);
                settings = model;
                this.changed = changed;
            }

            @Override
            public Object invoke(Object o, Object o2) {
                invoke((j_2) o, ((Number) o2).intValue());
                return Unit.a;
            }

            public final void invoke(j_2 composer, int changed) {
                SliderType(settings, composer,
                        o_2.e0(this.changed | 1));
            }
        }

        SliderTypeUpdateScope sliderTypeUpdateScope = new SliderTypeUpdateScope(settings, changed);
        scope.d = sliderTypeUpdateScope;
    }

    /**
     * Card with a label, a switch and a description. The checked state starts from
     * isCurrentValue().
     */
    public static final void SwitchType(CheckboxModel settings, j_2 composer, int changed) {
        int i = changed;
        Intrinsics.f(settings, "settings");
        androidx.compose.runtime.k_2 composerImpl = composer.q(-269195741);
        // Unlike the other setting kinds, there is no skip test here. The card is composed on
        // every pass, whatever changed holds.
        f0_2$b companion = f0_2.a_5;

        class SwitchCheckedState extends Lambda<t1_2<Boolean>> implements Function0<t1_2<Boolean>> {
            public final CheckboxModel settings;

            public SwitchCheckedState(CheckboxModel model) {
                super(0);
                settings = model;
            }

            @Override
            public final t1_2<Boolean> invoke() {
                return o_2.W(settings.isCurrentValue());
            }
        }

        // The factory is built anew on every pass rather than cached in a slot, and it is passed
        // with an empty keys array.
        SwitchCheckedState switchCheckedState = new SwitchCheckedState(settings);
        t1_2 checkedState = (t1_2) g_2.J(new Object[0],
                null, null, switchCheckedState, composerImpl, 6);

        class SwitchTypeContent extends Lambda implements Function2 {
            public final CheckboxModel settings;
            public final t1_2<Boolean> checkedStateDelegate;

            public final void invoke(j_2 composer, int changed) {
                if ((changed & 0xb) == 2 && composer.t()) {
                    composer.w();
                } else {
                    f0_2$b companion = f0_2.a_5;
                    e_2.a_2 modifier = e_2.a_2.c;
                    float padding = 8;
                    e_2 contentModifier = o1_2.j(modifier, padding, 0.0F, padding, 0.0F, 10);
                    CheckboxModel model = settings;
                    t1_2<Boolean> checkedState = checkedStateDelegate;
                    // Column
                    composer.e(-483455358);
                    c0_2 measurePolicy = q_2.a(f_2.c, n0.a_2.a_3.m, composer);
                    composer.e(-1323940314);
                    int compositeKeyHash = o_2.I(composer);
                    a2_2 localMap = composer.z();
                    h1.g_2.r.getClass();
                    b0_2$a constructorFn = h1.g_2.a_2.b_4;
                    i0.a_2 materialized = t_2.b(contentModifier);
                    if (!(composer.v() instanceof d_2)) {
                        o_2.O();
                        throw null;
                    }
                    composer.s();
                    if (composer.n()) {
                        composer.m(constructorFn);
                    } else {
                        composer.A();
                    }
                    g_2$a_2$d setMeasurePolicy = h1.g_2.a_2.f_4;
                    r0_2.J(composer, measurePolicy, setMeasurePolicy);
                    g_2$a_2$f setLocalMap = h1.g_2.a_2.e_4;
                    r0_2.J(composer, localMap, setLocalMap);
                    g_2$a_2$a setCompositeKeyHash = h1.g_2.a_2.i;
                    if (composer.n() || !Intrinsics.a(composer.f(), compositeKeyHash)) {
                        b_2.h(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                    }
                    androidx.appcompat.view.d_2.i(0, materialized, new w2_2<>(composer), composer, 2058660585);
                    // Row with the label and the switch
                    e_2 rowModifier = o1_2.j(c2_2.f(modifier, 1.0F), 0.0F, padding,
                            0.0F, 0.0F, 13);
                    c0_2 rowMeasurePolicy = a1.a_2.f(composer, 693286680, f_2.f,
                            n0.a_2.a_3.k, composer, -1323940314);
                    int compositeKeyHash2 = o_2.I(composer);
                    a2_2 localMap2 = composer.z();
                    i0.a_2 rowMaterialized = t_2.b(rowModifier);
                    if (!(composer.v() instanceof d_2)) {
                        o_2.O();
                        throw null;
                    }
                    composer.s();
                    if (composer.n()) {
                        composer.m(constructorFn);
                    } else {
                        composer.A();
                    }
                    if (w1_2.d(composer, rowMeasurePolicy, setMeasurePolicy, composer, localMap2, setLocalMap) || !Intrinsics.a(composer.f(), compositeKeyHash2)) {
                        b_2.h(compositeKeyHash2, composer, compositeKeyHash2, setCompositeKeyHash);
                    }
                    rowMaterialized.invoke(new w2_2(composer), composer, Integer.valueOf(0));
                    composer.e(2058660585);
                    String checkboxText = model.getCheckboxText();
                    q3_2 localColors = e1_2.a_5;
                    m8_2.b(checkboxText, null, ((d1_2) composer.J(localColors)).g(), androidx.activity.q_2.E(14), null, t1.p_2.g,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
                    boolean switchCheckedFunctionValue = KeyConfigurationScreenKt.switchCheckedValue(checkedState);
                    // The listener is built fresh on every pass and holds the model and the
                    // checked state.
                    KeyConfigurationScreenKt$SwitchType$1$1$1$1 onCheckedChange = new KeyConfigurationScreenKt$SwitchType$1$1$1$1(model, checkedState);
                    ButtonsKt.DefaultSwitch(null, switchCheckedFunctionValue, false, onCheckedChange, composer, 0, 5);
                    androidx.appcompat.view.d_2.k(composer);
                    e_2 descriptionModifier = o1_2.j(modifier, 0.0F, 0.0F, 0.0F, padding, 7);
                    m8_2.b(model.getCheckboxDescription(), descriptionModifier,
                            ((d1_2) composer.J(localColors)).g(), androidx.activity.q_2.E(12),
                            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);
                    androidx.appcompat.view.d_2.k(composer);
                }
            }

            public SwitchTypeContent(CheckboxModel model, t1_2<Boolean> checkedState) {
                super(2);
                settings = model;
                checkedStateDelegate = checkedState;
            }

            @Override
            public Object invoke(Object o, Object o2) {
                invoke((j_2) o, ((Number) o2).intValue());
                return Unit.a;
            }
        }
        SwitchTypeContent switchTypeContent = new SwitchTypeContent(settings, checkedState);
        c1_2.a(c2_2.f(e_2.a_2.c, 1.0F), w.g_2.a(12),
                ((d1_2) composerImpl.J(e1_2.a_5)).a(), 0.0F,
                i0.b_2.b(composerImpl, 183377414, switchTypeContent), composerImpl,
                1572870, 56);
        i2_2 scope = composerImpl.Z();
        if (scope == null) return;

        class SwitchTypeUpdateScope extends Lambda implements Function2 {
            public final CheckboxModel settings;
            public final int changed;

            public SwitchTypeUpdateScope(CheckboxModel model, int changed) {
                super(2);
                settings = model;
                this.changed = changed;
            }

            @Override
            public Object invoke(Object o, Object o2) {
                invoke((j_2) o, ((Number) o2).intValue());
                return Unit.a;
            }

            public final void invoke(j_2 composer, int changed) {
                SwitchType(settings, composer,
                        o_2.e0(this.changed | 1));
            }
        }

        // The stored lambda re-enters SwitchType with the same model and changed | 1 passed
        // through e0.
        SwitchTypeUpdateScope switchTypeUpdateScope = new SwitchTypeUpdateScope(settings, i);
        scope.d = switchTypeUpdateScope;
    }

    /**
     * Card with a title and either read-only text or an editable field, depending on isReadonly().
     */
    public static final void TextType(SettingsTextModel settings, j_2 composer, int changed) {
        int dirty;
        Intrinsics.f(settings, "settings");
        androidx.compose.runtime.k_2 composerImpl = composer.q(-627123977);
        if ((changed & 0xe) == 0) {
            dirty = (composerImpl.I(settings) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (!((dirty & 0xb) != 2 || !composerImpl.t())) {
            composerImpl.w();
        } else {
            f0_2$b companion = f0_2.a_5;
            // Here the interaction source is created before the text state, the reverse of
            // FloatType. Each one keeps its own slot across passes.
            composerImpl.e(-492369756);
            Object existing = composerImpl.g0();
            j_2$a_2$a empty = j_2.a_2.a;
            Object interactionSourceValue = existing == empty ? c_2.l(composerImpl) : existing;
            composerImpl.W(false);
            q.l_2 interactionSource = (q.l_2) interactionSourceValue;
            Object[] keys = new Object[0];
            composerImpl.e(1157296644);
            boolean changed2 = composerImpl.I(settings);
            Object value = composerImpl.g0();
            // As in FloatType, a new factory is stored only when settings reports a change or the
            // slot is empty.
            if (changed2 || value == empty) {
                class TextTypeNewValue extends Lambda<t1_2<String>> implements Function0<t1_2<String>> {
                    public final SettingsTextModel settings;

                    public TextTypeNewValue(SettingsTextModel model) {
                        super(0);
                        settings = model;
                    }

                    @Override
                    public final t1_2<String> invoke() {
                        return o_2.W(settings.getCurrentValue());
                    }
                }
                value = new TextTypeNewValue(settings);
                composerImpl.O0(value);
            }
            composerImpl.W(false);
            t1_2 newValue = (t1_2) g_2.J(keys, null, null, (Function0) value, composerImpl, 6);

            class TextTypeContent extends Lambda implements Function2 {
                public final SettingsTextModel settings;
                public final t1_2<String> newValueDelegate;
                public final int dirty;
                public final q.l_2 interactionSource;

                public final void invoke(j_2 composer, int changed) {
                    if ((changed & 0xb) == 2 && composer.t()) {
                        composer.w();
                    } else {
                        f0_2$b companion = f0_2.a_5;
                        SettingsTextModel model = settings;
                        t1_2<String> newValue = newValueDelegate;
                        q.l_2 interactionSource = this.interactionSource;
                        // Column
                        composer.e(-483455358);
                        e_2.a_2 modifier = e_2.a_2.c;
                        c0_2 measurePolicy = q_2.a(f_2.c,
                                n0.a_2.a_3.m, composer);
                        composer.e(-1323940314);
                        int compositeKeyHash = o_2.I(composer);
                        a2_2 localMap = composer.z();
                        h1.g_2.r.getClass();
                        b0_2$a constructorFn = h1.g_2.a_2.b_4;
                        i0.a_2 materialized = t_2.b(modifier);
                        if (!(composer.v() instanceof d_2)) {
                            o_2.O();
                            throw null;
                        }
                        composer.s();
                        if (composer.n()) {
                            composer.m(constructorFn);
                        } else {
                            composer.A();
                        }
                        r0_2.J(composer, measurePolicy, h1.g_2.a_2.f_4);
                        r0_2.J(composer, localMap, h1.g_2.a_2.e_4);
                        g_2$a_2$a setCompositeKeyHash = h1.g_2.a_2.i;
                        if (composer.n() || !Intrinsics.a(composer.f(), compositeKeyHash)) {
                            b_2.h(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                        }
                        materialized.invoke(new w2_2(composer), composer, Integer.valueOf(0));
                        composer.e(2058660585);
                        String title = model.getTitle();
                        q3_2 localColors = e1_2.a_5;
                        long titleColor = ((d1_2) composer.J(localColors)).g();
                        float padding = 8;
                        e_2 titleModifier = o1_2.f(modifier, padding);
                        long titleSize = androidx.activity.q_2.E(14);
                        t1.p_2 fontWeight = t1.p_2.g;
                        m8_2.b(title, titleModifier, titleColor, titleSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199728, 0, 131024);
                        // Read-only settings show getCurrentValue() from the model directly, not
                        // the edit state.
                        if (model.isReadonly()) {
                            // Read-only values are shown as plain text
                            composer.e(-1850969002);
                            String currentValue = model.getCurrentValue();
                            long valueColor = ((d1_2) composer.J(localColors)).g();
                            m8_2.b(currentValue, o1_2.i(modifier, padding, 6, padding, padding), valueColor, androidx.activity.q_2.E(14), null, null,
                                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131056);
                        } else {
                            composer.e(-1850968574);
                            String text = KeyConfigurationScreenKt.textValue(newValue);
                            u0_2 keyboardOptions = new u0_2(1, 7, 3);
                            e_2 sizeModifier = c2_2.h(o1_2.g(modifier, padding, 10), 30);
                            long background = s0.t_2.c;
                            float cornerRadius = 6;
                            e_2 fieldModifier = c2_2.g(g_2.q(androidx.compose.foundation.k_2.a(sizeModifier, background, w.g_2.a(cornerRadius)), 1,
                                    ((d1_2) composer.J(localColors)).k(), w.g_2.a(cornerRadius)));
                            a0_2 textStyle = new a0_2(((d1_2) composer.J(localColors)).g(), androidx.activity.q_2.E(14), fontWeight, null,
                                    16777208);
                            composer.e(511388516);
                            // Keyed on both the state and the model, so a new model or state
                            // yields a new listener.
                            boolean keysChanged = composer.I(newValue) | composer.I(model);
                            Object onValueChange = composer.f();
                            if (keysChanged || onValueChange == j_2.a_2.a) {
                                onValueChange = new KeyConfigurationScreenKt$TextType$1$1$1$1(model, newValue);
                                composer.C(onValueChange);
                            }
                            composer.G();
                            // The decoration box here receives the model and the interaction
                            // source, but not the edit state.
                            x.f_2.a(text, (Function1) onValueChange, fieldModifier, false, false, textStyle, keyboardOptions, null, true, 0, 0, null, null, null, null,
                                    i0.b_2.b(
                                            composer,
                                            238342462,
                                            new KeyConfigurationScreenKt$TextType$1$1$2(model, interactionSource)), composer,
                                    102236160, 196608, 32408);
                        }
                        composer.G();
                        composer.G();
                        composer.H();
                        composer.G();
                        composer.G();
                    }
                }

                public TextTypeContent(SettingsTextModel model, t1_2<String> newValue, int dirty, q.l_2 interactionSource) {
                    super(2);
                    settings = model;
                    newValueDelegate = newValue;
                    this.dirty = dirty;
                    this.interactionSource = interactionSource;
                }

                @Override
                public Object invoke(Object o, Object o2) {
                    invoke((j_2) o, ((Number) o2).intValue());
                    return Unit.a;
                }
            }
            TextTypeContent textTypeContent = new TextTypeContent(settings, newValue, dirty, interactionSource);
            c1_2.a(c2_2.f(e_2.a_2.c, 1.0F), w.g_2.a(12),
                    ((d1_2) composerImpl.J(e1_2.a_5)).a(), 0.0F,
                    i0.b_2.b(composerImpl, 503981082, textTypeContent), composerImpl, 1572870, 56);
        }
        i2_2 scopeTextType = composerImpl.Z();
        if (scopeTextType == null) return;

        class TextTypeUpdateScope extends Lambda implements Function2 {
            public final SettingsTextModel settings;
            public final int changed;

            public TextTypeUpdateScope(SettingsTextModel model, int changed) {
                super(2);
                this.settings = model;
                this.changed = changed;
            }

            @Override
            public Object invoke(Object o, Object o2) {
                invoke((j_2) o, ((Number) o2).intValue());
                return Unit.a;
            }

            public final void invoke(j_2 composer, int changed) {
                KeyConfigurationScreenKt.TextType(settings, composer,
                        o_2.e0(this.changed | 1));
            }
        }
        TextTypeUpdateScope newTextTypeUpdateScope = new TextTypeUpdateScope(settings, changed);
        scopeTextType.d = newTextTypeUpdateScope;
    }

    /**
     * These accessors give the listener classes a single place to read and write each state.
     */
    static final String FloatType$lambda$12(t1_2<String> newValue) {
        return newValue.getValue();
    }

    static final void FloatType$lambda$13(t1_2<String> newValue, String string) {
        newValue.setValue(string);
    }

    private static final SettingsCatalog KeyConfigurationScreen$lambda$0(p3_2<? extends SettingsCatalog> listSettings) {
        return listSettings.getValue();
    }

    private static final boolean KeyConfigurationScreen$lambda$1(p3_2<Boolean> loading) {
        return loading.getValue();
    }

    static final boolean KeyConfigurationScreen$lambda$2(p3_2<Boolean> sentLoading) {
        return sentLoading.getValue();
    }

    /**
     * Returns the raw float held in field a of the z1.e_2 value.
     */
    private static final float LoadingButton$lambda$19(p3_2<z1.e_2> animOffsetX) {
        return animOffsetX.getValue().a;
    }

    private static final float LoadingButton$lambda$20(p3_2<Float> animTextAlpha) {
        return animTextAlpha.getValue().floatValue();
    }

    private static final float LoadingButton$lambda$21(p3_2<Float> animLoadTextAlpha) {
        return animLoadTextAlpha.getValue().floatValue();
    }

    private static final float LoadingButton$lambda$22(p3_2<z1.e_2> animLoadTextOffset) {
        return animLoadTextOffset.getValue().a;
    }

    /**
     * Writes the integer slider state that SliderType$lambda$9 reads.
     */
    static final void SliderType$lambda$10(r1_2 newValue, int value) {
        newValue.setIntValue(value);
    }

    static final int SliderType$lambda$9(r1_2 newValue) {
        return newValue.getIntValue();
    }

    private static final boolean switchCheckedValue(t1_2<Boolean> checkedState) {
        return checkedState.getValue().booleanValue();
    }

    static final void SwitchType$lambda$7(t1_2<Boolean> checkedState, boolean value) {
        checkedState.setValue(value);
    }

    private static final String textValue(t1_2<String> newValue) {
        return newValue.getValue();
    }

    static final void TextType$lambda$18(t1_2<String> newValue, String string) {
        newValue.setValue(string);
    }
}
