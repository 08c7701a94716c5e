package com.valnovel.ui.screens.account;

import ac.StateFlowFactory;

import android.content.Context;
import android.support.v4.media.b_2;

import androidx.activity.o_2;
import androidx.compose.foundation.layout.c2_2;
import androidx.compose.foundation.layout.f_2;
import androidx.compose.foundation.layout.i_2;
import androidx.compose.foundation.layout.l1_2;
import androidx.compose.foundation.layout.o1_2;
import androidx.compose.foundation.layout.q_2;
import androidx.compose.foundation.layout.u2_2;
import androidx.compose.foundation.layout.z1_2;
import androidx.compose.material.b5_2;
import androidx.compose.material.d1_2;
import androidx.compose.material.e1_2;
import androidx.compose.material.w1_2;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.f0_2;
import androidx.compose.runtime.i2_2;
import androidx.compose.runtime.w2_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.platform.n0_2;
import androidx.compose.ui.platform.x1_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import com.valnovel.ui.util.components.ButtonsKt;
import com.valnovel.ui.util.components.FieldsKt;
import com.valnovel.ui.util.components.TextKt;

import f1.c0_2;
import f1.t_2;

import h1.b0_2;

import mb.Function0;
import mb.Function1;
import mb.Function2;
import mb.Function3;
import mb.Function4;

import n.s_2;
import n.y_2;

import n0.a_2;

import nb.Intrinsics;
import nb.Lambda;

import w.g_2;

import za.Unit;

/**
 * Compose UI for changing the account password: the screen entry point, the three-field form, and
 * the submit button with its loading animation.
 */
public final class ChangePasswordScreenKt {

