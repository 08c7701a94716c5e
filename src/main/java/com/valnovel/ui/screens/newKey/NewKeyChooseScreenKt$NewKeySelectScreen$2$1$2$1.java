/*
 * Click action for one scanned-device row. It builds a route string from the device and passes it
 * to the openBottomSheet callback captured from the screen.
 */
package com.valnovel.ui.screens.newKey;


import com.valnovel.transport.sources.connections.RayonicsDevice;
import com.valnovel.transport.sources.connections.ScannedDevice;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class NewKeyChooseScreenKt$NewKeySelectScreen$2$1$2$1 extends Lambda implements Function0 {
    public final ScannedDevice $it;
    public final Function1<String, Unit> $openBottomSheet;

    public NewKeyChooseScreenKt$NewKeySelectScreen$2$1$2$1(ScannedDevice device, Function1<? super String, Unit> function1) {
        super(0);
        this.$it = device;
        this.$openBottomSheet = (Function1<String, Unit>) function1;
    }

    @Override
    public Object invoke() {
        // The Function0 entry point runs the click action and then returns Unit, because the
        // Kotlin function interface requires a return value.
        invoke_2();
        return Unit.INSTANCE;
    }

    /**
     * The route depends on device type. A RayonicsDevice is routed by name as rayonicsId; any
     * other device by address as prisaNoAddress.
     */
    public final void invoke_2() {
        Function1<String, Unit> function1;
        StringBuilder sb2;
        String str;
        if (this.$it instanceof RayonicsDevice) {
            function1 = this.$openBottomSheet;
            sb2 = new StringBuilder("rayonicsNewKey?rayonicsId=");
            str = this.$it.getName();
        } else {
            function1 = this.$openBottomSheet;
            sb2 = new StringBuilder("newKeyPrisaNo?prisaNoAddress=");
            str = this.$it.getAddress();
        }
        // The route is the prefix followed by the raw name or address exactly as returned; for
        // example, an address AA:BB gives newKeyPrisaNo?prisaNoAddress=AA:BB.
        function1.invoke(sb2.append(str).toString());
    }
}
