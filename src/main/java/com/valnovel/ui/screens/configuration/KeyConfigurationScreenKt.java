/*
 * Draws the configuration screen for one lock with Jetpack Compose. KeyConfigurationScreen gets a
 * KeyConfigurationViewModel and turns its lock-configuration, loading and sent-loading flows into
 * State. A disposable effect, and again a pull-to-refresh callback, looks up the lock for keyId
 * and passes it to init. While loading is false and a catalog is present, a lazy column lists the
 * catalog entries between fixed header and footer items; otherwise a centred message stands in.
 * FloatType, SliderType, SwitchType and TextType each draw one setting as a full-width card whose
 * local editable state is seeded from the model, and LoadingButton cross-fades a "please wait" row
 * and a "save" row. Static helpers at the end read and write the state holders so that separate
 * lambda classes can reach them.
 */
package com.valnovel.ui.screens.configuration;

import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.collections.EmptyList;

import ac.r0_2;

import android.support.v4.media.c_2;

import androidx.appcompat.widget.g_2;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material.SliderKt;
import androidx.compose.material.ProgressIndicatorKt;
import androidx.compose.material.CardKt;
import androidx.compose.material.Colors;
import androidx.compose.material.ColorsKt;
import androidx.compose.material.SliderColors;
import androidx.compose.material.w1_2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.ViewModelStoreOwner;

import com.valnovel.ui.models.CheckboxModel;
import com.valnovel.ui.models.SettingsFloatModel;
import com.valnovel.ui.models.SettingsSliderModel;
import com.valnovel.ui.models.SettingsTextModel;
import com.valnovel.ui.util.components.ButtonsKt;
import com.valnovel.ui.util.components.TextKt;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;


import java.util.Collections;
import java.util.List;
import java.util.UUID;

import lock.settings.LockDeviceWrapper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.animation.core.EasingKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.text.TextStyle;

import settings.SettingsCatalog;

import androidx.compose.foundation.lazy.LazyListScope;

import androidx.compose.foundation.text.KeyboardOptions;

import kotlin.Unit;

/**
 * Holds only static members. Each local class inside a method is a lambda handed to the Compose
 * runtime. It captures exactly the values its body needs: a model, a state holder, an interaction
 * source or the flags of the original call.
 */
