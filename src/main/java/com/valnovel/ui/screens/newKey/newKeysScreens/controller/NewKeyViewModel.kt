/*
 * Creates a personal administrative key from a QR-scanned code and reports progress to the screen
 * through callbacks. createNewKeyByQr sends the command through the key server gateway and puts
 * Loading, then Success or Error, into a shared state flow. setupQRScan collects that flow,
 * turning each state into loading changes, an error dialog or navigation back, and installs the
 * listener that receives scanned codes. startQrScan passes whichever listener the latest
 * setupQRScan installed, or null if none has run.
 */
package com.valnovel.ui.screens.newKey.newKeysScreens.controller

import android.content.Context
import android.content.Intent

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.openy.keyring.R
import com.valnovel.app.internal.network.KeyServerGateway
import com.valnovel.app.private_.network.messages.commands.CreatePersonalAdministrativeKey
import com.valnovel.ui.screens.qrCode.QRActivity
import com.valnovel.ui.util.ActivityResultListener
import com.valnovel.ui.util.InformationDialog
import com.valnovel.ui.util.NavigationUtils
import com.valnovel.ui.util.Result
import com.valnovel.ui.util.choose

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class NewKeyViewModel : ViewModel(), NewKeyViewModelInterface {
    /**
     * Starts as null, so a collector first sees no result and clears loading.
     */
    private val _resultLD = MutableStateFlow<Result<Unit>?>(null)
    private val resultLD: Flow<Result<Unit>?> = _resultLD
    private var resultQRListener: ActivityResultListener? = null
    private var setupQRJob: Job? = null

    override fun createNewKeyByQr(keyName: String, code: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // Loading goes out before the request so the collector in setupQRScan turns loading
            // on.
            _resultLD.emit(Result.Loading())
            KeyServerGateway.getExecutorFlow()
                .executeFlow(CreatePersonalAdministrativeKey(keyName, code)).collect { res ->
                    withContext(Dispatchers.Main) {
                        // Each response becomes Success when isSucceeded is true, otherwise Error
                        // carrying res.error, and is emitted on Main.
                        _resultLD.emit(res.isSucceeded.choose(Result.Success(Unit), Result.Error(res.error)))
                    }
                }
        }
    }

    override fun setupQRScan(
        context: Context, goBack: () -> Unit,
        changeLoading: (Boolean) -> Unit,
        changeCode: (String) -> Unit
    ) {
        // Cancelling the earlier job stops its collector, so callbacks from a previous setup are
        // not called alongside the new ones.
        setupQRJob?.cancel()
        setupQRJob = viewModelScope.launch {
            resultQRListener = object : ActivityResultListener() {
                override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
                    // A missing extra or absent result data gives an empty string, which is still
                    // passed to changeCode.
                    val code = data?.getStringExtra("EXTRA_TEXT.ICMZI8WhT669RAmNQrAPssJ") ?: ""
                    changeCode(code)
                }
            }

            // StateFlow replays its current value and never completes, so this collect runs until
            // viewModelScope is cancelled or setupQRScan runs again, which replaces this coroutine.
            // The initial null falls into the else branch and clears loading.
            resultLD.collect { res ->
                when (res) {
                    is Result.Success -> {
                        changeLoading(false)
                        goBack()
                    }

                    is Result.Error -> {
                        changeLoading(false)
                        InformationDialog(context).show(
                            context.getString(R.string.error),
                            res.error.toString(),
                            context.getString(R.string.key_state_ok),
                            false
                        ) {
                            // On error the screen only goes back once the dialog's button is
                            // pressed.
                            goBack()
                        }
                    }

                    else -> changeLoading(res is Result.Loading)
                }
            }
        }
    }

    /**
     * The cast requires context to be an AppCompatActivity; any other Context throws
     * ClassCastException.
     */
    override fun startQrScan(context: Context) {
        NavigationUtils.startActivity(
            context as AppCompatActivity,
            QRActivity::class.java,
            resultQRListener
        )
    }
}