    /**
     * Bit 0 of defaults set means no view model was passed, so one is taken from the current
     * ViewModelStoreOwner; bit 1 set means goBack takes its default. changed holds three bits per
     * parameter, starting at bit 1: mask 14 (0b1110) covers viewModel and mask 112 (0b1110000)
     * covers goBack.
     */
    public static final void ChangePasswordScreen(ChangePasswordViewModelInterface viewModel, Function0<Unit> goBack, Composer composer, int changed, int defaults) {
        int dirty;
        int viewModelFlag;
        int goBackFlag;
        Intrinsics.f(goBack, "goBack");
        ComposerImpl composerImpl = composer.q(-416513725);
        if ((changed & 14) == 0) {
            // When the view model comes from the default path, its flag is always 2, whatever is
            // passed in.
            if ((defaults & 1) == 0 && composerImpl.I(viewModel)) {
                viewModelFlag = 4;
            } else {
                viewModelFlag = 2;
            }
            dirty = changed | viewModelFlag;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            // 48 is 16 | 32, so both low bits of goBack's slot are set when it is defaulted.
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            if (composerImpl.l(goBack)) {
                goBackFlag = 32;
            } else {
                goBackFlag = 16;
            }
            dirty |= goBackFlag;
        }
        // Mask 91 is 0b1011011, which covers bit 0 plus bits 1, 3, 4 and 6. The result 18 is 2 +
        // 16, so this branch is taken only when each parameter holds the value set on the else
        // branch above (2, then 16) with its high bit (8, then 64) and bit 0 clear.
        if ((dirty & 91) == 18 && composerImpl.t()) {
            composerImpl.w();
        } else {
            composerImpl.A0();
            // Bit 0 of changed is set only by the restart lambda below, which ORs 1 into the
            // original flags. In that case the default view model is not resolved again.
            if ((changed & 1) != 0 && !composerImpl.d0()) {
                composerImpl.w();
            } else if ((defaults & 1) != 0) {
                // Default view model taken from the current ViewModelStoreOwner
                composerImpl.e(1729797275);
                ViewModelStoreOwner owner = a3.a_2.a(composerImpl);
                if (owner != null) {
                    z2.a_2 extras = owner instanceof HasDefaultViewModelProviderFactory
                            ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : z2.a_2.a_3.b;
                    ViewModel model = a3.b_2.a(ChangePasswordViewModel.class, owner, extras, composerImpl);
                    composerImpl.W(false);
                    viewModel = (ChangePasswordViewModelInterface) model;
                } else {
                    // Thrown when the default is requested and no ViewModelStoreOwner is in scope.
                    // Callers outside such an owner must pass a view model explicitly.
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
                }
            }
            composerImpl.X();
            f0_2.b composerKey = f0_2.a_5;
            // Loading is read through a State so that a new value from the view model's flow
            // recomposes this screen and the button.
            State loadingState = o_2.r(viewModel.getLoading(), composerImpl);
            androidx.compose.foundation.layout.n0_2 insetsPadding = androidx.appcompat.widget.g_2.o(u2_2.a(composerImpl), composerImpl);
            // The bottom padding is 25 plus the inset value read just above, so the form stays
            // clear of that inset. The horizontal value here is 16.
            Modifier modifier = o1_2.h(androidx.activity.q_2.H(a0.q_2.w(c2_2.e(o1_2.j(Modifier.a_2.c, 0.0F, 0.0F, 0.0F, 25 + insetsPadding.b(), 7)),
                    a0.q_2.t(composerImpl), false, 14)), 16, 0.0F, 2);
            f_2.b arrangement = f_2.e;
            n0.b_2.a_2 alignment = a_2.a_3.n;
            composerImpl.e(-483455358);
            c0_2 measurePolicy = q_2.a(arrangement, alignment, composerImpl);
            composerImpl.e(-1323940314);
            int compositeKeyHash = o_2.I(composerImpl);
            CompositionLocalMap localMap = composerImpl.R();
            h1.g_2.r.getClass();
            b0_2.a constructor = h1.g_2.a_2.b_4;
            i0.a_2 content = t_2.b(modifier);
            if (!(composerImpl.a instanceof Applier)) {
                o_2.O();
                throw null;
            }
            composerImpl.s();
            if (composerImpl.M) {
                composerImpl.m(constructor);
            } else {
                composerImpl.A();
            }
            StateFlowFactory.J(composerImpl, measurePolicy, h1.g_2.a_2.f_4);
            StateFlowFactory.J(composerImpl, localMap, h1.g_2.a_2.e_4);
            h1.g_2.a_2.a setCompositeKeyHash = h1.g_2.a_2.i;
            // The key hash is written when the node is newly inserted, or when the stored value
            // differs from the current one. This avoids rewriting an equal value.
            if (composerImpl.M || !Intrinsics.a(composerImpl.g0(), compositeKeyHash)) {
                android.support.v4.media.a_2.q(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            a1.a_2.k(0, content, new w2_2<>(composerImpl), composerImpl, 2058660585);
            // Forwards the three field values and the context to the view model, along with
            // goBack. Navigating back is left to the view model, which receives the callback.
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
                    invoke((String) passwordOld, (String) passwordNew, (String) passwordNewRepeat, (Context) context);
                    return Unit.a;
                }

                public final void invoke(String passwordOld, String passwordNew, String passwordNewRepeat, Context context) {
                    Intrinsics.f(passwordOld, "passwordOld");
                    Intrinsics.f(passwordNew, "passwordNew");
                    Intrinsics.f(passwordNewRepeat, "passwordNewRepeat");
                    Intrinsics.f(context, "context");
                    viewModel.changePassword(passwordOld, passwordNew, passwordNewRepeat, context, goBack);
                }
            }
            // The loading flag is read here, during composition, so this call is re-run whenever
            // the loading state changes.
            ChangePassword(ChangePasswordScreen$lambda$0(loadingState), new ChangePasswordAction(viewModel, goBack), composerImpl, 0);
            b_2.j(composerImpl, false, true, false, false);
        }
        i2_2 scope = composerImpl.Z();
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
                    return Unit.a;
                }

