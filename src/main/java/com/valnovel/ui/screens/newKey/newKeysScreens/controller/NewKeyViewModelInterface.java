/*
 * Declares view-model operations for adding a key by QR code: creating a key from a name and
 * scanned text, registering scan callbacks with a context, and starting a scan.
 */
package com.valnovel.ui.screens.newKey.newKeysScreens.controller;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface NewKeyViewModelInterface {
    void createNewKeyByQr(String keyName, String qrCode);

    /**
     * The callbacks carry a scan trigger, a Boolean scan status and an error string.
     */
    void setupQRScan(Context context, Function0<Unit> startQrScan, Function1<? super Boolean, Unit> onScanStatus, Function1<? super String, Unit> onErrorStatus);

    void startQrScan(Context context);
}