public final class KeyConfigurationScreenKt {
    /**
     * Draws one float setting as a card with a title row, a bordered single-line text field and a
     * description. The field edits a String state seeded from
     * String.valueOf(settings.getCurrentValue()): 2.5f gives "2.5" and 3f gives "3.0". The
     * onValueChange lambda gets both the model and that state. settings must be non-null, or
     * checkNotNullParameter throws before any group is started.
     */
    public static final void FloatType(SettingsFloatModel settings, Composer composer, int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(settings, "settings");
        androidx.compose.runtime.ComposerImpl composerImpl = composer.startRestartGroup(-652930995);
        // The 0xe bits of changed carry what the caller already knows about settings. Only when
        // they are all zero is the composer asked: dirty gets 4 if composerImpl.I(settings)
        // returns true, 2 otherwise, ORed onto changed.
        if ((changed & 0xe) == 0) {
            dirty = (composerImpl.I(settings) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Worked case: changed 0 with I(settings) false gives dirty 2, and 2 & 0xb is 2. If
        // composerImpl.t() is then true, only composerImpl.w() runs and no card is built. With
        // I(settings) true, dirty is 4 and 4 & 0xb is 0, so the else branch always composes the
        // card.
        if (!((dirty & 0xb) != 2 || !composerImpl.t())) {
            composerImpl.w();
        } else {
            boolean companion = ComposerKt.isTraceInProgress();
            Object[] keys = new Object[0];
            // The factory object is kept in the composer slot. It is replaced only when
            // I(settings) returns true or the slot still holds Composer.Companion.getEmpty(), so a
            // new settings argument brings a factory that reads from that new model.
            composerImpl.e(1157296644);
            boolean settingsChanged = composerImpl.I(settings);
            Object value = composerImpl.g0();
            if (settingsChanged || value == Composer.Companion.getEmpty()) {
                // Factory for the text state. It reads settings.getCurrentValue() each time invoke
                // runs, not when it is constructed, so the seed is the model's value at that
                // moment.
                class FloatTypeNewValue extends Lambda<MutableState<String>> implements Function0<MutableState<String>> {
                    public final SettingsFloatModel settings;

                    public FloatTypeNewValue(SettingsFloatModel model) {
                        super(0);
                        settings = model;
                    }

                    @Override
                    public final MutableState<String> invoke() {
                        return SnapshotStateKt.mutableStateOf$default(String.valueOf(settings.getCurrentValue()), null, 2, null);
                    }
                }
                // The new factory is stored with O0 so that later compositions find it in the slot
                // and skip this construction while settings is unchanged.
                value = new FloatTypeNewValue(settings);
                composerImpl.O0(value);
            }
            composerImpl.W(false);
            // newValue is the one String holder shared by the field's displayed text, its
            // onValueChange lambda and its decoration lambda. keys is empty, so the only link
            // between this call and settings is the factory passed in.
            MutableState newValue = (MutableState) g_2.J(keys, null, null, (Function0) value, composerImpl, 6);
            composerImpl.e(-492369756);
            Object existing = composerImpl.g0();
            // The interaction source comes from the slot when one is already stored; on the first
            // composition the slot holds the empty marker and c_2.l supplies one. It is only
            // handed on to the field's decoration lambda.
            Object interactionSource = existing == Composer.Companion.getEmpty()
                    ? c_2.l(composerImpl) : existing;
            composerImpl.W(false);
            androidx.compose.foundation.interaction.MutableInteractionSource interactionSourceValue = (androidx.compose.foundation.interaction.MutableInteractionSource) interactionSource;
            // Card body for FloatType: a column holding the title row, the text field and the
            // description. It captures the same state holder and interaction source as the outer
            // call, so typed text survives recomposition of the card content.
            class FloatTypeContent extends Lambda implements Function2 {
                public final MutableState<String> newValueDelegate;
                public final SettingsFloatModel settings;
                public final int dirty;
                public final androidx.compose.foundation.interaction.MutableInteractionSource interactionSource;

                /**
                 * Skip rule for the content lambdas in this file. When changed & 0xb equals 2 and
                 * the composer reports skipping, nothing is emitted and skipToGroupEnd keeps the
                 * children already built.
                 */
                public final void invoke(Composer composer, int changed) {
                    if ((changed & 0xb) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        boolean companion = ComposerKt.isTraceInProgress();
                        Modifier.Companion modifier = Modifier.Companion;
                        float padding = 8;
                        // padding 8 is passed as the first and third values here and as the second
                        // value of the title row's modifier, so changing it moves both the
                        // column's contents and the title row.
                        Modifier contentModifier = PaddingKt.j(modifier, padding, 0.0F, padding, 0.0F, 10);
                        MutableState<String> newValue = newValueDelegate;
                        SettingsFloatModel model = settings;
                        androidx.compose.foundation.interaction.MutableInteractionSource interactionSource = this.interactionSource;
                        // Column
                        composer.startReplaceableGroup(-483455358);
                        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                        composer.startReplaceableGroup(-1323940314);
                        // The composite key hash and the local map are read before the node is
                        // started. Both describe the current position in composition and are
                        // written into the created or reused node just after.
                        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.node.ComposeUiNode.r.getClass();
                        Function0 constructorFn = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                        androidx.compose.runtime.internal.ComposableLambda materialized = LayoutKt.modifierMaterializerOf(contentModifier);
                        // The layout needs an applier of type Applier. Otherwise O() is called, and if
                        // it returns, throw null raises a NullPointerException, so layout never
                        // continues.
                        if (!(composer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        // startReusableNode must come before createNode or useNode. On the first
                        // composition getInserting is true and a fresh node is built from the
                        // ComposeUiNode constructor; later compositions reuse the node already at
                        // this position.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructorFn);
                        } else {
                            composer.useNode();
                        }
                        Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                        r0_2.J(composer, measurePolicy, setMeasurePolicy);
                        Function2 setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        r0_2.J(composer, localMap, setLocalMap);
                        Function2 setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The hash is written only when inserting or when it differs from the
                        // remembered one, so a reused node is not updated needlessly. The
                        // remembered copy is refreshed at the same time, so the next comparison
                        // uses the new hash.
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                            composer.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                            composer.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
                        }
                        androidx.appcompat.view.d_2.i(0, materialized, new SkippableUpdater<>(composer), composer, 2058660585);
                        // Title row
                        Modifier rowModifier = SizeKt.fillMaxWidth$default(PaddingKt.j(modifier, 0.0F, padding, 0.0F, 0.0F, 13), 0.0F, 1, null);
                        // The title row spreads its children with SpaceEvenly and centres them
                        // vertically; it spans the full width and is offset by the shared padding
                        // value.
                        MeasurePolicy rowMeasurePolicy = a1.a_2.f(composer, 693286680, Arrangement.INSTANCE.getSpaceEvenly(), androidx.compose.ui.Alignment.Companion.getCenterVertically(), composer, -1323940314);
                        int rowCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                        CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                        androidx.compose.runtime.internal.ComposableLambda rowMaterialized = LayoutKt.modifierMaterializerOf(rowModifier);
                        if (!(composer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructorFn);
                        } else {
                            composer.useNode();
                        }
                        // w1_2.d is given the row's measure policy and local map together with
                        // their setters. If it returns true, or the remembered hash differs, the
                        // row hash is written, by the same rule as the column above.
                        if (w1_2.d(composer, rowMeasurePolicy, setMeasurePolicy, composer, rowLocalMap, setLocalMap) || !Intrinsics.areEqual(composer.rememberedValue(), rowCompositeKeyHash)) {
                            composer.updateRememberedValue(Integer.valueOf(rowCompositeKeyHash));
                            composer.apply(Integer.valueOf(rowCompositeKeyHash), setCompositeKeyHash);
                        }
                        androidx.appcompat.view.d_2.i(0, rowMaterialized, new SkippableUpdater<>(composer), composer, 2058660585);
                        float weight = 1;
                        // weight is the constant 1, so this check passes. A weight of 0 would
                        // throw IllegalArgumentException with the message "invalid weight 0.0;
                        // must be greater than zero" before the title is drawn.
                        if ((weight > 0.0 ? 1 : 0) == 0) {
                            StringBuilder sb2 = new StringBuilder();
                            sb2.append("invalid weight ").append(weight).append("; must be greater than zero");
                            throw new IllegalArgumentException((sb2.toString()).toString());
                        }
                        // LayoutWeightElement is built with fill set to true, so the title takes
                        // all the width the row has left over.
                        Modifier weightModifier = modifier.c(new LayoutWeightElement(weight, true));
                        String title = model.getTitle();
                        ProvidableCompositionLocal localColors = ColorsKt.getLocalColors();
                        // The title colour is g() of the Colors read from LocalColors, at 14 sp in
                        // SemiBold. The same fontWeight object is reused for the field's TextStyle
                        // below.
                        long titleColor = ((Colors) composer.consume(localColors)).g();
                        long titleSize = TextUnitKt.getSp(14);
                        androidx.compose.ui.text.font.FontWeight fontWeight = androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold();
                        androidx.compose.material.TextKt.b(title, weightModifier, titleColor, titleSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131024);
                        // Closes the title row in the reverse order of opening: its content group,
                        // its node, then the two groups around it. Dropping any of these
                        // unbalances every group that follows in the card.
                        composer.endReplaceableGroup();
                        composer.endNode();
                        composer.endReplaceableGroup();
                        composer.endReplaceableGroup();
                        // Value input field
                        String text = KeyConfigurationScreenKt.FloatType$lambda$12(newValue);
                        KeyboardOptions keyboardOptions = new KeyboardOptions(3, 7, 3);
                        Modifier sizeModifier = SizeKt.h(PaddingKt.h(modifier, 0.0F, 10, 1), 30);
                        long background = androidx.compose.ui.graphics.Color.c;
                        float cornerRadius = 6;
                        // Modifiers wrap in order: the fixed-height size, then a background of
                        // Color.c in a rounded shape of radius 6, then g_2.q with width 1, colour
                        // k() and the same shape, then full width. Reordering them changes which
                        // layer each one applies to.
                        Modifier fieldModifier = SizeKt.fillMaxWidth$default(g_2.q(androidx.compose.foundation.BackgroundKt.a(sizeModifier, background, androidx.compose.foundation.shape.RoundedCornerShapeKt.a(cornerRadius)), 1,
                                ((Colors) composer.consume(localColors)).k(), androidx.compose.foundation.shape.RoundedCornerShapeKt.a(cornerRadius)), 0.0F, 1, null);
                        TextStyle textStyle = new TextStyle(((Colors) composer.consume(localColors)).g(), TextUnitKt.getSp(14), fontWeight, null, 16777208);
                        composer.startReplaceableGroup(511388516);
                        // onValueChange is rebuilt when either the state holder or the model
                        // changes identity. Otherwise the remembered instance is reused, so the
                        // field keeps a stable callback across recompositions.
                        boolean keysChanged = composer.changed(newValue) | composer.changed(model);
                        Object onValueChange = composer.rememberedValue();
                        if (keysChanged || onValueChange == Composer.Companion.getEmpty()) {
                            onValueChange = new KeyConfigurationScreenKt$FloatType$1$1$2$1(model, newValue);
                            composer.updateRememberedValue(onValueChange);
                        }
                        composer.endReplaceableGroup();
                        // The text field gets the state's text, the remembered onValueChange, the
                        // styled modifier, the TextStyle and the keyboard options. Its decoration
                        // composable is built from the interaction source and the same text state,
                        // the only two values it shares with this method.
                        androidx.compose.foundation.text.BasicTextFieldKt.a(text, (Function1) onValueChange, fieldModifier, false, false, textStyle, keyboardOptions, null, true,
                                0, 0, null, null, null, null, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, -305972432, true,
                                        new KeyConfigurationScreenKt$FloatType$1$1$3(interactionSource, newValue)),
                                composer, 102236160, 196608, 32408);
                        // The description sits under the field at 12 sp in colour g(), with 4
                        // passed as the fourth padding value.
                        Modifier descriptionModifier = PaddingKt.j(modifier, 0.0F, 0.0F, 0.0F, 4, 7);
                        androidx.compose.material.TextKt.b(model.getDescription(), descriptionModifier,
                                ((Colors) composer.consume(localColors)).g(),
                                TextUnitKt.getSp(12),
                                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                composer, 3120, 0, 131056);
                        // Closes the column opened at the top of invoke: content group, node, then
                        // the two outer groups.
                        composer.endReplaceableGroup();
                        composer.endNode();
                        composer.endReplaceableGroup();
                        composer.endReplaceableGroup();
                    }
                }

                /**
                 * super(2) gives the lambda an arity of two, matching invoke(Composer, int). dirty
                 * is captured alongside the state holder and the interaction source.
                 */
                public FloatTypeContent(MutableState<String> newValue, SettingsFloatModel model, int dirty, androidx.compose.foundation.interaction.MutableInteractionSource interactionSource) {
                    super(2);
                    newValueDelegate = newValue;
                    settings = model;
                    this.dirty = dirty;
                    this.interactionSource = interactionSource;
                }

                @Override
                public Object invoke(Object o, Object o2) {
                    // Bridge from the untyped Function2 call to the typed invoke. The second
                    // argument must be a Number, or the cast throws ClassCastException.
                    invoke((Composer) o, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            // Each setting card is full width with corner radius 12 and colour a() from ColorsKt.getLocalColors().
            // SliderType, SwitchType and TextType use the same call.
            CardKt.a(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), androidx.compose.foundation.shape.RoundedCornerShapeKt.a(12),
                    ((Colors) composerImpl.J(ColorsKt.getLocalColors())).a(), 0.0F,
                    androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composerImpl, -287695184, true,
                            new FloatTypeContent(newValue, settings, dirty, interactionSourceValue)),
                    composerImpl, 1572870, 56);
        }
        // When Z() returns null, no restart lambda is installed and the method simply returns.
        ScopeUpdateScope scope = composerImpl.Z();
        if (scope == null) {
            return;
        }
        // Re-runs this composable when its scope is recomposed
        class FloatTypeUpdateScope extends Lambda implements Function2 {
            /**
             * Captures the caller's original changed, not dirty, so a restarted call works out the
             * settings bits again on its own.
             */
            public final SettingsFloatModel settings;
            public final int changed;

            public FloatTypeUpdateScope(SettingsFloatModel model, int changed) {
                super(2);
                settings = model;
                this.changed = changed;
            }

            @Override
            public Object invoke(Object o, Object o2) {
                invoke((Composer) o, ((Number) o2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer composer, int changed) {
                // changed | 1 sets the lowest bit before updateChangedFlags: changed 0 becomes 1
                // and changed 4 becomes 5.
                FloatType(settings, composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            }
        }
        // The restart lambda holds the same settings instance, so a restart draws the same model.
        scope.d = new FloatTypeUpdateScope(settings, changed);
    }

    /**
     * Entry composable for one lock. keyId must be non-null. When the lowest bit of defaults is
     * set, the model argument is ignored and the view model is taken from the current
     * ViewModelStoreOwner; otherwise model is used as given. Example: defaults 1 resolves it from
     * the owner, defaults 0 uses model directly.
     */
    public static final void KeyConfigurationScreen(KeyConfigurationViewModel model, UUID keyId, Composer composer, int changed, int defaults) {
        KeyConfigurationViewModel viewModel;
        int i = changed;
        Intrinsics.checkNotNullParameter(keyId, "keyId");
        androidx.compose.runtime.ComposerImpl composerImpl = composer.startRestartGroup(48039980);
        Integer zero = 0;
        if ((defaults & 1) != 0) {
            composerImpl.e(1729797275);
            // With no owner provided through LocalViewModelStoreOwner, IllegalStateException is
            // thrown and nothing of the screen is composed.
            ViewModelStoreOwner storeOwner = androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.a(composerImpl);
            if (storeOwner == null) {
                throw new IllegalStateException(
                        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
            }
            // Owners of type androidx.lifecycle.HasDefaultViewModelProviderFactory supply their own default creation extras. All
            // others fall back to androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE.
            androidx.lifecycle.viewmodel.CreationExtras extras =
                    storeOwner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory
                            ? ((androidx.lifecycle.HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras()
                            : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
            // The instance is requested by class with the owner and the extras chosen above. The
            // result is cast to KeyConfigurationViewModel.
            KeyConfigurationViewModel keyConfigurationViewModel = (KeyConfigurationViewModel)
                    androidx.lifecycle.viewmodel.compose.ViewModelKt.a(
                            KeyConfigurationViewModel.class, storeOwner, extras, composerImpl
                    );
            composerImpl.W(false);
            // From here on only viewModel is used. The restart lambda also stores viewModel, but
            // it passes the same defaults, so with the lowest bit set a restart resolves the view
            // model from the owner again.
            viewModel = keyConfigurationViewModel;
        } else {
            viewModel = model;
        }
        boolean companion = ComposerKt.isTraceInProgress();
        // Three flows become State, with initial values null for the configuration and false for
        // loading and sentLoading. Until the configuration flow emits, it reads as null, so the
        // message block below is composed; its alpha is 1 then, because loading also starts as
        // false.
        MutableState lockConfiguration = SnapshotStateKt.collectAsState(viewModel.getLockConfiguration(), null, null, composerImpl, 0, 2);
        MutableState loadingState = SnapshotStateKt.collectAsState(viewModel.getLoading(), false, null, composerImpl, 0, 2);
        MutableState sentLoadingState = SnapshotStateKt.collectAsState(viewModel.getSentLoading(), false, null, composerImpl, 0, 2);

        // Effect body. It looks up the lock for keyId and calls init only when a lock is found. In
        // every case it returns the dispose object built from the view model, whatever the lookup
        // gave.
        class KeyConfigurationScreenEffect extends Lambda<androidx.compose.runtime.DisposableEffectResult> implements Function1<DisposableEffectScope, androidx.compose.runtime.DisposableEffectResult> {
            public final KeyConfigurationViewModel viewModel;
            public final UUID keyId;

            public KeyConfigurationScreenEffect(KeyConfigurationViewModel model, UUID keyId) {
                super(1);
                viewModel = model;
                this.keyId = keyId;
            }

            @Override
            public final androidx.compose.runtime.DisposableEffectResult invoke(DisposableEffectScope DisposableEffect) {
                Intrinsics.checkNotNullParameter(DisposableEffect, "$this$DisposableEffect");
                // A null result skips init entirely; no other view-model method is called on that
                // path.
                LockDeviceWrapper lockDevice = viewModel.getLock(keyId);
                if (lockDevice != null) {
                    viewModel.init(lockDevice);
                }
                KeyConfigurationViewModel viewModelresult = viewModel;
                // The dispose object receives only the view model, not keyId or the lock that was
                // found.
                return new KeyConfigurationScreenKt$KeyConfigurationScreen$1$invoke$$inlined$onDispose$1(viewModelresult);
            }
        }

        KeyConfigurationScreenEffect functionResult = new KeyConfigurationScreenEffect(viewModel, keyId);
        // The effect's only key is the constant Boolean.TRUE, so neither keyId nor viewModel is
        // part of that key.
        EffectsKt.b(Boolean.TRUE, functionResult, composerImpl);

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
                // Repeats the effect's lookup. init runs only when getLock(keyId) returns
                // non-null; otherwise getLock is the only call made on the view model.
                initLockIfPresent();
                return Unit.INSTANCE;
            }

            public final void initLockIfPresent() {
                LockDeviceWrapper lockDevice = viewModel.getLock(keyId);
                if (lockDevice != null) {
                    viewModel.init(lockDevice);
                }
            }
        }
        KeyConfigurationScreenState keyConfigurationScreenState = new KeyConfigurationScreenState(viewModel, keyId);
        // The refresh state is built from the current loading value and this callback. The same
        // loading value later decides whether the list is composed and whether the indicator
        // shows.
        androidx.compose.material.pullrefresh.PullRefreshState refreshState = a0.q_2.s(KeyConfigurationScreen$lambda$1(loadingState), keyConfigurationScreenState, composerImpl);
        // Column
        composerImpl.e(-483455358);
        // The outer column has no modifier and holds only the pull-refresh box. It is set up by
        // the same node sequence as the card bodies, but called directly on composerImpl.
        Modifier.Companion modifier = Modifier.Companion;
        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composerImpl, 0);
        composerImpl.e(-1323940314);
        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composerImpl, 0);
        CompositionLocalMap localMap = composerImpl.R();
        androidx.compose.ui.node.ComposeUiNode.r.getClass();
        Function0 constructorFn = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
        androidx.compose.runtime.internal.ComposableLambda materialized = LayoutKt.modifierMaterializerOf(modifier);
        if (!(composerImpl.a instanceof Applier)) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        composerImpl.s();
        if (composerImpl.M) {
            composerImpl.m(constructorFn);
        } else {
            composerImpl.A();
        }
        Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
        r0_2.J(composerImpl, measurePolicy, setMeasurePolicy);
        Function2 setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        r0_2.J(composerImpl, localMap, setLocalMap);
        Function2 setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
        if (composerImpl.M || !Intrinsics.areEqual(composerImpl.g0(), compositeKeyHash)) {
            composerImpl.updateRememberedValue(Integer.valueOf(compositeKeyHash));
            composerImpl.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
        }
        a1.a_2.m(composerImpl, materialized, composerImpl, zero, 2058660585);
        // Box with pull-to-refresh
        Modifier refreshModifier = androidx.compose.material.pullrefresh.PullRefreshKt.a(modifier, refreshState);
        composerImpl.e(733328855);
        // Box children without their own alignment sit at TopStart, and min constraints are not
        // passed on because the flag is false.
        MeasurePolicy measurePolicy2 = BoxKt.rememberBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false, composerImpl, 0);
        composerImpl.e(-1323940314);
        int compositeKeyHash3 = ComposablesKt.getCurrentCompositeKeyHash(composerImpl, 0);
        CompositionLocalMap localMap3 = composerImpl.R();
        androidx.compose.runtime.internal.ComposableLambda materialized2 = LayoutKt.modifierMaterializerOf(refreshModifier);
        if (!(composerImpl.a instanceof Applier)) {
            ComposablesKt.invalidApplier();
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
        if (composerImpl.M || !Intrinsics.areEqual(composerImpl.g0(), compositeKeyHash3)) {
            composerImpl.updateRememberedValue(Integer.valueOf(compositeKeyHash3));
            composerImpl.apply(Integer.valueOf(compositeKeyHash3), setCompositeKeyHash);
        }
        a1.a_2.m(composerImpl, materialized2, composerImpl, zero, 2058660585);
        // The same BoxScopeInstance is used below to place the message column and the refresh
        // indicator.
        androidx.compose.foundation.layout.BoxScopeInstance BoxScopeInstance = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
        composerImpl.e(1996598640);
        // While loading is true the lazy column is not composed at all. When loading turns false
        // it is composed afresh from the current configuration.
        if (!KeyConfigurationScreen$lambda$1(loadingState)) {
            float padding = 16;
            // Builds the list contents. Nothing is added while the configuration is null.
            // Otherwise the order is fixed: a header from the singletons, one item per catalog
            // entry, an item built from sentLoading, viewModel and keyId, then a trailing
            // singleton item.
            class KeyConfigurationScreenList extends Lambda implements Function1 {
                public final State<SettingsCatalog> listSettingsDelegate;
                public final KeyConfigurationViewModel viewModel;
                public final State<Boolean> sentLoadingDelegate;
                public final UUID keyId;

                public final void invoke(LazyListScope LazyColumn) {
                    Intrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
                    // The state is read once here and again below; the second read is null-checked
                    // on its own.
                    if (KeyConfigurationScreenKt.KeyConfigurationScreen$lambda$0(listSettingsDelegate) != null) {
                        ComposableSingletons$KeyConfigurationScreenKt singletons = ComposableSingletons$KeyConfigurationScreenKt.INSTANCE;
                        LazyColumn.d(null, null, singletons.getLambda_1$ui_openyRelease());
                        SettingsCatalog queryState = KeyConfigurationScreenKt.KeyConfigurationScreen$lambda$0(listSettingsDelegate);
                        List list;
                        if (queryState != null) {
                            // Collections.unmodifiableList gives a read-only view of
                            // queryState.items, not a copy. The item count and the item lambdas
                            // both use this same view.
                            list = Collections.unmodifiableList(queryState.items);
                        } else {
                            list = null;
                        }
                        if (list == null) {
                            // A null list falls back to EmptyList, so list.size() is 0 and no
                            // entry items are added, while the header and footer items still are.
                            list = EmptyList.INSTANCE;
                        }
                        KeyConfigurationViewModel viewModel2 = viewModel;
                        KeyConfigurationScreenKt$KeyConfigurationScreen$2$1$1$invoke$$inlined$items$default$1 keyFunction =
                                KeyConfigurationScreenKt$KeyConfigurationScreen$2$1$1$invoke$$inlined$items$default$1.INSTANCE;
                        // The item count is list.size() taken once at this call. The key lambda
                        // and the item content are both built with the same list, and the content
                        // also receives viewModel2.
                        LazyColumn.b(list.size(), null, new KeyConfigurationScreenKt$KeyConfigurationScreen$2$1$1$invoke$$inlined$items$default$3(keyFunction, list), androidx.compose.runtime.internal.ComposableLambdaKt.c(new KeyConfigurationScreenKt$KeyConfigurationScreen$2$1$1$invoke$$inlined$items$default$4(list, viewModel2), true, -632812321));
                        // The footer item receives the sentLoading State itself, not its value,
                        // together with viewModel and keyId.
                        LazyColumn.d(null, null, androidx.compose.runtime.internal.ComposableLambdaKt.c(new KeyConfigurationScreenKt$KeyConfigurationScreen$2$1$1$2(sentLoadingDelegate, viewModel, keyId), true, 1880894415));
                        LazyColumn.d(null, null, singletons.getLambda_2$ui_openyRelease());
                    }
                }

                public KeyConfigurationScreenList(State<? extends SettingsCatalog> listSettings, KeyConfigurationViewModel model, State<Boolean> sentLoading, UUID keyId) {
                    super(1);
                    listSettingsDelegate = (State<SettingsCatalog>) listSettings;
                    viewModel = model;
                    sentLoadingDelegate = sentLoading;
                    this.keyId = keyId;
                }

                @Override
                public Object invoke(Object o) {
                    invoke((LazyListScope) o);
                    return Unit.INSTANCE;
                }
            }
            // The padding value 16 is used both for the horizontal inset of the list and for the
            // Arrangement.g argument.
            androidx.compose.foundation.lazy.LazyDslKt.a(WindowInsetsPadding_androidKt.navigationBarsPadding(WindowInsetsPadding_androidKt.imePadding(SizeKt.fillMaxSize$default(PaddingKt.h(modifier, padding, 0.0F, 2), 0.0F, 1, null))),
                    null, null, false, Arrangement.g(padding), null, null, false,
                    new KeyConfigurationScreenList(lockConfiguration, viewModel, sentLoadingState, keyId), composerImpl, 24576, 238);
        }
        composerImpl.W(false);
        composerImpl.e(1996603588);
        // This block depends only on the configuration being null, not on loading. Worked cases:
        // configuration null and loading true gives alpha 0, with the list absent too;
        // configuration null and loading false gives alpha 1 and the message shows.
        if (KeyConfigurationScreen$lambda$0(lockConfiguration) == null) {
            // The message column fills the box with horizontal padding 25 and is centred; its
            // children are centred on both axes.
            Modifier messageModifier = AlphaKt.alpha(BoxScopeInstance.b(PaddingKt.h(SizeKt.fillMaxSize$default(modifier, 0.0F, 1, null), 25, 0.0F, 2), androidx.compose.ui.Alignment.Companion.getCenter()),
                    KeyConfigurationScreen$lambda$1(loadingState) ? 0.0F : 1.0F);
            Arrangement.HorizontalOrVertical arrangement2 = Arrangement.INSTANCE.getCenter();
            androidx.compose.ui.Alignment.Horizontal horizontalAlignment = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
            composerImpl.e(-483455358);
            MeasurePolicy measurePolicy4 = ColumnKt.columnMeasurePolicy(arrangement2, horizontalAlignment, composerImpl, 0);
            composerImpl.e(-1323940314);
            int compositeKeyHash5 = ComposablesKt.getCurrentCompositeKeyHash(composerImpl, 0);
            CompositionLocalMap localMap5 = composerImpl.R();
            androidx.compose.runtime.internal.ComposableLambda materialized4 = LayoutKt.modifierMaterializerOf(messageModifier);
            if (!(composerImpl.a instanceof Applier)) {
                ComposablesKt.invalidApplier();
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
            if (composerImpl.M || !Intrinsics.areEqual(composerImpl.g0(), compositeKeyHash5)) {
                composerImpl.updateRememberedValue(Integer.valueOf(compositeKeyHash5));
                composerImpl.apply(Integer.valueOf(compositeKeyHash5), setCompositeKeyHash);
            }
            a1.a_2.m(composerImpl, materialized4, composerImpl, zero, 2058660585);
            long fontSize = TextUnitKt.getSp(17);
            // The message is a literal string, not a string resource, so unlike the button labels
            // it does not follow the device locale. It is drawn in Color.b at 17 sp.
            androidx.compose.material.TextKt.b("Failed to find controller", modifier, androidx.compose.ui.graphics.Color.b, fontSize, null, null, null, TextUnitKt.getSp(0), null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 12586422, 0, 130928);
            composerImpl.endReplaceableGroup();
            composerImpl.endNode();
            composerImpl.endReplaceableGroup();
            composerImpl.endReplaceableGroup();
        }
        composerImpl.W(false);
        // The indicator is the last child of the box, so it is drawn above the list and the
        // message at top centre. It reads the same loading value that built the refresh state.
        androidx.compose.material.pullrefresh.PullRefreshIndicatorKt.a(KeyConfigurationScreen$lambda$1(loadingState), refreshState, BoxScopeInstance.b(modifier, androidx.compose.ui.Alignment.Companion.getTopCenter()), 0L, 0L, true, composerImpl, 196672, 24);
        composerImpl.endReplaceableGroup();
        composerImpl.endNode();
        composerImpl.endReplaceableGroup();
        composerImpl.endReplaceableGroup();
        composerImpl.W(false);
        composerImpl.W(true);
        composerImpl.W(false);
        composerImpl.W(false);
        ScopeUpdateScope scope = composerImpl.Z();
        if (scope == null) {
            return;
        }
        // Restart lambda that keeps viewModel, keyId and the original changed and defaults, and
        // calls KeyConfigurationScreen with them.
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
                invoke((Composer) o, ((Number) o2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer composer, int changed) {
                // The restart passes changed with its lowest bit set and defaults unchanged.
                KeyConfigurationScreenKt.KeyConfigurationScreen(viewModel, keyId, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1),
                        defaults);
            }
        }
        final KeyConfigurationScreenUpdateScope keyConfigurationScreenUpdateScope =
                new KeyConfigurationScreenUpdateScope(viewModel, keyId, i, defaults);
        scope.d = keyConfigurationScreenUpdateScope;
    }

    /**
     * Draws a full-width button of height 52 with corner radius 12 that holds two stacked label
     * rows whose opacity and offset follow loading. A click calls action through a remembered
     * wrapper whatever loading is, since nothing here checks loading before invoking it.
     */
    static final void LoadingButton(boolean loading, Function0<Unit> action, Composer composer, int changed) {
        int dirty;
        androidx.compose.runtime.ComposerImpl composerImpl = composer.startRestartGroup(-453215247);
        // The loading bits are 0xe and the action bits are 0x70. When the caller leaves them at
        // zero, they are filled with 4 or 2 from composerImpl.c(loading) and 32 or 16 from
        // composerImpl.l(action).
        if ((changed & 0xe) == 0) {
            dirty = (composerImpl.c(loading) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Worked case: both arguments unchanged give 2 | 16 = 18, and 18 & 0x5b is 18, so the skip
        // path is taken if t() is true. A changed loading gives 4 | 16 = 20, and 20 & 0x5b is 16,
        // so the button is rebuilt.
        if ((((changed & 0x70) == 0
                ? dirty | (composerImpl.l(action) ? 32 : 16) : dirty) & 0x5b) == 18 && composerImpl.t()) {
            composerImpl.w();
        } else {
            boolean companion = ComposerKt.isTraceInProgress();
            // Targets for the four animated values: save-row offset 60 when loading, else 0; save
            // alpha 0 when loading, else 1; please-wait alpha 1 when loading, else 0; please-wait
            // offset -9 when loading, else -60. At rest the save row is at 0 and opaque while the
            // please-wait row waits at -60, transparent; when loading starts, the rows swap.
            float offsetTarget = loading ? (float) 60 : 0;
            // All four animations use easing EasingKt.a_5 with the same spec arguments, so they
            // run in step.
            CubicBezierEasing easing = EasingKt.a_5;
            State animOffsetX = androidx.compose.animation.core.AnimateAsStateKt.a(offsetTarget, androidx.compose.animation.core.AnimationSpecKt.e(0, 0, easing, 3), composerImpl, 0, 12);
            State animTextAlpha = androidx.compose.animation.core.AnimateAsStateKt.b(loading ? 0.0F : 1.0F, androidx.compose.animation.core.AnimationSpecKt.e(0, 0, easing, 3), composerImpl, 0, 28);
            State animLoadTextAlpha = androidx.compose.animation.core.AnimateAsStateKt.b(loading ? 1.0F : 0.0F, androidx.compose.animation.core.AnimationSpecKt.e(0, 0, easing, 3), composerImpl, 0, 28);
            State animLoadTextOffset = androidx.compose.animation.core.AnimateAsStateKt.a(loading ? -(float) 9 : -60, androidx.compose.animation.core.AnimationSpecKt.e(0, 0, easing, 3), composerImpl, 0, 12);
            Modifier buttonModifier = ClipKt.clip(SizeKt.h(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 52), androidx.compose.foundation.shape.RoundedCornerShapeKt.a(12));
            composerImpl.e(1157296644);
            // The click wrapper is replaced only when I(action) returns true or the slot is empty;
            // otherwise the stored wrapper from an earlier composition is reused.
            boolean actionChanged = composerImpl.I(action);
            Object onClick = composerImpl.g0();
            if (actionChanged || onClick == Composer.Companion.getEmpty()) {
                // Wraps action so the button receives a single Function0. invoke goes through
                // performAction, which calls action and nothing else.
                class LoadingButtonClick extends Lambda implements Function0 {
                    public final Function0<Unit> action;

                    public LoadingButtonClick(Function0<Unit> action) {
                        super(0);
                        this.action = action;
                    }

                    @Override
                    public Object invoke() {
                        performAction();
                        return Unit.INSTANCE;
                    }

                    public final void performAction() {
                        action.invoke();
                    }
                }
                onClick = new LoadingButtonClick(action);
                composerImpl.O0(onClick);
            }
            composerImpl.W(false);
            // Button content: a centred box stacking the please-wait row and the save row. Both
            // rows are always composed; only the animated alpha and offset decide which one is
            // seen.
            class LoadingButtonContent extends Lambda implements Function3 {
                public final State<Float> animLoadTextAlphaDelegate;
                public final State<androidx.compose.ui.unit.Dp> animLoadTextOffsetDelegate;
                public final State<Float> animTextAlphaDelegate;
                public final State<androidx.compose.ui.unit.Dp> animOffsetXDelegate;

                public final void invoke(RowScope DefaultButton, Composer composer, int changed) {
                    Intrinsics.checkNotNullParameter(DefaultButton, "$this$DefaultButton");
                    // When changed & 0x51 equals 16 and the composer is skipping, the rows are not
                    // rebuilt and the previous content stays.
                    if ((changed & 0x51) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        boolean companion = ComposerKt.isTraceInProgress();
                        androidx.compose.ui.Alignment center = androidx.compose.ui.Alignment.Companion.getCenter();
                        State<Float> animLoadTextAlpha = animLoadTextAlphaDelegate;
                        State<androidx.compose.ui.unit.Dp> animLoadTextOffset = animLoadTextOffsetDelegate;
                        State<Float> animTextAlpha = animTextAlphaDelegate;
                        State<androidx.compose.ui.unit.Dp> animOffsetX = animOffsetXDelegate;
                        // Box holding both labels on top of each other
                        composer.startReplaceableGroup(733328855);
                        Modifier.Companion modifier = Modifier.Companion;
                        MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(center, false, composer, 0);
                        composer.startReplaceableGroup(-1323940314);
                        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.node.ComposeUiNode.r.getClass();
                        Function0 constructorFn = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                        androidx.compose.runtime.internal.ComposableLambda materialized = LayoutKt.modifierMaterializerOf(modifier);
                        if (!(composer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructorFn);
                        } else {
                            composer.useNode();
                        }
                        Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                        r0_2.J(composer, measurePolicy, setMeasurePolicy);
                        Function2 setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        r0_2.J(composer, localMap, setLocalMap);
                        Function2 setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                            composer.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                            composer.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
                        }
                        androidx.appcompat.view.d_2.i(0, materialized, new SkippableUpdater<>(composer), composer, 2058660585);
                        androidx.compose.ui.Alignment.Vertical verticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                        // Loading row: progress indicator and "please wait"
                        Modifier loadingRowModifier = OffsetKt.b(AlphaKt.alpha(SizeKt.fillMaxWidth(modifier, 1.0F), KeyConfigurationScreenKt.LoadingButton$lambda$21(animLoadTextAlpha)),
                                KeyConfigurationScreenKt.LoadingButton$lambda$22(animLoadTextOffset), 0.0F, 2);
                        Arrangement.HorizontalOrVertical arrangement = Arrangement.INSTANCE.getCenter();
                        composer.startReplaceableGroup(693286680);
                        MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement, verticalAlignment, composer, 0);
                        composer.startReplaceableGroup(-1323940314);
                        int compositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                        CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
                        androidx.compose.runtime.internal.ComposableLambda materialized2 = LayoutKt.modifierMaterializerOf(loadingRowModifier);
                        if (!(composer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructorFn);
                        } else {
                            composer.useNode();
                        }
                        if (w1_2.d(composer, rowMeasurePolicy, setMeasurePolicy, composer, localMap2, setLocalMap) || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash2)) {
                            composer.updateRememberedValue(Integer.valueOf(compositeKeyHash2));
                            composer.apply(Integer.valueOf(compositeKeyHash2), setCompositeKeyHash);
                        }
                        androidx.appcompat.view.d_2.i(0, materialized2, new SkippableUpdater<>(composer), composer, 2058660585);
                        // The same 16 is the first argument of PaddingKt.j for the text's modifier
                        // below. Changing it moves both the indicator size and that value.
                        float indicatorSize = 16;
                        // The progress indicator uses colour l() from LocalColors, with 1 passed
                        // as its third value.
                        ProgressIndicatorKt.a(SizeKt.o(modifier, indicatorSize),
                                ((Colors) composer.consume(ColorsKt.getLocalColors())).l(),
                                1, 0L, 0, composer, 390, 24);
                        Modifier textModifier = PaddingKt.j(modifier, indicatorSize, 0.0F, 0.0F, 0.0F, 14);
                        // Both labels come from string resources, please_wait here and save below,
                        // so their text follows the device locale.
                        String pleaseWait = StringResources_androidKt.stringResource(com.openy.keyring.R.string.please_wait, composer, 0);
                        long fontSize = TextUnitKt.getSp(17);
                        androidx.compose.ui.text.font.FontWeight fontWeight = androidx.compose.ui.text.font.FontWeight.Companion.getLight();
                        // 17 sp in Light; the same fontWeight object is reused for the save label.
                        TextKt.DefaultText_CIv1rSQ(pleaseWait, textModifier, 0L, fontSize, fontWeight, null, null, false, composer, 27696, 228);
                        composer.endReplaceableGroup();
                        composer.endNode();
                        composer.endReplaceableGroup();
                        composer.endReplaceableGroup();
                        // Idle row: "save" label
                        Modifier saveRowModifier = OffsetKt.b(AlphaKt.alpha(SizeKt.fillMaxWidth(modifier, 1.0F), KeyConfigurationScreenKt.LoadingButton$lambda$20(animTextAlpha)),
                                KeyConfigurationScreenKt.LoadingButton$lambda$19(animOffsetX), 0.0F, 2);
                        composer.startReplaceableGroup(693286680);
                        MeasurePolicy rowMeasurePolicy2 = RowKt.rowMeasurePolicy(arrangement, verticalAlignment, composer, 0);
                        composer.startReplaceableGroup(-1323940314);
                        int compositeKeyHash3 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                        CompositionLocalMap localMap3 = composer.getCurrentCompositionLocalMap();
                        androidx.compose.runtime.internal.ComposableLambda materialized3 = LayoutKt.modifierMaterializerOf(saveRowModifier);
                        if (!(composer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructorFn);
                        } else {
                            composer.useNode();
                        }
                        if (w1_2.d(composer, rowMeasurePolicy2, setMeasurePolicy, composer, localMap3, setLocalMap) || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash3)) {
                            composer.updateRememberedValue(Integer.valueOf(compositeKeyHash3));
                            composer.apply(Integer.valueOf(compositeKeyHash3), setCompositeKeyHash);
                        }
                        androidx.appcompat.view.d_2.i(0, materialized3, new SkippableUpdater<>(composer), composer, 2058660585);
                        TextKt.DefaultText_CIv1rSQ(StringResources_androidKt.stringResource(com.openy.keyring.R.string.save, composer, 0), null, 0L,
                                TextUnitKt.getSp(17), fontWeight, null, null, false, composer, 27648, 230);
                        composer.endReplaceableGroup();
                        composer.endNode();
                        composer.endReplaceableGroup();
                        composer.endReplaceableGroup();
                        // Closes the centred box once both rows have closed their own groups.
                        composer.endReplaceableGroup();
                        composer.endNode();
                        composer.endReplaceableGroup();
                        composer.endReplaceableGroup();
                    }
                }

                public LoadingButtonContent(State<Float> animLoadTextAlpha, State<androidx.compose.ui.unit.Dp> animLoadTextOffset, State<Float> animTextAlpha, State<androidx.compose.ui.unit.Dp> animOffsetX) {
                    super(3);
                    animLoadTextAlphaDelegate = animLoadTextAlpha;
                    animLoadTextOffsetDelegate = animLoadTextOffset;
                    animTextAlphaDelegate = animTextAlpha;
                    animOffsetXDelegate = animOffsetX;
                }

                @Override
                public Object invoke(Object o, Object o2, Object o3) {
                    invoke((RowScope) o, (Composer) o2, ((Number) o3).intValue());
                    return Unit.INSTANCE;
                }
            }
            // The button gets the remembered click wrapper, the clipped full-width modifier and
            // true. Its content lambda captures the four animated State objects rather than their
            // values, so the rows read them inside the content.
            ButtonsKt.DefaultButton((Function0) onClick, buttonModifier, true, null, null, null, null, null, null, null,
                    androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composerImpl, -408377096, true, new LoadingButtonContent(animLoadTextAlpha, animLoadTextOffset, animTextAlpha, animOffsetX)),
                    composerImpl, 384, 6, 1016);
        }
        ScopeUpdateScope scope = composerImpl.Z();
        if (scope == null) {
            return;
        }
        // Restart lambda holding loading, action and the original changed.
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
                invoke((Composer) o, ((Number) o2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer composer, int changed) {
                KeyConfigurationScreenKt.LoadingButton(loading, action, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            }
        }
        scope.d = new LoadingButtonUpdateScope(loading, action, changed);
    }

    /**
     * Draws an integer setting as a card with a title, a bordered box showing the current number,
     * a slider and a description. The local int state is seeded from settings.getCurrentValue().
     * The slider works in floats, so a value of 7 is passed as 7.0f. The change lambda is given
     * only the state; the finished lambda is given both the model and the state.
     */
    public static final void SliderType(SettingsSliderModel settings, Composer composer, int changed) {
        int dirty;
        int i = changed;
        Intrinsics.checkNotNullParameter(settings, "settings");
        androidx.compose.runtime.ComposerImpl composerImpl = composer.startRestartGroup(-2074168713);
        if ((changed & 0xe) == 0) {
            dirty = (composerImpl.I(settings) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if (!((dirty & 0xb) != 2 || !composerImpl.t())) {
            composerImpl.w();
        } else {
            boolean companion = ComposerKt.isTraceInProgress();
            Integer id2 = settings.getId();
            composerImpl.e(1157296644);
            // Unlike FloatType and TextType, the value here is rebuilt only when I(id2) returns
            // true for settings.getId() or the slot is empty. It follows the setting's id rather
            // than the settings object.
            boolean changed2 = composerImpl.I(id2);
            Object value = composerImpl.g0();
            if (changed2 || value == Composer.Companion.getEmpty()) {
                value = g_2.G(settings.getCurrentValue());
                composerImpl.O0(value);
            }
            composerImpl.W(false);
            MutableIntState newValue = (MutableIntState) value;
            // Card body for SliderType. It holds the model and the int state that is shared with
            // both slider callbacks.
            class SliderTypeContent extends Lambda implements Function2 {
                public final SettingsSliderModel settings;
                public final MutableIntState newValueDelegate;
                public final int dirty;

                public final void invoke(Composer composer, int changed) {
                    if ((changed & 0xb) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        boolean companion = ComposerKt.isTraceInProgress();
                        Modifier.Companion modifier = Modifier.Companion;
                        float padding = 8;
                        Modifier contentModifier = PaddingKt.j(modifier, padding, 0.0F, padding, 0.0F, 10);
                        SettingsSliderModel model = settings;
                        MutableIntState newValue = newValueDelegate;
                        // Column
                        composer.startReplaceableGroup(-483455358);
                        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                        composer.startReplaceableGroup(-1323940314);
                        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.node.ComposeUiNode.r.getClass();
                        Function0 constructorFn = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                        androidx.compose.runtime.internal.ComposableLambda materialized = LayoutKt.modifierMaterializerOf(contentModifier);
                        if (!(composer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructorFn);
                        } else {
                            composer.useNode();
                        }
                        Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                        r0_2.J(composer, measurePolicy, setMeasurePolicy);
                        Function2 setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        r0_2.J(composer, localMap, setLocalMap);
                        Function2 setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                            composer.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                            composer.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
                        }
                        androidx.appcompat.view.d_2.i(0, materialized, new SkippableUpdater<>(composer), composer, 2058660585);
                        // Title row with the current value
                        Modifier rowModifier = SizeKt.fillMaxWidth$default(PaddingKt.j(modifier, 0.0F, padding, 0.0F, 0.0F, 13), 0.0F, 1, null);
                        MeasurePolicy rowMeasurePolicy = a1.a_2.f(composer, 693286680, Arrangement.INSTANCE.getSpaceEvenly(), androidx.compose.ui.Alignment.Companion.getCenterVertically(), composer, -1323940314);
                        int rowCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                        CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                        androidx.compose.runtime.internal.ComposableLambda rowMaterialized = LayoutKt.modifierMaterializerOf(rowModifier);
                        if (!(composer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructorFn);
                        } else {
                            composer.useNode();
                        }
                        if (w1_2.d(composer, rowMeasurePolicy, setMeasurePolicy, composer, rowLocalMap, setLocalMap) || !Intrinsics.areEqual(composer.rememberedValue(), rowCompositeKeyHash)) {
                            composer.updateRememberedValue(Integer.valueOf(rowCompositeKeyHash));
                            composer.apply(Integer.valueOf(rowCompositeKeyHash), setCompositeKeyHash);
                        }
                        rowMaterialized.invoke(new SkippableUpdater(composer), composer, Integer.valueOf(0));
                        composer.startReplaceableGroup(2058660585);
                        androidx.compose.ui.text.font.FontWeight fontWeight = androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold();
                        androidx.compose.material.TextKt.b(model.getTitle(), null, ac.k_2.F(composer).g(), TextUnitKt.getSp(14), null,
                                fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0,
                                131026);
                        long background = androidx.compose.ui.graphics.Color.c;
                        float cornerRadius = 12;
                        // The value box has a background of Color.c with radius 12 and g_2.q with
                        // width 1 and colour k(). It then gets padding 15 and 4, passed
                        // alternately, around the number.
                        Modifier valueBorder = g_2.q(androidx.compose.foundation.BackgroundKt.a(modifier, background, androidx.compose.foundation.shape.RoundedCornerShapeKt.a(cornerRadius)), 1,
                                ac.k_2.F(composer).k(), androidx.compose.foundation.shape.RoundedCornerShapeKt.a(cornerRadius));
                        float horizontalPadding = 15;
                        float verticalPadding = 4;
                        Modifier valueModifier = PaddingKt.i(valueBorder, horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
                        androidx.compose.material.TextKt.b(String.valueOf(KeyConfigurationScreenKt.SliderType$lambda$9(newValue)),
                                valueModifier, ac.k_2.F(composer).g(), TextUnitKt.getSp(14),
                                null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                composer, 199680, 0, 131024);
                        composer.endReplaceableGroup();
                        composer.endNode();
                        composer.endReplaceableGroup();
                        composer.endReplaceableGroup();
                        // Slider
                        Modifier sliderModifier = PaddingKt.h(modifier, 16, 0.0F, 2);
                        // The int state widens to float for the slider. No clamping to the model's
                        // min and max happens in this method.
                        float currentValue = KeyConfigurationScreenKt.SliderType$lambda$9(newValue);
                        float minValue = model.getMinValue();
                        float maxValue = model.getMaxValue();
                        // The range is rebuilt from getMinValue() and getMaxValue() on each
                        // composition of the card, so changed bounds on the model show on its next
                        // composition.
                        kotlin.ranges.ClosedFloatingPointRange range = kotlin.ranges.RangesKt.rangeTo(minValue, maxValue);
                        long accentColor = ac.k_2.F(composer).h();
                        long accentTrackColor = ac.k_2.F(composer).h();
                        long surfaceColor = ac.k_2.F(composer).a();
                        long tickColor = androidx.compose.ui.graphics.Color.f;
                        // The slider colours are h() for the first two slots, a() for the third
                        // and Color.f for the last two.
                        SliderColors sliderColors = ac.k_2.r(accentColor, accentTrackColor, surfaceColor, tickColor, tickColor, composer, 14155776, 818);
                        composer.startReplaceableGroup(1157296644);
                        // The change lambda depends only on the state holder, so it survives model
                        // changes. The finished lambda is rebuilt when either the model or the
                        // state holder changes.
                        boolean valueChanged = composer.changed(newValue);
                        Object onValueChange = composer.rememberedValue();
                        if (valueChanged || onValueChange == Composer.Companion.getEmpty()) {
                            onValueChange = new KeyConfigurationScreenKt$SliderType$1$1$2$1(newValue);
                            composer.updateRememberedValue(onValueChange);
                        }
                        composer.endReplaceableGroup();
                        Function1 onValueChange2 = (Function1) onValueChange;
                        composer.startReplaceableGroup(511388516);
                        boolean keysChanged = composer.changed(model) | composer.changed(newValue);
                        Object onValueChangeFinished = composer.rememberedValue();
                        if (keysChanged || onValueChangeFinished == Composer.Companion.getEmpty()) {
                            onValueChangeFinished = new KeyConfigurationScreenKt$SliderType$1$1$3$1(model, newValue);
                            composer.updateRememberedValue(onValueChangeFinished);
                        }
                        composer.endReplaceableGroup();
                        // The slider gets the widened value, the change lambda, a modifier with
                        // horizontal padding 16, the range, the finished lambda and the colours.
                        SliderKt.a(currentValue, onValueChange2, sliderModifier, false, range, 0, (Function0) onValueChangeFinished, null, sliderColors, composer, 384, 168);
                        // The description reuses verticalPadding 4 as its fourth padding value.
                        Modifier descriptionModifier = PaddingKt.j(modifier, 0.0F, 0.0F, 0.0F, verticalPadding, 7);
                        androidx.compose.material.TextKt.b(model.getDescription(), descriptionModifier,
                                ac.k_2.F(composer).g(), TextUnitKt.getSp(12),
                                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0,
                                131056);
                        composer.endReplaceableGroup();
                        composer.endNode();
                        composer.endReplaceableGroup();
                        composer.endReplaceableGroup();
                    }
                }

                public SliderTypeContent(SettingsSliderModel model, MutableIntState newValue, int dirty) {
                    super(2);
                    settings = model;
                    newValueDelegate = newValue;
                    this.dirty = dirty;
                }

                @Override
                public Object invoke(Object o, Object o2) {
                    invoke((Composer) o, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            // The same card call as the other setting types, keyed on this SliderTypeContent.
            CardKt.a(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), androidx.compose.foundation.shape.RoundedCornerShapeKt.a(12),
                    ((Colors) composerImpl.J(ColorsKt.getLocalColors())).a(), 0.0F,
                    androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composerImpl, 1025094682, true, new SliderTypeContent(settings, newValue, dirty)),
                    composerImpl, 1572870, 56);
        }
        ScopeUpdateScope scope = composerImpl.Z();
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
                invoke((Composer) o, ((Number) o2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer composer, int changed) {
                SliderType(settings, composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            }
        }

        SliderTypeUpdateScope sliderTypeUpdateScope = new SliderTypeUpdateScope(settings, changed);
        scope.d = sliderTypeUpdateScope;
    }

    /**
     * Draws a boolean setting as a card with a label row holding a switch, followed by a
     * description. It computes no dirty flags and has no skip path, so a new content lambda is
     * built on every call. The checked state comes from g_2.J with an empty key array and a
     * factory that reads settings.isCurrentValue().
     */
    public static final void SwitchType(CheckboxModel settings, Composer composer, int changed) {
        int i = changed;
        Intrinsics.checkNotNullParameter(settings, "settings");
        androidx.compose.runtime.ComposerImpl composerImpl = composer.startRestartGroup(-269195741);
        boolean companion = ComposerKt.isTraceInProgress();

        // Factory that reads isCurrentValue() when invoked. A fresh instance is created on every
        // SwitchType call, since it is not kept in a slot.
        class SwitchCheckedState extends Lambda<MutableState<Boolean>> implements Function0<MutableState<Boolean>> {
            public final CheckboxModel settings;

            public SwitchCheckedState(CheckboxModel model) {
                super(0);
                settings = model;
            }

            @Override
            public final MutableState<Boolean> invoke() {
                return SnapshotStateKt.mutableStateOf$default(settings.isCurrentValue(), null, 2, null);
            }
        }

        SwitchCheckedState switchCheckedState = new SwitchCheckedState(settings);
        // The factory is passed directly, not through a composer slot as in FloatType and
        // TextType; the other arguments match theirs.
        MutableState checkedState = (MutableState) g_2.J(new Object[0],
                null, null, switchCheckedState, composerImpl, 6);

        // Card body for SwitchType; holds the model and the Boolean state read by the switch.
        class SwitchTypeContent extends Lambda implements Function2 {
            public final CheckboxModel settings;
            public final MutableState<Boolean> checkedStateDelegate;

            public final void invoke(Composer composer, int changed) {
                if ((changed & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    boolean companion = ComposerKt.isTraceInProgress();
                    Modifier.Companion modifier = Modifier.Companion;
                    float padding = 8;
                    Modifier contentModifier = PaddingKt.j(modifier, padding, 0.0F, padding, 0.0F, 10);
                    CheckboxModel model = settings;
                    MutableState<Boolean> checkedState = checkedStateDelegate;
                    // Column
                    composer.startReplaceableGroup(-483455358);
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                    composer.startReplaceableGroup(-1323940314);
                    int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.node.ComposeUiNode.r.getClass();
                    Function0 constructorFn = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    androidx.compose.runtime.internal.ComposableLambda materialized = LayoutKt.modifierMaterializerOf(contentModifier);
                    if (!(composer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructorFn);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                    r0_2.J(composer, measurePolicy, setMeasurePolicy);
                    Function2 setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    r0_2.J(composer, localMap, setLocalMap);
                    Function2 setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                        composer.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                        composer.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
                    }
                    androidx.appcompat.view.d_2.i(0, materialized, new SkippableUpdater<>(composer), composer, 2058660585);
                    // Row with the label and the switch
                    Modifier rowModifier = PaddingKt.j(SizeKt.fillMaxWidth(modifier, 1.0F), 0.0F, padding,
                            0.0F, 0.0F, 13);
                    MeasurePolicy rowMeasurePolicy = a1.a_2.f(composer, 693286680, Arrangement.INSTANCE.getSpaceEvenly(),
                            androidx.compose.ui.Alignment.Companion.getCenterVertically(), composer, -1323940314);
                    int compositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                    CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
                    androidx.compose.runtime.internal.ComposableLambda rowMaterialized = LayoutKt.modifierMaterializerOf(rowModifier);
                    if (!(composer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructorFn);
                    } else {
                        composer.useNode();
                    }
                    if (w1_2.d(composer, rowMeasurePolicy, setMeasurePolicy, composer, localMap2, setLocalMap) || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash2)) {
                        composer.updateRememberedValue(Integer.valueOf(compositeKeyHash2));
                        composer.apply(Integer.valueOf(compositeKeyHash2), setCompositeKeyHash);
                    }
                    rowMaterialized.invoke(new SkippableUpdater(composer), composer, Integer.valueOf(0));
                    composer.startReplaceableGroup(2058660585);
                    String checkboxText = model.getCheckboxText();
                    ProvidableCompositionLocal localColors = ColorsKt.getLocalColors();
                    androidx.compose.material.TextKt.b(checkboxText, null, ((Colors) composer.consume(localColors)).g(), TextUnitKt.getSp(14), null, androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold(),
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
                    // The switch shows the local state, not the model's value directly.
                    boolean switchCheckedFunctionValue = KeyConfigurationScreenKt.switchCheckedValue(checkedState);
                    // This handler is constructed on every run of the content and receives both
                    // the model and the state. The field callbacks in FloatType and TextType are
                    // instead kept with rememberedValue.
                    KeyConfigurationScreenKt$SwitchType$1$1$1$1 onCheckedChange = new KeyConfigurationScreenKt$SwitchType$1$1$1$1(model, checkedState);
                    // DefaultSwitch receives null first, the checked value, false third and the
                    // handler.
                    ButtonsKt.DefaultSwitch(null, switchCheckedFunctionValue, false, onCheckedChange, composer, 0, 5);
                    composer.endReplaceableGroup();
                    composer.endNode();
                    composer.endReplaceableGroup();
                    composer.endReplaceableGroup();
                    // The description under the row reuses padding 8 as its fourth value and the
                    // localColors reference taken for the label.
                    Modifier descriptionModifier = PaddingKt.j(modifier, 0.0F, 0.0F, 0.0F, padding, 7);
                    androidx.compose.material.TextKt.b(model.getCheckboxDescription(), descriptionModifier,
                            ((Colors) composer.consume(localColors)).g(), TextUnitKt.getSp(12),
                            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);
                    composer.endReplaceableGroup();
                    composer.endNode();
                    composer.endReplaceableGroup();
                    composer.endReplaceableGroup();
                }
            }

            public SwitchTypeContent(CheckboxModel model, MutableState<Boolean> checkedState) {
                super(2);
                settings = model;
                checkedStateDelegate = checkedState;
            }

            @Override
            public Object invoke(Object o, Object o2) {
                invoke((Composer) o, ((Number) o2).intValue());
                return Unit.INSTANCE;
            }
        }
        // The content lambda is created before the card call on each SwitchType run.
        SwitchTypeContent switchTypeContent = new SwitchTypeContent(settings, checkedState);
        CardKt.a(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), androidx.compose.foundation.shape.RoundedCornerShapeKt.a(12),
                ((Colors) composerImpl.J(ColorsKt.getLocalColors())).a(), 0.0F,
                androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composerImpl, 183377414, true, switchTypeContent), composerImpl,
                1572870, 56);
        ScopeUpdateScope scope = composerImpl.Z();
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
                invoke((Composer) o, ((Number) o2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer composer, int changed) {
                SwitchType(settings, composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            }
        }

        // The restart lambda keeps i, the caller's original changed.
        SwitchTypeUpdateScope switchTypeUpdateScope = new SwitchTypeUpdateScope(settings, i);
        scope.d = switchTypeUpdateScope;
    }

    /**
     * Draws a text setting as a card. The title is always drawn. If isReadonly() is true, the
     * model's current value is shown as plain text; otherwise a bordered field edits a String
     * state seeded from getCurrentValue(). The state is created in both cases.
     */
    public static final void TextType(SettingsTextModel settings, Composer composer, int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(settings, "settings");
        androidx.compose.runtime.ComposerImpl composerImpl = composer.startRestartGroup(-627123977);
        if ((changed & 0xe) == 0) {
            dirty = (composerImpl.I(settings) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Same skip rule as FloatType: dirty & 0xb equal to 2 together with t() true leaves only
        // w() to run.
        if (!((dirty & 0xb) != 2 || !composerImpl.t())) {
            composerImpl.w();
        } else {
            boolean companion = ComposerKt.isTraceInProgress();
            composerImpl.e(-492369756);
            Object existing = composerImpl.g0();
            Object empty = Composer.Companion.getEmpty();
            // The interaction source is fetched before the text state here, the reverse of
            // FloatType. Each sits in its own group, and this order must stay the same between
            // compositions.
            Object interactionSourceValue = existing == empty ? c_2.l(composerImpl) : existing;
            composerImpl.W(false);
            androidx.compose.foundation.interaction.MutableInteractionSource interactionSource = (androidx.compose.foundation.interaction.MutableInteractionSource) interactionSourceValue;
            Object[] keys = new Object[0];
            composerImpl.e(1157296644);
            boolean changed2 = composerImpl.I(settings);
            Object value = composerImpl.g0();
            // The factory slot is compared against the same empty marker read for the interaction
            // source.
            if (changed2 || value == empty) {
                class TextTypeNewValue extends Lambda<MutableState<String>> implements Function0<MutableState<String>> {
                    public final SettingsTextModel settings;

                    public TextTypeNewValue(SettingsTextModel model) {
                        super(0);
                        settings = model;
                    }

                    @Override
                    public final MutableState<String> invoke() {
                        // The model's String is used as is, without String.valueOf as in
                        // FloatType.
                        return SnapshotStateKt.mutableStateOf$default(settings.getCurrentValue(), null, 2, null);
                    }
                }
                value = new TextTypeNewValue(settings);
                composerImpl.O0(value);
            }
            composerImpl.W(false);
            MutableState newValue = (MutableState) g_2.J(keys, null, null, (Function0) value, composerImpl, 6);

            class TextTypeContent extends Lambda implements Function2 {
                public final SettingsTextModel settings;
                public final MutableState<String> newValueDelegate;
                public final int dirty;
                public final androidx.compose.foundation.interaction.MutableInteractionSource interactionSource;

                public final void invoke(Composer composer, int changed) {
                    if ((changed & 0xb) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        boolean companion = ComposerKt.isTraceInProgress();
                        SettingsTextModel model = settings;
                        MutableState<String> newValue = newValueDelegate;
                        androidx.compose.foundation.interaction.MutableInteractionSource interactionSource = this.interactionSource;
                        // Column
                        composer.startReplaceableGroup(-483455358);
                        Modifier.Companion modifier = Modifier.Companion;
                        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                                androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                        composer.startReplaceableGroup(-1323940314);
                        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.node.ComposeUiNode.r.getClass();
                        Function0 constructorFn = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                        androidx.compose.runtime.internal.ComposableLambda materialized = LayoutKt.modifierMaterializerOf(modifier);
                        if (!(composer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructorFn);
                        } else {
                            composer.useNode();
                        }
                        r0_2.J(composer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                        r0_2.J(composer, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2 setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                            composer.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                            composer.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
                        }
                        materialized.invoke(new SkippableUpdater(composer), composer, Integer.valueOf(0));
                        composer.startReplaceableGroup(2058660585);
                        String title = model.getTitle();
                        ProvidableCompositionLocal localColors = ColorsKt.getLocalColors();
                        long titleColor = ((Colors) composer.consume(localColors)).g();
                        float padding = 8;
                        // The title is not in a row here. PaddingKt.f is given the single value 8.
                        Modifier titleModifier = PaddingKt.f(modifier, padding);
                        long titleSize = TextUnitKt.getSp(14);
                        androidx.compose.ui.text.font.FontWeight fontWeight = androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold();
                        androidx.compose.material.TextKt.b(title, titleModifier, titleColor, titleSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199728, 0, 131024);
                        // The two branches open different replaceable groups, so switching
                        // isReadonly replaces the subtree instead of reusing the other branch's
                        // slots. Both branches are closed by the shared endReplaceableGroup after
                        // the if.
                        if (model.isReadonly()) {
                            // Read-only values are shown as plain text
                            composer.startReplaceableGroup(-1850969002);
                            // The read-only text comes straight from the model on each
                            // composition. newValue is neither read nor written on this branch.
                            String currentValue = model.getCurrentValue();
                            long valueColor = ((Colors) composer.consume(localColors)).g();
                            androidx.compose.material.TextKt.b(currentValue, PaddingKt.i(modifier, padding, 6, padding, padding), valueColor, TextUnitKt.getSp(14), null, null,
                                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131056);
                        } else {
                            composer.startReplaceableGroup(-1850968574);
                            String text = KeyConfigurationScreenKt.textValue(newValue);
                            // The first KeyboardOptions argument is 1 here and 3 in FloatType; the
                            // other two are the same.
                            KeyboardOptions keyboardOptions = new KeyboardOptions(1, 7, 3);
                            // PaddingKt.g gets 8 and 10, then SizeKt.h gets 30, the same 30 used
                            // for the float field.
                            Modifier sizeModifier = SizeKt.h(PaddingKt.g(modifier, padding, 10), 30);
                            long background = androidx.compose.ui.graphics.Color.c;
                            float cornerRadius = 6;
                            Modifier fieldModifier = SizeKt.fillMaxWidth$default(g_2.q(androidx.compose.foundation.BackgroundKt.a(sizeModifier, background, androidx.compose.foundation.shape.RoundedCornerShapeKt.a(cornerRadius)), 1,
                                    ((Colors) composer.consume(localColors)).k(), androidx.compose.foundation.shape.RoundedCornerShapeKt.a(cornerRadius)), 0.0F, 1, null);
                            TextStyle textStyle = new TextStyle(((Colors) composer.consume(localColors)).g(), TextUnitKt.getSp(14), fontWeight, null,
                                    16777208);
                            composer.startReplaceableGroup(511388516);
                            // As in FloatType, the callback is rebuilt only when the state holder
                            // or the model changes identity.
                            boolean keysChanged = composer.changed(newValue) | composer.changed(model);
                            Object onValueChange = composer.rememberedValue();
                            if (keysChanged || onValueChange == Composer.Companion.getEmpty()) {
                                onValueChange = new KeyConfigurationScreenKt$TextType$1$1$1$1(model, newValue);
                                composer.updateRememberedValue(onValueChange);
                            }
                            composer.endReplaceableGroup();
                            androidx.compose.foundation.text.BasicTextFieldKt.a(text, (Function1) onValueChange, fieldModifier, false, false, textStyle, keyboardOptions, null, true, 0, 0, null, null, null, null,
                                    androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, 238342462, true,
                                            new KeyConfigurationScreenKt$TextType$1$1$2(model, interactionSource)), composer,
                                    102236160, 196608, 32408);
                        }
                        // Closes whichever branch group was opened above, then the column's
                        // content group, node and outer groups.
                        composer.endReplaceableGroup();
                        composer.endReplaceableGroup();
                        composer.endNode();
                        composer.endReplaceableGroup();
                        composer.endReplaceableGroup();
                    }
                }

                public TextTypeContent(SettingsTextModel model, MutableState<String> newValue, int dirty, androidx.compose.foundation.interaction.MutableInteractionSource interactionSource) {
                    super(2);
                    settings = model;
                    newValueDelegate = newValue;
                    this.dirty = dirty;
                    this.interactionSource = interactionSource;
                }

                @Override
                public Object invoke(Object o, Object o2) {
                    invoke((Composer) o, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            TextTypeContent textTypeContent = new TextTypeContent(settings, newValue, dirty, interactionSource);
            CardKt.a(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), androidx.compose.foundation.shape.RoundedCornerShapeKt.a(12),
                    ((Colors) composerImpl.J(ColorsKt.getLocalColors())).a(), 0.0F,
                    androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composerImpl, 503981082, true, textTypeContent), composerImpl, 1572870, 56);
        }
        // A null scope means no restart lambda is installed.
        ScopeUpdateScope scopeTextType = composerImpl.Z();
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
                invoke((Composer) o, ((Number) o2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer composer, int changed) {
                KeyConfigurationScreenKt.TextType(settings, composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            }
        }
        // The restart lambda passes the original changed and the same settings instance.
        TextTypeUpdateScope newTextTypeUpdateScope = new TextTypeUpdateScope(settings, changed);
        scopeTextType.d = newTextTypeUpdateScope;
    }

    /**
     * Reads the float field's text. It is static and package-visible, so classes in this package
     * can call it.
     */
    static final String FloatType$lambda$12(MutableState<String> newValue) {
        return newValue.getValue();
    }

    /**
     * Writes new text into the float field's state, from classes in this package.
     */
    static final void FloatType$lambda$13(MutableState<String> newValue, String string) {
        newValue.setValue(string);
    }

    /**
     * Returns the configuration state's value, which is null until the flow delivers a catalog,
     * since collectAsState starts it at null.
     */
    private static final SettingsCatalog KeyConfigurationScreen$lambda$0(State<? extends SettingsCatalog> listSettings) {
        return listSettings.getValue();
    }

    /**
     * Reads the loading flag. It starts as false because collectAsState is given false as the
     * initial value.
     */
    private static final boolean KeyConfigurationScreen$lambda$1(State<Boolean> loading) {
        return loading.getValue();
    }

    /**
     * Package-visible reader for sentLoading. KeyConfigurationScreen itself only passes the State
     * on to the footer item.
     */
    static final boolean KeyConfigurationScreen$lambda$2(State<Boolean> sentLoading) {
        return sentLoading.getValue();
    }

    /**
     * Returns the raw float held in field a of the androidx.compose.ui.unit.Dp value.
     */
    private static final float LoadingButton$lambda$19(State<androidx.compose.ui.unit.Dp> animOffsetX) {
        return animOffsetX.getValue().a;
    }

    /**
     * Reads the save-row alpha, whose targets are 0 while loading and 1 otherwise.
     */
    private static final float LoadingButton$lambda$20(State<Float> animTextAlpha) {
        return animTextAlpha.getValue().floatValue();
    }

    /**
     * Reads the please-wait alpha, whose targets are 1 while loading and 0 otherwise.
     */
    private static final float LoadingButton$lambda$21(State<Float> animLoadTextAlpha) {
        return animLoadTextAlpha.getValue().floatValue();
    }

    /**
     * Reads the raw float of the please-wait offset, the same way as the save-offset reader; its
     * targets are -9 and -60.
     */
    private static final float LoadingButton$lambda$22(State<androidx.compose.ui.unit.Dp> animLoadTextOffset) {
        return animLoadTextOffset.getValue().a;
    }

    /**
     * Writes the slider's int state; it is package-visible so other classes in this package can
     * set it.
     */
    static final void SliderType$lambda$10(MutableIntState newValue, int value) {
        newValue.setIntValue(value);
    }

    /**
     * Reads the slider int that appears in the value box and is widened for the slider.
     */
    static final int SliderType$lambda$9(MutableIntState newValue) {
        return newValue.getIntValue();
    }

    /**
     * Unboxes the switch state for DefaultSwitch.
     */
    private static final boolean switchCheckedValue(MutableState<Boolean> checkedState) {
        return checkedState.getValue().booleanValue();
    }

    /**
     * Sets the switch state; it is package-visible like the other setters.
     */
    static final void SwitchType$lambda$7(MutableState<Boolean> checkedState, boolean value) {
        checkedState.setValue(value);
    }

    /**
     * Reads the editable text for TextType's field; the read-only branch does not use it.
     */
    private static final String textValue(MutableState<String> newValue) {
        return newValue.getValue();
    }

    /**
     * Writes new text into TextType's state, from classes in this package.
     */
    static final void TextType$lambda$18(MutableState<String> newValue, String string) {
        newValue.setValue(string);
    }
}