                public final void invoke(Composer composer2, int flags) {
                    ChangePasswordScreenKt.ChangePasswordScreen(viewModel, goBack, composer2, o_2.e0(changed | 1), defaults);
                }
            }
            // The restart lambda captures the original changed and defaults, not dirty. A re-run
            // therefore resolves parameters the same way as the first call.
            scope.d = new ChangePasswordScreenRestart(viewModel, goBack, changed, defaults);
        }
    }

    private static final boolean ChangePasswordScreen$lambda$0(State<Boolean> state) {
        return state.getValue().booleanValue();
    }

    /**
     * Holds the form's text and visibility state locally. loading uses changed mask 14 and
     * changePassword uses mask 112, with the same layout as the screen function.
     */
    private static final void ChangePassword(boolean loading, Function4<? super String, ? super String, ? super String, ? super Context, Unit> changePassword, Composer composer, int changed) {
        int dirty;
        int loadingFlag;
        int changePasswordFlag;
        ComposerImpl composerImpl = composer.q(-1012335127);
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
            if (composerImpl.l(changePassword)) {
                changePasswordFlag = 32;
            } else {
                changePasswordFlag = 16;
            }
            dirty |= changePasswordFlag;
        }
        if ((dirty & 91) == 18 && composerImpl.t()) {
            composerImpl.w();
        } else {
            f0_2.b composerKey = f0_2.a_5;
            Context context = (Context) composerImpl.J(n0_2.b_4);
            composerImpl.e(-492369756);
            // Each of the six remembered values is read positionally from its own slot. The six
            // blocks must keep their order, or a field would pick up another field's state. A
            // value is created only when its slot is empty: "" for text and false for visibility.
            Object passwordOldValue = composerImpl.g0();
            Composer.a_2.a empty = Composer.a_2.a;
            if (passwordOldValue == empty) {
                passwordOldValue = o_2.W("");
                composerImpl.O0(passwordOldValue);
            }
            composerImpl.W(false);
            MutableState passwordOld = (MutableState) passwordOldValue;
            composerImpl.e(-492369756);
            Object passwordOldVisibleValue = composerImpl.g0();
            if (passwordOldVisibleValue == empty) {
                passwordOldVisibleValue = o_2.W(Boolean.FALSE);
                composerImpl.O0(passwordOldVisibleValue);
            }
            composerImpl.W(false);
            MutableState passwordOldVisible = (MutableState) passwordOldVisibleValue;
            composerImpl.e(-492369756);
            Object passwordNewValue = composerImpl.g0();
            if (passwordNewValue == empty) {
                passwordNewValue = o_2.W("");
                composerImpl.O0(passwordNewValue);
            }
            composerImpl.W(false);
            MutableState passwordNew = (MutableState) passwordNewValue;
            composerImpl.e(-492369756);
            Object passwordNewVisibleValue = composerImpl.g0();
            if (passwordNewVisibleValue == empty) {
                passwordNewVisibleValue = o_2.W(Boolean.FALSE);
                composerImpl.O0(passwordNewVisibleValue);
            }
            composerImpl.W(false);
            MutableState passwordNewVisible = (MutableState) passwordNewVisibleValue;
            composerImpl.e(-492369756);
            Object passwordNewRepeatValue = composerImpl.g0();
            if (passwordNewRepeatValue == empty) {
                passwordNewRepeatValue = o_2.W("");
                composerImpl.O0(passwordNewRepeatValue);
            }
            composerImpl.W(false);
            MutableState passwordNewRepeat = (MutableState) passwordNewRepeatValue;
            composerImpl.e(-492369756);
            Object passwordNewRepeatVisibleValue = composerImpl.g0();
            if (passwordNewRepeatVisibleValue == empty) {
                passwordNewRepeatVisibleValue = o_2.W(Boolean.FALSE);
                composerImpl.O0(passwordNewRepeatVisibleValue);
            }
            composerImpl.W(false);
            MutableState passwordNewRepeatVisible = (MutableState) passwordNewRepeatVisibleValue;
            // The keyboard controller may be null. HideKeyboard below handles that case.
            SoftwareKeyboardController keyboardController = x1_2.a(composerImpl);
            Modifier modifier = o_2.o(c2_2.f(Modifier.a_2.c, 1.0F), g_2.a(12));
            // The three fields are stacked with 8 between them.
            f_2.h_2 spacing = f_2.g(8);
            composerImpl.e(-483455358);
            c0_2 measurePolicy = q_2.a(spacing, a_2.a_3.m, composerImpl);
            composerImpl.e(-1323940314);
            int compositeKeyHash = o_2.I(composerImpl);
            CompositionLocalMap localMap = composerImpl.R();
            h1.g_2.r.getClass();
            b0_2.a constructor = h1.g_2.a_2.b_4;
            i0.a_2 content = t_2.b(modifier);
            if (!(composerImpl.a instanceof Applier)) {
                o_2.O();
                throw null;
            }
            composerImpl.s();
            if (composerImpl.M) {
                composerImpl.m(constructor);
            } else {
                composerImpl.A();
            }
            StateFlowFactory.J(composerImpl, measurePolicy, h1.g_2.a_2.f_4);
            StateFlowFactory.J(composerImpl, localMap, h1.g_2.a_2.e_4);
            h1.g_2.a_2.a setCompositeKeyHash = h1.g_2.a_2.i;
            if (composerImpl.M || !Intrinsics.a(composerImpl.g0(), compositeKeyHash)) {
                android.support.v4.media.a_2.q(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            a1.a_2.k(0, content, new w2_2<>(composerImpl), composerImpl, 2058660585);
            String passwordOldText = ChangePassword$lambda$3(passwordOld);
            boolean passwordOldShown = ChangePassword$lambda$6(passwordOldVisible);
            // Each callback is rebuilt only when the state object it closes over changes or its
            // slot is empty. Otherwise the cached instance is reused, so the field receives the
            // same callback across recompositions.
            composerImpl.e(1157296644);
            boolean passwordOldVisibleChanged = composerImpl.I(passwordOldVisible);
            Object togglePasswordOld = composerImpl.g0();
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
                        return Unit.a;
                    }

                    public final void toggle() {
                        MutableState<Boolean> state = passwordOldVisible;
                        // Flips the stored visibility, so each call toggles between masked and
                        // shown.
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
                        return Unit.a;
                    }

                    public final void invoke(String it) {
                        Intrinsics.f(it, "it");
                        // Every edit replaces the whole stored text. The new value is read on the
                        // next composition.
                        ChangePasswordScreenKt.ChangePassword$lambda$4(passwordOld, it);
                    }
                }
                setPasswordOld = new SetPasswordOld(passwordOld);
                composerImpl.O0(setPasswordOld);
            }
            composerImpl.W(false);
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
                        return Unit.a;
                    }

                    public final void toggle() {
                        MutableState<Boolean> state = passwordNewVisible;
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
                        return Unit.a;
                    }

                    public final void invoke(String it) {
                        Intrinsics.f(it, "it");
                        ChangePasswordScreenKt.ChangePassword$lambda$10(passwordNew, it);
                    }
                }
                setPasswordNew = new SetPasswordNew(passwordNew);
                composerImpl.O0(setPasswordNew);
            }
            composerImpl.W(false);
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
                        return Unit.a;
                    }

                    public final void toggle() {
                        MutableState<Boolean> state = passwordNewRepeatVisible;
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
                        return Unit.a;
                    }

                    public final void invoke(String it) {
                        Intrinsics.f(it, "it");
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
            // The keyboard callback is rebuilt only when the controller instance changes.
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
                        return Unit.a;
                    }

                    /**
                     * This does nothing when no controller is available.
                     */
                    public final void hide() {
                        SoftwareKeyboardController softwareKeyboardController = keyboardController;
                        if (softwareKeyboardController != null) {
                            softwareKeyboardController.a();
                        }
                    }
                }
                hideKeyboard = new HideKeyboard(keyboardController);
                composerImpl.O0(hideKeyboard);
            }
            composerImpl.W(false);
            // Only the repeat field gets the keyboard callback. The other two fields pass null in
            // that position, and their trailing arguments differ accordingly.
            FieldsKt.PasswordTextField_Rts_TWA(passwordNewRepeatText, passwordNewRepeatShown, togglePasswordNewRepeatVisible, setPasswordNewRepeatValue, (Function0) hideKeyboard, false, null,
                    com.openy.keyring.R.string.prompt_password_new_repeat, 7, composerImpl, 113246208, 96);
            b_2.j(composerImpl, false, true, false, false);
            // Reads the three states when the button is clicked, not when composed, so the latest
            // text is always submitted. It is created anew on every composition.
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
                    return Unit.a;
                }

                public final void submit() {
                    changePassword.invoke(ChangePasswordScreenKt.ChangePassword$lambda$3(passwordOld),
                            ChangePasswordScreenKt.ChangePassword$lambda$9(passwordNew),
                            ChangePasswordScreenKt.ChangePassword$lambda$15(passwordNewRepeat), context);
                }
            }
            // The button is enabled only when all three fields are non-empty. Whether the new
            // password and its repeat match is not checked here; all three values are passed on.
            // dirty & 14 passes on only loading's bits, in the same slot position the button
            // expects.
            CheckPasswordButton(loading, ChangePassword$lambda$3(passwordOld).length() > 0 && ChangePassword$lambda$9(passwordNew).length() > 0 && ChangePassword$lambda$15(passwordNewRepeat).length() > 0,
                    new SubmitPasswords(changePassword, context, passwordOld, passwordNew, passwordNewRepeat), composerImpl, dirty & 14);
        }
        i2_2 scope = composerImpl.Z();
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
                    return Unit.a;
                }

                public final void invoke(Composer composer2, int flags) {
                    ChangePasswordScreenKt.ChangePassword(loading, changePassword, composer2, o_2.e0(changed | 1));
                }
            }
            // Captures the original changed value so a re-run rebuilds the form with the same flag
            // layout.
            scope.d = new ChangePasswordRestart(loading, changePassword, changed);
        }
    }

    /**
     * The helpers below each read or write one remembered state. The toggle classes combine a read
     * and a write to flip visibility.
     */
    private static final String ChangePassword$lambda$3(MutableState<String> state) {
        return state.getValue();
    }

    private static final void ChangePassword$lambda$4(MutableState<String> state, String value) {
        state.setValue(value);
    }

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
     * Submit button whose content cross-fades between the label and a "please wait" row while
     * loading. changed slots: loading uses mask 14, buttonEnabled uses 112, and changePassword
     * uses 896.
     */
    public static final void CheckPasswordButton(boolean loading, boolean buttonEnabled, Function0<Unit> changePassword, Composer composer, int changed) {
        int dirty;
        float offsetX;
        Object onClick;
        Intrinsics.f(changePassword, "changePassword");
        ComposerImpl composerImpl = composer.q(2072404227);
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
            dirty |= composerImpl.c(buttonEnabled) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= composerImpl.l(changePassword) ? 256 : 128;
        }
        // Mask 731 is 0b1011011011 and the expected value 146 is 2 + 16 + 128. This branch is
        // taken only when all three slots hold the value set on their else branch.
        if ((dirty & 731) == 146 && composerImpl.t()) {
            composerImpl.w();
        } else {
            f0_2.b composerKey = f0_2.a_5;
            // While loading, the label row is shifted right by 60 and fades to alpha 0. When idle,
            // it sits at 0 with alpha 1.
            if (loading) {
                offsetX = (float) 60;
            } else {
                offsetX = 0;
            }
            s_2 easing = y_2.a_5;
            // All four animations use the same spec built from the same easing, so the label and
            // the loading row move together.
            State animOffsetX = n.e_2.a(offsetX, n.k_2.e(0, 0, easing, 3), composerImpl, 0, 12);
            State animTextAlpha = n.e_2.b(loading ? 0.0F : 1.0F, n.k_2.e(0, 0, easing, 3), composerImpl, 0, 28);
            State animLoadTextAlpha = n.e_2.b(loading ? 1.0F : 0.0F, n.k_2.e(0, 0, easing, 3), composerImpl, 0, 28);
            // The loading row moves from -60 when idle to -9 while loading, fading from 0 to 1 at
            // the same time. For example, on switching to loading, the label goes from x = 0 to 60
            // while the loading row goes from -60 to -9.
            State animLoadTextOffset = n.e_2.a(loading ? -(float) 9 : -60, n.k_2.e(0, 0, easing, 3), composerImpl, 0, 12);
            // The button is 52 high, with 24 of space above it.
            Modifier modifier = o_2.o(c2_2.h(c2_2.g(o1_2.j(Modifier.a_2.c, 0.0F, 24, 0.0F, 0.0F, 13)), 52), g_2.a(12));
            composerImpl.e(1157296644);
            boolean changePasswordChanged = composerImpl.I(changePassword);
            Object cachedOnClick = composerImpl.g0();
            // The click wrapper is reused until a different changePassword instance arrives.
            if (changePasswordChanged || cachedOnClick == Composer.a_2.a) {
                final class ClickAction extends Lambda implements Function0 {
                    public final Function0<Unit> changePassword;

                    public ClickAction(Function0<Unit> changePassword) {
                        super(0);
                        this.changePassword = changePassword;
                    }

                    @Override
                    public Object invoke() {
                        click();
                        return Unit.a;
                    }

                    public final void click() {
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
                public final State<z1.e_2> animLoadTextOffset;
                public final State<Float> animTextAlpha;
                public final State<z1.e_2> animOffsetX;

                public final void invoke(z1_2 DefaultButton, Composer composer2, int flags) {
                    Intrinsics.f(DefaultButton, "$this$DefaultButton");
                    // Mask 81 is 0b1010001 (bits 0, 4 and 6). The expected value 16 means the
                    // scope parameter's slot holds 16 and bit 0 is clear.
                    if ((flags & 81) == 16 && composer2.t()) {
                        composer2.w();
                    } else {
                        f0_2.b composerKey = f0_2.a_5;
                        n0.b_2 center = a_2.a_3.e;
                        State<Float> loadTextAlpha = animLoadTextAlpha;
                        State<z1.e_2> loadTextOffset = animLoadTextOffset;
                        State<Float> textAlpha = animTextAlpha;
                        State<z1.e_2> textOffsetX = animOffsetX;
                        composer2.e(733328855);
                        Modifier.a_2 companion = Modifier.a_2.c;
                        c0_2 boxPolicy = i_2.c(center, false, composer2);
                        composer2.e(-1323940314);
                        int boxKeyHash = o_2.I(composer2);
                        CompositionLocalMap boxLocals = composer2.z();
                        h1.g_2.r.getClass();
                        b0_2.a constructor = h1.g_2.a_2.b_4;
                        i0.a_2 boxContent = t_2.b(companion);
                        if (!(composer2.v() instanceof Applier)) {
                            o_2.O();
                            throw null;
                        }
                        composer2.s();
                        if (composer2.n()) {
                            composer2.m(constructor);
                        } else {
                            composer2.A();
                        }
                        h1.g_2.a_2.d setMeasurePolicy = h1.g_2.a_2.f_4;
                        StateFlowFactory.J(composer2, boxPolicy, setMeasurePolicy);
                        h1.g_2.a_2.f setLocals = h1.g_2.a_2.e_4;
                        StateFlowFactory.J(composer2, boxLocals, setLocals);
                        h1.g_2.a_2.a setKeyHash = h1.g_2.a_2.i;
                        if (composer2.n() || !Intrinsics.a(composer2.f(), boxKeyHash)) {
                            b_2.h(boxKeyHash, composer2, boxKeyHash, setKeyHash);
                        }
                        androidx.appcompat.view.d_2.i(0, boxContent, new w2_2<>(composer2), composer2, 2058660585);
                        n0.b_2.b_3 vertical = a_2.a_3.k;
                        Modifier loadRowModifier = l1_2.b(androidx.appcompat.widget.g_2.n(c2_2.f(companion, 1.0F),
                                ChangePasswordScreenKt.CheckPasswordButton$lambda$30(loadTextAlpha)),
                                ChangePasswordScreenKt.CheckPasswordButton$lambda$31(loadTextOffset), 0.0F, 2);
                        f_2.b horizontal = f_2.e;
                        composer2.e(693286680);
                        c0_2 loadRowPolicy = androidx.compose.foundation.layout.x1_2.a(horizontal, vertical, composer2);
                        composer2.e(-1323940314);
                        int loadRowKeyHash = o_2.I(composer2);
                        CompositionLocalMap loadRowLocals = composer2.z();
                        i0.a_2 loadRowContent = t_2.b(loadRowModifier);
                        if (!(composer2.v() instanceof Applier)) {
                            o_2.O();
                            throw null;
                        }
                        composer2.s();
                        if (composer2.n()) {
                            composer2.m(constructor);
                        } else {
                            composer2.A();
                        }
                        // This writes the measure policy and locals. The key hash is then updated
                        // on insertion or when it differs, as with the outer layouts.
                        if (w1_2.d(composer2, loadRowPolicy, setMeasurePolicy, composer2, loadRowLocals, setLocals) || !Intrinsics.a(composer2.f(), loadRowKeyHash)) {
                            b_2.h(loadRowKeyHash, composer2, loadRowKeyHash, setKeyHash);
                        }
                        androidx.appcompat.view.d_2.i(0, loadRowContent, new w2_2<>(composer2), composer2, 2058660585);
                        // The progress indicator is 16 square. The text is offset by the same 16
                        // so the two do not overlap.
                        float indicatorSize = 16;
                        b5_2.a(c2_2.o(companion, indicatorSize), ((d1_2) composer2.J(e1_2.a_5)).l(), 1, 0L, 0, composer2, 390, 24);
                        Modifier textModifier = o1_2.j(companion, indicatorSize, 0.0F, 0.0F, 0.0F, 14);
                        // Both rows use font size 17 with the same weight, so their widths match
                        // during the cross-fade.
                        String pleaseWait = androidx.appcompat.widget.g_2.O(com.openy.keyring.R.string.please_wait, composer2);
                        long fontSize = androidx.activity.q_2.E(17);
                        t1.p_2 fontWeight = t1.p_2.d;
                        TextKt.DefaultText_CIv1rSQ(pleaseWait, textModifier, 0L, fontSize, fontWeight, null, null, false, composer2, 27696, 228);
                        composer2.G();
                        composer2.H();
                        composer2.G();
                        composer2.G();
                        Modifier textRowModifier = l1_2.b(androidx.appcompat.widget.g_2.n(c2_2.f(companion, 1.0F),
                                ChangePasswordScreenKt.CheckPasswordButton$lambda$29(textAlpha)),
                                ChangePasswordScreenKt.CheckPasswordButton$lambda$28(textOffsetX), 0.0F, 2);
                        composer2.e(693286680);
                        c0_2 textRowPolicy = androidx.compose.foundation.layout.x1_2.a(horizontal, vertical, composer2);
                        composer2.e(-1323940314);
                        int textRowKeyHash = o_2.I(composer2);
                        CompositionLocalMap textRowLocals = composer2.z();
                        i0.a_2 textRowContent = t_2.b(textRowModifier);
                        if (!(composer2.v() instanceof Applier)) {
                            o_2.O();
                            throw null;
                        }
                        composer2.s();
                        if (composer2.n()) {
                            composer2.m(constructor);
                        } else {
                            composer2.A();
                        }
                        if (w1_2.d(composer2, textRowPolicy, setMeasurePolicy, composer2, textRowLocals, setLocals) || !Intrinsics.a(composer2.f(), textRowKeyHash)) {
                            b_2.h(textRowKeyHash, composer2, textRowKeyHash, setKeyHash);
                        }
                        androidx.appcompat.view.d_2.i(0, textRowContent, new w2_2<>(composer2), composer2, 2058660585);
                        // The label row carries no modifier of its own. Its position and alpha
                        // come entirely from textRowModifier.
                        TextKt.DefaultText_CIv1rSQ(androidx.appcompat.widget.g_2.O(com.openy.keyring.R.string.auth_change_password, composer2),
                                null, 0L, androidx.activity.q_2.E(17), fontWeight, null, null, false, composer2, 27648, 230);
                        composer2.G();
                        composer2.H();
                        composer2.G();
                        composer2.G();
                        composer2.G();
                        composer2.H();
                        composer2.G();
                        composer2.G();
                    }
                }

                public ButtonContent(State<Float> animLoadTextAlpha, State<z1.e_2> animLoadTextOffset, State<Float> animTextAlpha, State<z1.e_2> animOffsetX) {
                    super(3);
                    this.animLoadTextAlpha = animLoadTextAlpha;
                    this.animLoadTextOffset = animLoadTextOffset;
                    this.animTextAlpha = animTextAlpha;
                    this.animOffsetX = animOffsetX;
                }

                @Override
                public Object invoke(Object rowScope, Object composer2, Object flags) {
                    invoke((z1_2) rowScope, (Composer) composer2, ((Number) flags).intValue());
                    return Unit.a;
                }
            }
            // (dirty << 3) & 896 moves buttonEnabled's bits from slot 2 (16 to 112) into slot 3
            // (128 to 896), the position the enabled argument takes in DefaultButton. For example,
            // 32 becomes 256.
            ButtonsKt.DefaultButton((Function0) onClick, modifier, buttonEnabled, null, null, null, null, null, null, null,
                    i0.b_2.b(composerImpl, -1209504566, new ButtonContent(animLoadTextAlpha, animLoadTextOffset, animTextAlpha, animOffsetX)),
                    composerImpl, (dirty << 3) & 896, 6, 1016);
        }
        i2_2 scope = composerImpl.Z();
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
                    return Unit.a;
                }

                public final void invoke(Composer composer2, int flags) {
                    ChangePasswordScreenKt.CheckPasswordButton(loading, buttonEnabled, changePassword, composer2, o_2.e0(changed | 1));
                }
            }
            // Captures the original changed value. The restart lambda ORs in bit 0 when
            // re-running.
            scope.d = new CheckPasswordButtonRestart(loading, buttonEnabled, changePassword, changed);
        }
    }

    private static final float CheckPasswordButton$lambda$28(State<z1.e_2> state) {
        return state.getValue().a;
    }

    private static final float CheckPasswordButton$lambda$29(State<Float> state) {
        return state.getValue().floatValue();
    }

    private static final float CheckPasswordButton$lambda$30(State<Float> state) {
        return state.getValue().floatValue();
    }

    private static final float CheckPasswordButton$lambda$31(State<z1.e_2> state) {
        return state.getValue().a;
    }
}
