/*
 * Drives the QR path without a camera. The new-key view model starts the scanner for a result from
 * a bare activity, and the scanner is fed a decoded result directly. The scanner's result then
 * goes to the shared result dispatcher with the original request code, and it must reach the view
 * model's text callback.
 */
package com.valnovel.ui.screens.qrCode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.valnovel.ui.screens.newKey.newKeysScreens.controller.NewKeyViewModel;
import com.valnovel.ui.util.NavigationUtils;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class QRActivityTest {

    @Test
    public void scannedTextReachesTheNewKeyScreen() {
        // An AtomicReference lets the Java lambda store the text, since a lambda cannot assign a
        // local.
        AtomicReference<String> code = new AtomicReference<String>();
        NewKeyViewModel viewModel = new NewKeyViewModel();
        AppCompatActivity caller = Robolectric.buildActivity(AppCompatActivity.class).create().get();
        // Kotlin function types need a Unit return when called from Java; only the last callback
        // records anything.
        viewModel.setupQRScan(caller, () -> Unit.INSTANCE, loading -> Unit.INSTANCE, text -> {
            code.set(text);
            return Unit.INSTANCE;
        });

        // the view model starts the scanner for a result
        viewModel.startQrScan(caller);
        ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
        assertEquals(QRActivity.class.getName(), started.intent.getComponent().getClassName());

        // the first scan finishes the scanner with the text as its result
        QRActivity scanner = Robolectric.buildActivity(QRActivity.class, started.intent).create().get();
        scanner.handleResult(new Result("LOCK-4711", null, null, BarcodeFormat.QR_CODE));
        assertTrue(scanner.isFinishing());

        // the caller hands the result on by its request code, and the screen gets the code
        Intent data = shadowOf(scanner).getResultIntent();
        // The request code comes from the started intent, so the dispatcher receives the same code
        // the view model used to start the scanner.
        NavigationUtils.onActivityResult(started.requestCode, shadowOf(scanner).getResultCode(), data);
        assertEquals("LOCK-4711", code.get());
    }
}
