/*
 * Builds a Compose screen for changing a password. ChangePasswordScreen gets a
 * ChangePasswordViewModelInterface, either from the caller or, when the default is requested, from
 * the current ViewModelStoreOwner. It turns the view model's loading flow into Compose State and
 * places the form inside a centered, full-size column. ChangePassword keeps three password texts
 * and three visibility flags in remembered MutableState slots and renders one password field for
 * each text. It hands CheckPasswordButton a submit action, plus an enabled flag that is true only
 * while all three texts are non-empty. On click, the current texts and the LocalContext value go
 * to the view model's changePassword together with goBack. While loading is true, the button
 * cross-fades and slides its label out and a progress row in.
 */
package com.valnovel.ui.screens.account;

import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.TextUnitKt;
import ac.StateFlowFactory;

import android.content.Context;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material.ProgressIndicatorKt;
import androidx.compose.material.Colors;
import androidx.compose.material.ColorsKt;
import androidx.compose.material.w1_2;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import com.valnovel.ui.util.components.ButtonsKt;
import com.valnovel.ui.util.components.FieldsKt;
import com.valnovel.ui.util.components.TextKt;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

import androidx.compose.ui.node.LayoutNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.animation.core.EasingKt;

import androidx.compose.ui.Alignment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import kotlin.Unit;

/**
 * Holds only static composables and their private state accessors; no field here holds state, so
 * every value the screen keeps lives in remembered composition slots or in the view model.
 */
public final class ChangePasswordScreenKt {

