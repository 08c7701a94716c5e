/*
 * Click action for the QR-code button in the trailing list section. It opens the bottom sheet on
 * the route of MainRoutes.NewKeyController through the openBottomSheet callback that the screen
 * passes in.
 */
package com.valnovel.ui.screens.newKey;

import com.valnovel.ui.navigation.MainRoutes;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class NewKeyChooseScreenKt$NewKeySelectScreen$2$1$3$1$1$1 extends Lambda implements Function0 {
    public final Function1<String, Unit> $openBottomSheet;

    public NewKeyChooseScreenKt$NewKeySelectScreen$2$1$3$1$1$1(Function1<? super String, Unit> function1) {
        super(0);
        // The cast narrows the wildcard type only; the callback object is kept as given.
        this.$openBottomSheet = (Function1<String, Unit>) function1;
    }

    @Override
    public Object invoke() {
        invoke_2();
        return Unit.INSTANCE;
    }

    public final void invoke_2() {
        this.$openBottomSheet.invoke(MainRoutes.NewKeyController.INSTANCE.getRoute());
    }
}
