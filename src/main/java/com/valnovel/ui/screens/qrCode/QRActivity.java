/*
 * A barcode-scanning activity that hosts a ZXingScannerView limited to a list of format indices,
 * with all formats used when no list is saved. It returns a decoded text to the caller. Flash and
 * autofocus flags are toggled by two always-shown menu items, pushed to the view on every resume,
 * and kept across recreation through the instance-state Bundle. The camera starts in onResume and
 * stops in onPause, and handleResult sets RESULT_OK with the text under EXTRA_TEXT before
 * finishing.
 */
package com.valnovel.ui.screens.qrCode;

import android.app.Activity;
import android.content.Intent;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import com.openy.keyring.R;

import java.util.ArrayList;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

public class QRActivity extends AppCompatActivity implements ZXingScannerView.ResultHandler {
    /**
     * Intent extra key the caller reads to get the decoded text.
     */
    public static final String EXTRA_TEXT = "EXTRA_TEXT.ICMZI8WhT669RAmNQrAPssJ";
    /**
     * Bundle keys for restoring the toggles and the format selection after recreation.
     */
    private static final String FLASH_STATE = "FLASH_STATE.Ml1UXAidG8Xo0yPCljDRbk7IPZj";
    private static final String AUTO_FOCUS_STATE = "AUTO_FOCUS_STATE.36QpfKhW6LgWKrLCMIyhHUyX";
    private static final String SELECTED_FORMATS = "SELECTED_FORMATS.3fu7pkuhIQ6PWjEVMNVv";
    private ZXingScannerView mScannerView;
    private boolean flash;
    private boolean autoFocus;
    /**
     * Indices into ZXingScannerView.ALL_FORMATS; stays null until setupFormats fills it.
     */
    private ArrayList<Integer> mSelectedIndices;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restored defaults match the fresh-start branch: flash off, autofocus on, and a selection
        // that may be null and is expanded later.
        if (savedInstanceState != null) {
            flash = savedInstanceState.getBoolean(FLASH_STATE, false);
            autoFocus = savedInstanceState.getBoolean(AUTO_FOCUS_STATE, true);
            mSelectedIndices = savedInstanceState.getIntegerArrayList(SELECTED_FORMATS);
        } else {
            flash = false;
            autoFocus = true;
            mSelectedIndices = null;
        }
        // The view must exist before setupFormats runs. Otherwise its null check skips setFormats
        // and the selection never reaches the scanner.
        mScannerView = new ZXingScannerView(this);
        setupFormats();
        setContentView(mScannerView);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        createMenuItem(menu, R.id.smk_menu_flash, flash, R.string.menu_flash_on, R.string.menu_flash_off);
        createMenuItem(menu, R.id.smk_menu_auto_focus, autoFocus, R.string.menu_auto_focus_on, R.string.menu_auto_focus_off);
        return super.onCreateOptionsMenu(menu);
    }

    private void createMenuItem(Menu menu, int id, boolean currentValue, int textOn, int textOff) {
        // The title reflects the current state: flash true shows menu_flash_on, false shows
        // menu_flash_off.
        MenuItem item = menu.add(0, id, 0, !currentValue ? textOff : textOn);

        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.smk_menu_flash:
                // The flag is flipped first so the title and the scanner both receive the new
                // value.
                flash = !flash;
                if (flash) {
                    item.setTitle(R.string.menu_flash_on);
                } else {
                    item.setTitle(R.string.menu_flash_off);
                }
                mScannerView.setFlash(flash);
                return true;
            case R.id.smk_menu_auto_focus:
                autoFocus = !autoFocus;
                if (autoFocus) {
                    item.setTitle(R.string.menu_auto_focus_on);
                } else {
                    item.setTitle(R.string.menu_auto_focus_off);
                }
                mScannerView.setAutoFocus(autoFocus);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The handler and camera are attached on every resume because onPause stops the camera.
        // Flash and autofocus are reapplied so the current field values reach the view each time
        // it restarts.
        mScannerView.setResultHandler(this);
        mScannerView.startCamera();
        mScannerView.setFlash(flash);
        mScannerView.setAutoFocus(autoFocus);
    }

    @Override
    public void onPause() {
        super.onPause();
        mScannerView.stopCamera();
    }

    @Override
    public void onSaveInstanceState(Bundle state) {
        super.onSaveInstanceState(state);
        state.putBoolean(FLASH_STATE, flash);
        state.putBoolean(AUTO_FOCUS_STATE, autoFocus);
        // Saves the already expanded index list, so a recreated activity rebuilds the same format
        // set.
        state.putIntegerArrayList(SELECTED_FORMATS, mSelectedIndices);
    }

    @Override
    public void handleResult(Result rawResult) {
        // Any sound failure, including a null ringtone, is caught, so the result is still
        // returned.
        try {
            final Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            Ringtone r = RingtoneManager.getRingtone(getApplicationContext(), soundUri);
            r.play();
        } catch (Exception ignored) {
            ignored.getMessage();
        }

        // The result Intent carries only the text, and finish() ends scanning after the first
        // handled result.
        final Intent data = new Intent();
        data.putExtra(EXTRA_TEXT, rawResult.getText());
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    public void setupFormats() {
        ArrayList<BarcodeFormat> formats = new ArrayList<BarcodeFormat>();
        // A missing or empty selection means every format. With N entries in ALL_FORMATS the list
        // becomes 0 to N-1, so three entries give [0, 1, 2].
        if (mSelectedIndices == null || mSelectedIndices.isEmpty()) {
            mSelectedIndices = new ArrayList<Integer>();
            for (int i = 0; i < ZXingScannerView.ALL_FORMATS.size(); i++) {
                mSelectedIndices.add(i);
            }
        }

        for (int index : mSelectedIndices) {
            formats.add(ZXingScannerView.ALL_FORMATS.get(index));
        }
        // The guard lets this run before the view exists; the indices are normalized either way.
        if (mScannerView != null) {
            mScannerView.setFormats(formats);
        }
    }
}