    /**
     * Entry composable; changed carries the caller's per-parameter bits (bits 1-3 for viewModel,
     * bits 4-6 for goBack, bit 0 tested with d0()), and defaults bit 0 asks for the view model
     * from the ViewModelStoreOwner, bit 1 marks goBack as defaulted; a restart lambda re-enters
     * with the same viewModel, goBack and defaults.
     */
    public static final void ChangePasswordScreen(ChangePasswordViewModelInterface viewModel, Function0<Unit> goBack, Composer composer, int changed, int defaults) {
        int dirty;
        int viewModelFlag;
        int goBackFlag;
        // goBack is required even though a defaults bit exists for it; a null goBack throws here
        // before any group is opened.
        Intrinsics.checkNotNullParameter(goBack, "goBack");
        // Opens the restart group under this function's fixed key; the ScopeUpdateScope obtained
        // at the end is where the restart lambda for this group is stored.
        ComposerImpl composerImpl = composer.startRestartGroup(-416513725);
        // A zero in bits 1-3 (mask 14) means the caller passed no information about viewModel, so
        // this function works it out; for example changed = 0 with I(viewModel) true gives dirty =
        // 4.
        if ((changed & 14) == 0) {
            if ((defaults & 1) == 0 && composerImpl.I(viewModel)) {
                viewModelFlag = 4;
            } else {
                viewModelFlag = 2;
            }
            dirty = changed | viewModelFlag;
        } else {
            dirty = changed;
        }
        // With defaults bit 1 set, 48 (32 | 16) is merged instead of asking l(goBack); for example
        // dirty = 2 becomes 50.
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            // Same scheme as viewModel, one field higher: 32 when l(goBack) is true, otherwise 16,
            // written into bits 4-6 (mask 112).
            if (composerImpl.l(goBack)) {
                goBackFlag = 32;
            } else {
                goBackFlag = 16;
            }
            dirty |= goBackFlag;
        }
        // 91 is 0b1011011 and 18 is 0b0010010, so the test passes only when both parameter fields
        // hold 2 or 16 and bits 0, 3 and 6 are clear; dirty = 2 | 16 = 18 passes, while dirty = 4
        // | 16 = 20 gives 20 & 91 = 16 and runs the body; t() must also be true before w() is
        // taken.
        if ((dirty & 91) == 18 && composerImpl.t()) {
            composerImpl.w();
        } else {
            composerImpl.A0();
            // When bit 0 of changed is set and d0() is false, w() is called and the default view
            // model is not looked up again; otherwise a set defaults bit 0 triggers the lookup
            // below.
            if ((changed & 1) != 0 && !composerImpl.d0()) {
                composerImpl.w();
            } else if ((defaults & 1) != 0) {
                // Default view model taken from the current ViewModelStoreOwner
                composerImpl.e(1729797275);
                // A missing owner ends in the IllegalStateException below, so a default view model
                // cannot be produced outside a ViewModelStoreOwner.
                ViewModelStoreOwner owner = androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.a(composerImpl);
                if (owner != null) {
                    // Owners that implement HasDefaultViewModelProviderFactory supply their own
                    // creation extras; any other owner gets CreationExtras.Empty.
                    androidx.lifecycle.viewmodel.CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                            ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
                    // The concrete ChangePasswordViewModel class is requested, and the cast below
                    // to the interface throws ClassCastException if that class does not implement
                    // it.
                    ViewModel model = androidx.lifecycle.viewmodel.compose.ViewModelKt.a(ChangePasswordViewModel.class, owner, extras, composerImpl);
                    composerImpl.W(false);
                    // Overwrites the parameter so that the loading collection and the
                    // ChangePasswordAction built later both use the resolved view model rather
                    // than the null or stale argument.
                    viewModel = (ChangePasswordViewModelInterface) model;
                } else {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
                }
            }
            composerImpl.X();
            boolean composerKey = ComposerKt.isTraceInProgress();
            // Collecting the loading flow with collectAsState makes each new emission recompose
            // this scope; the value is read only when ChangePassword is called below.
            State loadingState = SnapshotStateKt.collectAsState(viewModel.getLoading(), null, composerImpl, 0, 1);
            // insetsPadding is taken from the window insets, and its b() value is added to 25 to
            // form the only non-zero padding amount in the chain below.
            androidx.compose.foundation.layout.PaddingValues insetsPadding = androidx.appcompat.widget.g_2.o(WindowInsets_androidKt.a(composerImpl), composerImpl);
            // Innermost call first: padding with 25 plus insetsPadding.b() in its fourth slot,
            // then fillMaxSize, then a0.q_2.w with a0.q_2.t(composerImpl), then imePadding, then
            // PaddingKt.h with 16; changing this nesting changes which padding sits inside the
            // fill and the IME padding.
            Modifier modifier = PaddingKt.h(WindowInsetsPadding_androidKt.imePadding(a0.q_2.w(SizeKt.fillMaxSize$default(PaddingKt.j(Modifier.Companion, 0.0F, 0.0F, 0.0F, 25 + insetsPadding.b(), 7), 0.0F, 1, null),
                    a0.q_2.t(composerImpl), false, 14)), 16, 0.0F, 2);
            // Arrangement.Center on a column centers the form vertically, and CenterHorizontally
            // centers each child across the width.
            Arrangement.HorizontalOrVertical arrangement = Arrangement.INSTANCE.getCenter();
            androidx.compose.ui.Alignment.Horizontal alignment = Alignment.Companion.getCenterHorizontally();
            composerImpl.e(-483455358);
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(arrangement, alignment, composerImpl, 0);
            composerImpl.e(-1323940314);
            // The composite key hash, local map and node constructor gathered here feed the node
            // setup that follows; they are read before the node starts so that they describe this
            // position in the composition.
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composerImpl, 0);
            CompositionLocalMap localMap = composerImpl.R();
            androidx.compose.ui.node.ComposeUiNode.r.getClass();
            LayoutNode.a constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            androidx.compose.runtime.internal.ComposableLambda content = LayoutKt.modifierMaterializerOf(modifier);
            // invalidApplier throws, so this branch never continues; the column node is only built
            // with an Applier in place.
            if (!(composerImpl.a instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.s();
            // Two paths: m(constructor) when M is set, A() otherwise; the measure policy and
            // locals are applied after either path.
            if (composerImpl.M) {
                composerImpl.m(constructor);
            } else {
                composerImpl.A();
            }
            // StateFlowFactory.J receives each value together with its ComposeUiNode setter: first
            // the column measure policy, then the resolved composition locals.
            StateFlowFactory.J(composerImpl, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
            StateFlowFactory.J(composerImpl, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            androidx.compose.ui.node.ComposeUiNode.a_2.a setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is re-applied when M is set or the remembered value from g0() differs;
            // for example an unchanged hash with M false skips both the remember and the apply.
            if (composerImpl.M || !Intrinsics.areEqual(composerImpl.g0(), compositeKeyHash)) {
                composerImpl.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                composerImpl.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            // Passes the materializer built from the padded modifier, with a SkippableUpdater on
            // this composer, to a1.a_2.k; the children composed after this call belong to the
            // column.
            a1.a_2.k(0, content, new SkippableUpdater<>(composerImpl), composerImpl, 2058660585);
            // Adapts the form's four-argument callback to the view model; it captures viewModel
            // after the default lookup, so a defaulted screen calls the view model from the
            // ViewModelStoreOwner.
            final class ChangePasswordAction extends Lambda implements Function4 {
                public final ChangePasswordViewModelInterface viewModel;
                public final Function0<Unit> goBack;

                public ChangePasswordAction(ChangePasswordViewModelInterface viewModel, Function0<Unit> goBack) {
                    super(4);
                    this.viewModel = viewModel;
                    this.goBack = goBack;
                }

                @Override
                public Object invoke(Object passwordOld, Object passwordNew, Object passwordNewRepeat, Object context) {
                    // Generic bridge: each argument is cast to its declared type, so a caller
                    // passing anything other than three Strings and a Context gets a
                    // ClassCastException.
                    invoke((String) passwordOld, (String) passwordNew, (String) passwordNewRepeat, (Context) context);
                    return Unit.INSTANCE;
                }

                /**
                 * After the null checks, goBack is passed along so the view model's changePassword
                 * decides whether and when to navigate back; nothing here calls goBack directly.
                 */
                public final void invoke(String passwordOld, String passwordNew, String passwordNewRepeat, Context context) {
                    Intrinsics.checkNotNullParameter(passwordOld, "passwordOld");
                    Intrinsics.checkNotNullParameter(passwordNew, "passwordNew");
                    Intrinsics.checkNotNullParameter(passwordNewRepeat, "passwordNewRepeat");
                    Intrinsics.checkNotNullParameter(context, "context");
                    viewModel.changePassword(passwordOld, passwordNew, passwordNewRepeat, context, goBack);
                }
            }
            // Reading loadingState here subscribes this scope to the loading flow; 0 tells
            // ChangePassword nothing is known about its parameters, so it works out both itself.
            ChangePassword(ChangePasswordScreen$lambda$0(loadingState), new ChangePasswordAction(viewModel, goBack), composerImpl, 0);
            // The end calls pair with the opens made for the column in reverse order; dropping or
            // reordering one leaves the composer's group stack unbalanced.
            composerImpl.endReplaceableGroup();
            composerImpl.endNode();
            composerImpl.endReplaceableGroup();
            composerImpl.endReplaceableGroup();
        }
        // When Z() yields a scope, the restart lambda goes into its d field so the runtime can
        // call this function again with the same arguments.
        ScopeUpdateScope scope = composerImpl.Z();
        if (scope != null) {
            // Recomposes this screen with the same arguments
            final class ChangePasswordScreenRestart extends Lambda implements Function2 {
                public final ChangePasswordViewModelInterface viewModel;
                public final Function0<Unit> goBack;
                public final int changed;
                public final int defaults;

                public ChangePasswordScreenRestart(ChangePasswordViewModelInterface viewModel, Function0<Unit> goBack, int changed, int defaults) {
                    super(2);
                    this.viewModel = viewModel;
                    this.goBack = goBack;
                    this.changed = changed;
                    this.defaults = defaults;
                }

                @Override
                public Object invoke(Object composer, Object flags) {
                    invoke((Composer) composer, ((Number) flags).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int flags) {
                    // changed | 1 sets bit 0, the bit tested together with d0() at the top, before
                    // updateChangedFlags adjusts the flags; defaults is passed unchanged, so a
                    // defaulted screen keeps its default on restart.
                    ChangePasswordScreenKt.ChangePasswordScreen(viewModel, goBack, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            scope.d = new ChangePasswordScreenRestart(viewModel, goBack, changed, defaults);
        }
    }

    /**
     * Unboxes the collected loading value; the Boolean in the State is read during composition, so
     * a change recomposes the caller.
     */
    private static final boolean ChangePasswordScreen$lambda$0(State<Boolean> state) {
        return state.getValue().booleanValue();
    }

    /**
     * Form composable: loading sits in bits 1-3 of changed and changePassword in bits 4-6; all
     * text and visibility state is remembered here, so it lives only as long as this call site
     * stays in the composition.
     */
    private static final void ChangePassword(boolean loading, Function4<? super String, ? super String, ? super String, ? super Context, Unit> changePassword, Composer composer, int changed) {
        int dirty;
        int loadingFlag;
        int changePasswordFlag;
        ComposerImpl composerImpl = composer.startRestartGroup(-1012335127);
        // Same flag scheme as the screen: c(loading) true gives 4, otherwise 2, merged into the
        // caller's changed bits.
        if ((changed & 14) == 0) {
            if (composerImpl.c(loading)) {
                loadingFlag = 4;
            } else {
                loadingFlag = 2;
            }
            dirty = changed | loadingFlag;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            // l(changePassword) true gives 32, otherwise 16; a caller that already filled bits 4-6
            // (mask 112) keeps its own value.
            if (composerImpl.l(changePassword)) {
                changePasswordFlag = 32;
            } else {
                changePasswordFlag = 16;
            }
            dirty |= changePasswordFlag;
        }
        // The body is skipped only when both fields hold 2 or 16 with bits 0, 3 and 6 clear (dirty
        // & 91 == 18) and t() is true; for example dirty = 2 | 16 qualifies.
        if ((dirty & 91) == 18 && composerImpl.t()) {
            composerImpl.w();
        } else {
            boolean composerKey = ComposerKt.isTraceInProgress();
            // The LocalContext value is read once per composition and captured by SubmitPasswords,
            // so it is the Context sent to changePassword.
            Context context = (Context) composerImpl.J(AndroidCompositionLocals_androidKt.getLocalContext());
            composerImpl.e(-492369756);
            // Remember pattern: g0() returns the slot value, and only when it equals
            // Composer.Empty is a new state created and stored with O0; the six slots below are
            // matched by position, so their order must stay fixed.
            Object passwordOldValue = composerImpl.g0();
            Object empty = Composer.Companion.getEmpty();
            if (passwordOldValue == empty) {
                // Each text starts as the empty string, which keeps the submit button's enabled
                // flag false until all three fields have input.
                passwordOldValue = SnapshotStateKt.mutableStateOf$default("", null, 2, null);
                composerImpl.O0(passwordOldValue);
            }
            composerImpl.W(false);
            MutableState passwordOld = (MutableState) passwordOldValue;
            composerImpl.e(-492369756);
            Object passwordOldVisibleValue = composerImpl.g0();
            if (passwordOldVisibleValue == empty) {
                // Each visibility flag starts false, so all three fields begin hidden.
                passwordOldVisibleValue = SnapshotStateKt.mutableStateOf$default(Boolean.FALSE, null, 2, null);
                composerImpl.O0(passwordOldVisibleValue);
            }
            composerImpl.W(false);
            MutableState passwordOldVisible = (MutableState) passwordOldVisibleValue;
            composerImpl.e(-492369756);
            Object passwordNewValue = composerImpl.g0();
            if (passwordNewValue == empty) {
                passwordNewValue = SnapshotStateKt.mutableStateOf$default("", null, 2, null);
                composerImpl.O0(passwordNewValue);
            }
            composerImpl.W(false);
            MutableState passwordNew = (MutableState) passwordNewValue;
            composerImpl.e(-492369756);
            Object passwordNewVisibleValue = composerImpl.g0();
            if (passwordNewVisibleValue == empty) {
                passwordNewVisibleValue = SnapshotStateKt.mutableStateOf$default(Boolean.FALSE, null, 2, null);
                composerImpl.O0(passwordNewVisibleValue);
            }
            composerImpl.W(false);
            MutableState passwordNewVisible = (MutableState) passwordNewVisibleValue;
            composerImpl.e(-492369756);
            Object passwordNewRepeatValue = composerImpl.g0();
            if (passwordNewRepeatValue == empty) {
                passwordNewRepeatValue = SnapshotStateKt.mutableStateOf$default("", null, 2, null);
                composerImpl.O0(passwordNewRepeatValue);
            }
            composerImpl.W(false);
            MutableState passwordNewRepeat = (MutableState) passwordNewRepeatValue;
            composerImpl.e(-492369756);
            Object passwordNewRepeatVisibleValue = composerImpl.g0();
            if (passwordNewRepeatVisibleValue == empty) {
                passwordNewRepeatVisibleValue = SnapshotStateKt.mutableStateOf$default(Boolean.FALSE, null, 2, null);
                composerImpl.O0(passwordNewRepeatVisibleValue);
            }
            composerImpl.W(false);
            MutableState passwordNewRepeatVisible = (MutableState) passwordNewRepeatVisibleValue;
            // The keyboard controller may be null; HideKeyboard checks for that before hiding.
            SoftwareKeyboardController keyboardController = (SoftwareKeyboardController) composerImpl.consume(CompositionLocalsKt.getLocalSoftwareKeyboardController());
            // The field column fills the full width and is clipped to rounded corners of 12.
            Modifier modifier = ClipKt.clip(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), RoundedCornerShapeKt.a(12));
            Arrangement.HorizontalOrVertical spacing = Arrangement.g(8);
            composerImpl.e(-483455358);
            // Children are aligned to the start, and Arrangement.g(8) is used as the vertical
            // arrangement.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(spacing, Alignment.Companion.getStart(), composerImpl, 0);
            composerImpl.e(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composerImpl, 0);
            CompositionLocalMap localMap = composerImpl.R();
            androidx.compose.ui.node.ComposeUiNode.r.getClass();
            LayoutNode.a constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            androidx.compose.runtime.internal.ComposableLambda content = LayoutKt.modifierMaterializerOf(modifier);
            if (!(composerImpl.a instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.s();
            if (composerImpl.M) {
                composerImpl.m(constructor);
            } else {
                composerImpl.A();
            }
            StateFlowFactory.J(composerImpl, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
            StateFlowFactory.J(composerImpl, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            androidx.compose.ui.node.ComposeUiNode.a_2.a setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // Same key-hash step as the outer column: re-applied when M is set or the remembered
            // value from g0() differs from the hash.
            if (composerImpl.M || !Intrinsics.areEqual(composerImpl.g0(), compositeKeyHash)) {
                composerImpl.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                composerImpl.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            a1.a_2.k(0, content, new SkippableUpdater<>(composerImpl), composerImpl, 2058660585);
            // Text and flag are read during composition, so typing or toggling recomposes this
            // form and the field receives the new value.
            String passwordOldText = ChangePassword$lambda$3(passwordOld);
            boolean passwordOldShown = ChangePassword$lambda$6(passwordOldVisible);
            composerImpl.e(1157296644);
            boolean passwordOldVisibleChanged = composerImpl.I(passwordOldVisible);
            Object togglePasswordOld = composerImpl.g0();
            // The toggle lambda is rebuilt when I(passwordOldVisible) is true or the slot is still
            // empty; otherwise the lambda stored earlier with O0 is reused.
            if (passwordOldVisibleChanged || togglePasswordOld == empty) {
                final class TogglePasswordOldVisible extends Lambda implements Function0 {
                    public final MutableState<Boolean> passwordOldVisible;

                    public TogglePasswordOldVisible(MutableState<Boolean> passwordOldVisible) {
                        super(0);
                        this.passwordOldVisible = passwordOldVisible;
                    }

                    @Override
                    public Object invoke() {
                        toggle();
                        return Unit.INSTANCE;
                    }

                    public final void toggle() {
                        MutableState<Boolean> state = passwordOldVisible;
                        // Writes the negation of the current flag; a field shown as hidden (false)
                        // becomes visible (true), and a second call hides it again.
                        ChangePasswordScreenKt.ChangePassword$lambda$7(state, !ChangePasswordScreenKt.ChangePassword$lambda$6(state));
                    }
                }
                togglePasswordOld = new TogglePasswordOldVisible(passwordOldVisible);
                composerImpl.O0(togglePasswordOld);
            }
            composerImpl.W(false);
            Function0 togglePasswordOldVisible = (Function0) togglePasswordOld;
            composerImpl.e(1157296644);
            boolean passwordOldChanged = composerImpl.I(passwordOld);
            Object setPasswordOld = composerImpl.g0();
            if (passwordOldChanged || setPasswordOld == empty) {
                final class SetPasswordOld extends Lambda implements Function1 {
                    public final MutableState<String> passwordOld;

                    public SetPasswordOld(MutableState<String> passwordOld) {
                        super(1);
                        this.passwordOld = passwordOld;
                    }

                    @Override
                    public Object invoke(Object value) {
                        invoke((String) value);
                        return Unit.INSTANCE;
                    }

                    public final void invoke(String it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        // Stores the field's new text; the null check runs before the write, so
                        // the state never receives null from here.
                        ChangePasswordScreenKt.ChangePassword$lambda$4(passwordOld, it);
                    }
                }
                setPasswordOld = new SetPasswordOld(passwordOld);
                composerImpl.O0(setPasswordOld);
            }
            composerImpl.W(false);
            // Arguments in order: text, visibility, toggle, setter, then null where the last field
            // passes its keyboard-hiding callback, and the label string resource for the old
            // password.
            FieldsKt.PasswordTextField_Rts_TWA(passwordOldText, passwordOldShown, togglePasswordOldVisible, (Function1) setPasswordOld, null, false, null,
                    com.openy.keyring.R.string.prompt_password_old, 6, composerImpl, 113246208, 112);
            String passwordNewText = ChangePassword$lambda$9(passwordNew);
            boolean passwordNewShown = ChangePassword$lambda$12(passwordNewVisible);
            composerImpl.e(1157296644);
            boolean passwordNewVisibleChanged = composerImpl.I(passwordNewVisible);
            Object togglePasswordNew = composerImpl.g0();
            if (passwordNewVisibleChanged || togglePasswordNew == empty) {
                final class TogglePasswordNewVisible extends Lambda implements Function0 {
                    public final MutableState<Boolean> passwordNewVisible;

                    public TogglePasswordNewVisible(MutableState<Boolean> passwordNewVisible) {
                        super(0);
                        this.passwordNewVisible = passwordNewVisible;
                    }

                    @Override
                    public Object invoke() {
                        toggle();
                        return Unit.INSTANCE;
                    }

                    public final void toggle() {
                        MutableState<Boolean> state = passwordNewVisible;
                        // Same toggle as the old-password field, acting on the new-password flag
                        // only.
                        ChangePasswordScreenKt.ChangePassword$lambda$13(state, !ChangePasswordScreenKt.ChangePassword$lambda$12(state));
                    }
                }
                togglePasswordNew = new TogglePasswordNewVisible(passwordNewVisible);
                composerImpl.O0(togglePasswordNew);
            }
            composerImpl.W(false);
            Function0 togglePasswordNewVisible = (Function0) togglePasswordNew;
            composerImpl.e(1157296644);
            boolean passwordNewChanged = composerImpl.I(passwordNew);
            Object setPasswordNew = composerImpl.g0();
            if (passwordNewChanged || setPasswordNew == empty) {
                final class SetPasswordNew extends Lambda implements Function1 {
                    public final MutableState<String> passwordNew;

                    public SetPasswordNew(MutableState<String> passwordNew) {
                        super(1);
                        this.passwordNew = passwordNew;
                    }

                    @Override
                    public Object invoke(Object value) {
                        invoke((String) value);
                        return Unit.INSTANCE;
                    }

                    public final void invoke(String it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        // Writes the new-password text; the button's enabled test reads this state
                        // on the next composition.
                        ChangePasswordScreenKt.ChangePassword$lambda$10(passwordNew, it);
                    }
                }
                setPasswordNew = new SetPasswordNew(passwordNew);
                composerImpl.O0(setPasswordNew);
            }
            composerImpl.W(false);
            // Second field: same wiring as the old-password field, labelled with the new-password
            // prompt and with no hide callback.
            FieldsKt.PasswordTextField_Rts_TWA(passwordNewText, passwordNewShown, togglePasswordNewVisible, (Function1) setPasswordNew, null, false, null,
                    com.openy.keyring.R.string.prompt_password_new, 6, composerImpl, 113246208, 112);
            String passwordNewRepeatText = ChangePassword$lambda$15(passwordNewRepeat);
            boolean passwordNewRepeatShown = ChangePassword$lambda$18(passwordNewRepeatVisible);
            composerImpl.e(1157296644);
            boolean passwordNewRepeatVisibleChanged = composerImpl.I(passwordNewRepeatVisible);
            Object togglePasswordNewRepeat = composerImpl.g0();
            if (passwordNewRepeatVisibleChanged || togglePasswordNewRepeat == empty) {
                final class TogglePasswordNewRepeatVisible extends Lambda implements Function0 {
                    public final MutableState<Boolean> passwordNewRepeatVisible;

                    public TogglePasswordNewRepeatVisible(MutableState<Boolean> passwordNewRepeatVisible) {
                        super(0);
                        this.passwordNewRepeatVisible = passwordNewRepeatVisible;
                    }

                    @Override
                    public Object invoke() {
                        toggle();
                        return Unit.INSTANCE;
                    }

                    public final void toggle() {
                        MutableState<Boolean> state = passwordNewRepeatVisible;
                        // Toggles the repeat field's visibility independently of the other two
                        // fields.
                        ChangePasswordScreenKt.ChangePassword$lambda$19(state, !ChangePasswordScreenKt.ChangePassword$lambda$18(state));
                    }
                }
                togglePasswordNewRepeat = new TogglePasswordNewRepeatVisible(passwordNewRepeatVisible);
                composerImpl.O0(togglePasswordNewRepeat);
            }
            composerImpl.W(false);
            Function0 togglePasswordNewRepeatVisible = (Function0) togglePasswordNewRepeat;
            composerImpl.e(1157296644);
            boolean passwordNewRepeatChanged = composerImpl.I(passwordNewRepeat);
            Object setPasswordNewRepeat = composerImpl.g0();
            if (passwordNewRepeatChanged || setPasswordNewRepeat == empty) {
                final class SetPasswordNewRepeat extends Lambda implements Function1 {
                    public final MutableState<String> passwordNewRepeat;

                    public SetPasswordNewRepeat(MutableState<String> passwordNewRepeat) {
                        super(1);
                        this.passwordNewRepeat = passwordNewRepeat;
                    }

                    @Override
                    public Object invoke(Object value) {
                        invoke((String) value);
                        return Unit.INSTANCE;
                    }

                    public final void invoke(String it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        // Writes the repeated text; this value is sent to changePassword as
                        // entered, and no comparison with the new password is made in this file.
                        ChangePasswordScreenKt.ChangePassword$lambda$16(passwordNewRepeat, it);
                    }
                }
                setPasswordNewRepeat = new SetPasswordNewRepeat(passwordNewRepeat);
                composerImpl.O0(setPasswordNewRepeat);
            }
            composerImpl.W(false);
            Function1 setPasswordNewRepeatValue = (Function1) setPasswordNewRepeat;
            composerImpl.e(1157296644);
            boolean keyboardControllerChanged = composerImpl.I(keyboardController);
            Object hideKeyboard = composerImpl.g0();
            // Rebuilt when I(keyboardController) is true or the slot is empty, so a changed
            // controller from the composition local gets a lambda that holds the new one.
            if (keyboardControllerChanged || hideKeyboard == empty) {
                // Hides the soft keyboard when the last field is done
                final class HideKeyboard extends Lambda implements Function0 {
                    public final SoftwareKeyboardController keyboardController;

                    public HideKeyboard(SoftwareKeyboardController keyboardController) {
                        super(0);
                        this.keyboardController = keyboardController;
                    }

                    @Override
                    public Object invoke() {
                        hide();
                        return Unit.INSTANCE;
                    }

                    public final void hide() {
                        SoftwareKeyboardController softwareKeyboardController = keyboardController;
                        // With no controller available, the call does nothing.
                        if (softwareKeyboardController != null) {
                            softwareKeyboardController.hide();
                        }
                    }
                }
                hideKeyboard = new HideKeyboard(keyboardController);
                composerImpl.O0(hideKeyboard);
            }
            composerImpl.W(false);
            // Last field: the only one given hideKeyboard in the callback slot; its two trailing
            // flag values also differ from the other fields.
            FieldsKt.PasswordTextField_Rts_TWA(passwordNewRepeatText, passwordNewRepeatShown, togglePasswordNewRepeatVisible, setPasswordNewRepeatValue, (Function0) hideKeyboard, false, null,
                    com.openy.keyring.R.string.prompt_password_new_repeat, 7, composerImpl, 113246208, 96);
            // Closes the column opened for the fields, in reverse order of opening, before the
            // button is placed after it.
            composerImpl.endReplaceableGroup();
            composerImpl.endNode();
            composerImpl.endReplaceableGroup();
            composerImpl.endReplaceableGroup();
            // Submit action: it holds the MutableState objects rather than their strings, so the
            // texts are read at click time and the latest input is sent even if no recomposition
            // happened in between.
            final class SubmitPasswords extends Lambda implements Function0 {
                public final Function4<String, String, String, Context, Unit> changePassword;
                public final Context context;
                public final MutableState<String> passwordOld;
                public final MutableState<String> passwordNew;
                public final MutableState<String> passwordNewRepeat;

                public SubmitPasswords(Function4<? super String, ? super String, ? super String, ? super Context, Unit> changePassword,
                        Context context, MutableState<String> passwordOld, MutableState<String> passwordNew, MutableState<String> passwordNewRepeat) {
                    super(0);
                    this.changePassword = (Function4<String, String, String, Context, Unit>) changePassword;
                    this.context = context;
                    this.passwordOld = passwordOld;
                    this.passwordNew = passwordNew;
                    this.passwordNewRepeat = passwordNewRepeat;
                }

                @Override
                public Object invoke() {
                    submit();
                    return Unit.INSTANCE;
                }

                public final void submit() {
                    // Argument order matches ChangePasswordAction: old password, new password,
                    // repeated new password, then the Context.
                    changePassword.invoke(ChangePasswordScreenKt.ChangePassword$lambda$3(passwordOld),
                            ChangePasswordScreenKt.ChangePassword$lambda$9(passwordNew),
                            ChangePasswordScreenKt.ChangePassword$lambda$15(passwordNewRepeat), context);
                }
            }
            // The enabled flag is true only when all three lengths are above zero; for example
            // "abc", "" and "x" gives false, while a single space counts as input. dirty & 14
            // passes only the loading bits on to the button.
            CheckPasswordButton(loading, ChangePassword$lambda$3(passwordOld).length() > 0 && ChangePassword$lambda$9(passwordNew).length() > 0 && ChangePassword$lambda$15(passwordNewRepeat).length() > 0,
                    new SubmitPasswords(changePassword, context, passwordOld, passwordNew, passwordNewRepeat), composerImpl, dirty & 14);
        }
        // Same restart scheme as the screen: the lambda stored in the scope's d field reruns this
        // form with the captured loading value and callback.
        ScopeUpdateScope scope = composerImpl.Z();
        if (scope != null) {
            // Recomposes the form with the same arguments
            final class ChangePasswordRestart extends Lambda implements Function2 {
                public final boolean loading;
                public final Function4<String, String, String, Context, Unit> changePassword;
                public final int changed;

                public ChangePasswordRestart(boolean loading,
                        Function4<? super String, ? super String, ? super String, ? super Context, Unit> changePassword, int changed) {
                    super(2);
                    this.loading = loading;
                    this.changePassword = (Function4<String, String, String, Context, Unit>) changePassword;
                    this.changed = changed;
                }

                @Override
                public Object invoke(Object composer, Object flags) {
                    invoke((Composer) composer, ((Number) flags).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int flags) {
                    // Restarts with bit 0 of changed set; the remembered text and visibility
                    // states keep their values because the slots are found again at the same
                    // position.
                    ChangePasswordScreenKt.ChangePassword(loading, changePassword, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scope.d = new ChangePasswordRestart(loading, changePassword, changed);
        }
    }

    /**
     * Reading getValue during composition subscribes the calling scope, so this accessor is what
     * makes the form react to typing.
     */
    private static final String ChangePassword$lambda$3(MutableState<String> state) {
        return state.getValue();
    }

    private static final void ChangePassword$lambda$4(MutableState<String> state, String value) {
        state.setValue(value);
    }

    /**
     * Unboxes the visibility flag; the toggles read it through this accessor before writing the
     * negated value.
     */
    private static final boolean ChangePassword$lambda$6(MutableState<Boolean> state) {
        return state.getValue().booleanValue();
    }

    private static final void ChangePassword$lambda$7(MutableState<Boolean> state, boolean value) {
        state.setValue(value);
    }

    private static final String ChangePassword$lambda$9(MutableState<String> state) {
        return state.getValue();
    }

    private static final void ChangePassword$lambda$10(MutableState<String> state, String value) {
        state.setValue(value);
    }

    private static final boolean ChangePassword$lambda$12(MutableState<Boolean> state) {
        return state.getValue().booleanValue();
    }

    private static final void ChangePassword$lambda$13(MutableState<Boolean> state, boolean value) {
        state.setValue(value);
    }

    private static final String ChangePassword$lambda$15(MutableState<String> state) {
        return state.getValue();
    }

    private static final void ChangePassword$lambda$16(MutableState<String> state, String value) {
        state.setValue(value);
    }

    private static final boolean ChangePassword$lambda$18(MutableState<Boolean> state) {
        return state.getValue().booleanValue();
    }

    private static final void ChangePassword$lambda$19(MutableState<Boolean> state, boolean value) {
        state.setValue(value);
    }

    /**
     * Submit button: loading in bits 1-3 of changed, buttonEnabled in bits 4-6 and the click
     * callback in bits 7-9 (mask 896); loading drives four animations that swap the label row for
     * a progress row.
     */
    public static final void CheckPasswordButton(boolean loading, boolean buttonEnabled, Function0<Unit> changePassword, Composer composer, int changed) {
        int dirty;
        float offsetX;
        Object onClick;
        // A null callback throws here before any group is opened.
        Intrinsics.checkNotNullParameter(changePassword, "changePassword");
        ComposerImpl composerImpl = composer.startRestartGroup(2072404227);
        if ((changed & 14) == 0) {
            if (composerImpl.c(loading)) {
                dirty = 4;
            } else {
                dirty = 2;
            }
            dirty |= changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            // 32 when c(buttonEnabled) is true, otherwise 16, in bits 4-6.
            dirty |= composerImpl.c(buttonEnabled) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            // 256 when l(changePassword) is true, otherwise 128, in bits 7-9.
            dirty |= composerImpl.l(changePassword) ? 256 : 128;
        }
        // 731 is 0b1011011011 and 146 is 0b0010010010; for example dirty = 2 | 16 | 128 = 146
        // skips the body when t() is true, and any field set to 4, 32 or 256 forces it to run.
        if ((dirty & 731) == 146 && composerImpl.t()) {
            composerImpl.w();
        } else {
            boolean composerKey = ComposerKt.isTraceInProgress();
            // Target offset for the label row: 60 while loading, 0 otherwise; the animation moves
            // the row toward this target.
            if (loading) {
                offsetX = (float) 60;
            } else {
                offsetX = 0;
            }
            // One easing curve is shared by all four animations, so the label and the loading row
            // move and fade in step.
            CubicBezierEasing easing = EasingKt.a_5;
            State animOffsetX = androidx.compose.animation.core.AnimateAsStateKt.a(offsetX, androidx.compose.animation.core.AnimationSpecKt.e(0, 0, easing, 3), composerImpl, 0, 12);
            // Cross-fade pair: when loading turns true the label alpha goes 1 to 0 and the
            // loading-row alpha goes 0 to 1, and the reverse happens when loading turns false.
            State animTextAlpha = androidx.compose.animation.core.AnimateAsStateKt.b(loading ? 0.0F : 1.0F, androidx.compose.animation.core.AnimationSpecKt.e(0, 0, easing, 3), composerImpl, 0, 28);
            State animLoadTextAlpha = androidx.compose.animation.core.AnimateAsStateKt.b(loading ? 1.0F : 0.0F, androidx.compose.animation.core.AnimationSpecKt.e(0, 0, easing, 3), composerImpl, 0, 28);
            // The loading row rests at -60 while idle and moves to -9 while loading; together with
            // the label moving 0 to 60, both rows slide the same way during the swap.
            State animLoadTextOffset = androidx.compose.animation.core.AnimateAsStateKt.a(loading ? -(float) 9 : -60, androidx.compose.animation.core.AnimationSpecKt.e(0, 0, easing, 3), composerImpl, 0, 12);
            // Innermost first: a padding of 24 in the second slot, full width, SizeKt.h with 52,
            // then rounded corners of 12 that clip the sliding rows to the button's shape.
            Modifier modifier = ClipKt.clip(SizeKt.h(SizeKt.fillMaxWidth$default(PaddingKt.j(Modifier.Companion, 0.0F, 24, 0.0F, 0.0F, 13), 0.0F, 1, null), 52), RoundedCornerShapeKt.a(12));
            composerImpl.e(1157296644);
            boolean changePasswordChanged = composerImpl.I(changePassword);
            Object cachedOnClick = composerImpl.g0();
            // The click wrapper is rebuilt when I(changePassword) is true or the slot is empty,
            // and otherwise reused from the slot.
            if (changePasswordChanged || cachedOnClick == Composer.Companion.getEmpty()) {
                final class ClickAction extends Lambda implements Function0 {
                    public final Function0<Unit> changePassword;

                    public ClickAction(Function0<Unit> changePassword) {
                        super(0);
                        this.changePassword = changePassword;
                    }

                    @Override
                    public Object invoke() {
                        click();
                        return Unit.INSTANCE;
                    }

                    public final void click() {
                        // Forwards the click unchanged; the enabled flag passed to DefaultButton
                        // is separate from this call.
                        changePassword.invoke();
                    }
                }
                onClick = new ClickAction(changePassword);
                composerImpl.O0(onClick);
            } else {
                onClick = cachedOnClick;
            }
            composerImpl.W(false);
            // Button content: a loading row and the label row, cross-faded and shifted by the animations
            final class ButtonContent extends Lambda implements Function3 {
                public final State<Float> animLoadTextAlpha;
                public final State<androidx.compose.ui.unit.Dp> animLoadTextOffset;
                public final State<Float> animTextAlpha;
                public final State<androidx.compose.ui.unit.Dp> animOffsetX;

                public final void invoke(RowScope DefaultButton, Composer composer2, int flags) {
                    Intrinsics.checkNotNullParameter(DefaultButton, "$this$DefaultButton");
                    // 81 is 0b1010001 and 16 is 0b0010000; the content is skipped only when bits 0
                    // and 6 are clear, bit 4 is set and the composer is skipping.
                    if ((flags & 81) == 16 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        boolean composerKey = ComposerKt.isTraceInProgress();
                        androidx.compose.ui.Alignment center = Alignment.Companion.getCenter();
                        State<Float> loadTextAlpha = animLoadTextAlpha;
                        State<androidx.compose.ui.unit.Dp> loadTextOffset = animLoadTextOffset;
                        State<Float> textAlpha = animTextAlpha;
                        State<androidx.compose.ui.unit.Dp> textOffsetX = animOffsetX;
                        composer2.startReplaceableGroup(733328855);
                        Modifier.Companion companion = Modifier.Companion;
                        // A Box with center alignment places both rows on top of each other in the
                        // same space, which is what lets one fade and slide over the other.
                        MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(center, false, composer2, 0);
                        composer2.startReplaceableGroup(-1323940314);
                        int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                        CompositionLocalMap boxLocals = composer2.getCurrentCompositionLocalMap();
                        androidx.compose.ui.node.ComposeUiNode.r.getClass();
                        LayoutNode.a constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                        androidx.compose.runtime.internal.ComposableLambda boxContent = LayoutKt.modifierMaterializerOf(companion);
                        if (!(composer2.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(constructor);
                        } else {
                            composer2.useNode();
                        }
                        androidx.compose.ui.node.ComposeUiNode.a_2.d setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                        StateFlowFactory.J(composer2, boxPolicy, setMeasurePolicy);
                        androidx.compose.ui.node.ComposeUiNode.a_2.f setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        StateFlowFactory.J(composer2, boxLocals, setLocals);
                        androidx.compose.ui.node.ComposeUiNode.a_2.a setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // Key hash for the box: re-applied when inserting or when the remembered
                        // value differs from boxKeyHash.
                        if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), boxKeyHash)) {
                            composer2.updateRememberedValue(Integer.valueOf(boxKeyHash));
                            composer2.apply(Integer.valueOf(boxKeyHash), setKeyHash);
                        }
                        androidx.appcompat.view.d_2.i(0, boxContent, new SkippableUpdater<>(composer2), composer2, 2058660585);
                        androidx.compose.ui.Alignment.Vertical vertical = Alignment.Companion.getCenterVertically();
                        // Loading row: full width, alpha from the loading animation, and the
                        // animated Dp offset as the first amount passed to OffsetKt.b.
                        Modifier loadRowModifier = OffsetKt.b(AlphaKt.alpha(SizeKt.fillMaxWidth(companion, 1.0F),
                                ChangePasswordScreenKt.CheckPasswordButton$lambda$30(loadTextAlpha)),
                                ChangePasswordScreenKt.CheckPasswordButton$lambda$31(loadTextOffset), 0.0F, 2);
                        Arrangement.HorizontalOrVertical horizontal = Arrangement.INSTANCE.getCenter();
                        composer2.startReplaceableGroup(693286680);
                        MeasurePolicy loadRowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(horizontal, vertical, composer2, 0);
                        composer2.startReplaceableGroup(-1323940314);
                        int loadRowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                        CompositionLocalMap loadRowLocals = composer2.getCurrentCompositionLocalMap();
                        androidx.compose.runtime.internal.ComposableLambda loadRowContent = LayoutKt.modifierMaterializerOf(loadRowModifier);
                        if (!(composer2.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(constructor);
                        } else {
                            composer2.useNode();
                        }
                        // The key hash is re-applied when w1_2.d returns true for the row's policy
                        // and locals or when the remembered value differs from loadRowKeyHash.
                        if (w1_2.d(composer2, loadRowPolicy, setMeasurePolicy, composer2, loadRowLocals, setLocals) || !Intrinsics.areEqual(composer2.rememberedValue(), loadRowKeyHash)) {
                            composer2.updateRememberedValue(Integer.valueOf(loadRowKeyHash));
                            composer2.apply(Integer.valueOf(loadRowKeyHash), setKeyHash);
                        }
                        androidx.appcompat.view.d_2.i(0, loadRowContent, new SkippableUpdater<>(composer2), composer2, 2058660585);
                        // The same 16 sets both the progress indicator's size and the text's
                        // leading padding, so the two stay matched.
                        float indicatorSize = 16;
                        // The indicator color comes from the current Material Colors via l(); the
                        // size and the value 1 are passed ahead of it.
                        ProgressIndicatorKt.a(SizeKt.o(companion, indicatorSize), ((Colors) composer2.consume(ColorsKt.getLocalColors())).l(), 1, 0L, 0, composer2, 390, 24);
                        Modifier textModifier = PaddingKt.j(companion, indicatorSize, 0.0F, 0.0F, 0.0F, 14);
                        // The loading text uses the please_wait resource at 17 sp in the light
                        // weight, and that weight is reused for the label below.
                        String pleaseWait = StringResources_androidKt.stringResource(com.openy.keyring.R.string.please_wait, composer2, 0);
                        long fontSize = TextUnitKt.getSp(17);
                        androidx.compose.ui.text.font.FontWeight fontWeight = androidx.compose.ui.text.font.FontWeight.Companion.getLight();
                        TextKt.DefaultText_CIv1rSQ(pleaseWait, textModifier, 0L, fontSize, fontWeight, null, null, false, composer2, 27696, 228);
                        composer2.endReplaceableGroup();
                        composer2.endNode();
                        composer2.endReplaceableGroup();
                        composer2.endReplaceableGroup();
                        // Label row: driven by the label alpha and the 0-to-60 offset, the
                        // counterpart of the loading row above.
                        Modifier textRowModifier = OffsetKt.b(AlphaKt.alpha(SizeKt.fillMaxWidth(companion, 1.0F),
                                ChangePasswordScreenKt.CheckPasswordButton$lambda$29(textAlpha)),
                                ChangePasswordScreenKt.CheckPasswordButton$lambda$28(textOffsetX), 0.0F, 2);
                        composer2.startReplaceableGroup(693286680);
                        MeasurePolicy textRowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(horizontal, vertical, composer2, 0);
                        composer2.startReplaceableGroup(-1323940314);
                        int textRowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                        CompositionLocalMap textRowLocals = composer2.getCurrentCompositionLocalMap();
                        androidx.compose.runtime.internal.ComposableLambda textRowContent = LayoutKt.modifierMaterializerOf(textRowModifier);
                        if (!(composer2.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(constructor);
                        } else {
                            composer2.useNode();
                        }
                        if (w1_2.d(composer2, textRowPolicy, setMeasurePolicy, composer2, textRowLocals, setLocals) || !Intrinsics.areEqual(composer2.rememberedValue(), textRowKeyHash)) {
                            composer2.updateRememberedValue(Integer.valueOf(textRowKeyHash));
                            composer2.apply(Integer.valueOf(textRowKeyHash), setKeyHash);
                        }
                        androidx.appcompat.view.d_2.i(0, textRowContent, new SkippableUpdater<>(composer2), composer2, 2058660585);
                        // Label text from the auth_change_password resource, with the same size
                        // and weight as the loading text so the swap does not change the row
                        // height.
                        TextKt.DefaultText_CIv1rSQ(StringResources_androidKt.stringResource(com.openy.keyring.R.string.auth_change_password, composer2, 0),
                                null, 0L, TextUnitKt.getSp(17), fontWeight, null, null, false, composer2, 27648, 230);
                        composer2.endReplaceableGroup();
                        composer2.endNode();
                        composer2.endReplaceableGroup();
                        composer2.endReplaceableGroup();
                        // Closes the box and its groups in reverse order of opening; the row
                        // groups were already closed above.
                        composer2.endReplaceableGroup();
                        composer2.endNode();
                        composer2.endReplaceableGroup();
                        composer2.endReplaceableGroup();
                    }
                }

                public ButtonContent(State<Float> animLoadTextAlpha, State<androidx.compose.ui.unit.Dp> animLoadTextOffset, State<Float> animTextAlpha, State<androidx.compose.ui.unit.Dp> animOffsetX) {
                    super(3);
                    this.animLoadTextAlpha = animLoadTextAlpha;
                    this.animLoadTextOffset = animLoadTextOffset;
                    this.animTextAlpha = animTextAlpha;
                    this.animOffsetX = animOffsetX;
                }

                @Override
                public Object invoke(Object rowScope, Object composer2, Object flags) {
                    invoke((RowScope) rowScope, (Composer) composer2, ((Number) flags).intValue());
                    return Unit.INSTANCE;
                }
            }
            // (dirty << 3) & 896 moves the buttonEnabled bits from 4-6 into 7-9; for example 32
            // becomes 256. The content lambda is wrapped with composableLambda under a fixed key.
            ButtonsKt.DefaultButton((Function0) onClick, modifier, buttonEnabled, null, null, null, null, null, null, null,
                    androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composerImpl, -1209504566, true, new ButtonContent(animLoadTextAlpha, animLoadTextOffset, animTextAlpha, animOffsetX)),
                    composerImpl, (dirty << 3) & 896, 6, 1016);
        }
        ScopeUpdateScope scope = composerImpl.Z();
        if (scope != null) {
            // Recomposes the button with the same arguments
            final class CheckPasswordButtonRestart extends Lambda implements Function2 {
                public final boolean loading;
                public final boolean buttonEnabled;
                public final Function0<Unit> changePassword;
                public final int changed;

                public CheckPasswordButtonRestart(boolean loading, boolean buttonEnabled, Function0<Unit> changePassword, int changed) {
                    super(2);
                    this.loading = loading;
                    this.buttonEnabled = buttonEnabled;
                    this.changePassword = changePassword;
                    this.changed = changed;
                }

                @Override
                public Object invoke(Object composer, Object flags) {
                    invoke((Composer) composer, ((Number) flags).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int flags) {
                    ChangePasswordScreenKt.CheckPasswordButton(loading, buttonEnabled, changePassword, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            // Stores a restart lambda that reruns the button with the same loading, enabled flag
            // and callback, with bit 0 of changed set.
            scope.d = new CheckPasswordButtonRestart(loading, buttonEnabled, changePassword, changed);
        }
    }

    /**
     * Returns the label row's animated offset as the Dp's a field; it is read inside
     * ButtonContent, so each animation frame updates the offset.
     */
    private static final float CheckPasswordButton$lambda$28(State<androidx.compose.ui.unit.Dp> state) {
        return state.getValue().a;
    }

    private static final float CheckPasswordButton$lambda$29(State<Float> state) {
        return state.getValue().floatValue();
    }

    /**
     * Loading-row alpha; it is 0 while idle, which keeps the overlapping progress row invisible
     * behind the label.
     */
    private static final float CheckPasswordButton$lambda$30(State<Float> state) {
        return state.getValue().floatValue();
    }

    /**
     * Loading-row offset as a float taken from the Dp's a field; it rests at -60 until loading
     * starts.
     */
    private static final float CheckPasswordButton$lambda$31(State<androidx.compose.ui.unit.Dp> state) {
        return state.getValue().a;
    }
}
