package com.valnovel.ui.screens.newKey.newKeysScreens.controller

import android.content.Context

/*
 * Written in Kotlin from the decompiled NewKeyViewModelInterface.java (kept on the left-out list):
 * NewControllerKeyScreen calls setupQRScan with named arguments, which a Java method can't take.
 */
interface NewKeyViewModelInterface {
    fun createNewKeyByQr(keyName: String, code: String)

    /**
     * The three callbacks go back, report whether a scan is loading, and deliver the scanned
     * code.
     */
    fun setupQRScan(context: Context, goBack: () -> Unit, setLoading: (Boolean) -> Unit, setValue: (String) -> Unit)

    fun startQrScan(context: Context)
}
