/*
 * Lets a debug user see and switch the backend server url the app talks to. The chosen url lives
 * in the default SharedPreferences under one key. ChooseServerScreen writes it through
 * initServerSettings, which also re-inits KeyServerGateway. Both composables read the url at first
 * composition and then follow it through a preference change listener, falling back to the flavor
 * default from getServerType when nothing is stored. Every lookup maps the url back to a
 * ServerType entry by url, so the stored value must match one of those entries.
 */
package com.valnovel.ui.screens.debug

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.openy.keyring.R
import com.valnovel.app.internal.network.KeyServerGateway
import com.valnovel.ui.models.FlavorType
import com.valnovel.ui.util.components.ButtonDefaultsTypes
import com.valnovel.ui.util.components.DefaultButton
import com.valnovel.ui.util.components.DefaultText
import com.valnovel.ui.util.components.Size
import com.valnovel.ui.util.flavorType

/**
 * Preference key shared by the reader, the writer and both change listeners, so renaming it in
 * only one place would break the sync.
 */
private const val PREF_SERVER_URL = "serverUrl"

@Composable
fun ButtonCurrentServer(navigateToChangeServer: () -> Unit) {
    val context = LocalContext.current
    // Holds the entry's name rather than the entry. remember reads the prefs only once, and first
    // throws unless the stored url belongs to some ServerType.
    var currentServer by remember {
        mutableStateOf(ServerType.entries.first { it.url == context.getCurrentServer() }.name)
    }

    // Keeps the shown server in sync with changes of the stored server url
    DisposableEffect(true) {
        val prefs = PreferenceManager.getDefaultSharedPreferences(context)
        // The listener is held by a local that onDispose captures, which keeps a strong reference
        // while the button is composed. SharedPreferences does not hold listeners strongly, so
        // without this it could be collected and stop firing.
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { sharedPreferences, key ->
            when (key) {
                PREF_SERVER_URL ->
                    currentServer = ServerType.entries.first {
                        // Reads the new value from the changed prefs, using the flavor default if
                        // the key was removed, and maps it back to an entry name.
                        it.url == sharedPreferences?.getString(PREF_SERVER_URL, getServerType().url)
                    }.name
            }
        }
        prefs.registerOnSharedPreferenceChangeListener(listener)
        // Unregistering when the button leaves composition stops writes to state that is no longer
        // shown.
        onDispose {
            prefs.unregisterOnSharedPreferenceChangeListener(listener)
        }
    }
    DefaultButton(
        onClick = { navigateToChangeServer() },
        contentPadding = PaddingValues(8.dp),
        size = Size.UNSPECIFIED,
        shape = RoundedCornerShape(16.dp),
        buttonTheme = ButtonDefaultsTypes.Surface
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column {
                DefaultText(
                    text = "Production environment:",
                    color = MaterialTheme.colors.secondary,
                    fontSize = 10.sp
                )
                DefaultText(
                    text = currentServer,
                    modifier = Modifier.padding(top = 0.dp),
                    fontSize = 14.sp
                )
            }
            // The back icon is turned half a turn so it points forward, showing that the button
            // opens another screen.
            Icon(
                painter = painterResource(R.drawable.ic_back),
                contentDescription = null,
                modifier = Modifier.rotate(180f)
            )
        }
    }
}

@Composable
fun ChooseServerScreen() {
    val context = LocalContext.current
    val keyboardController = LocalFocusManager.current
    // Runs once when the screen is entered and clears focus without forcing it, which hides any
    // keyboard left open.
    LaunchedEffect(true) {
        keyboardController.clearFocus(false)
    }
    var currentServer by remember {
        // Holds the whole entry so that the checkmark below can compare urls.
        mutableStateOf(ServerType.entries.first { it.url == context.getCurrentServer() })
    }
    // Keeps the selected server in sync with changes of the stored server url
    DisposableEffect(true) {
        val prefs = PreferenceManager.getDefaultSharedPreferences(context)
        // A tap only writes the preference, and this listener is what then moves the checkmark.
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { sharedPreferences, key ->
            when (key) {
                PREF_SERVER_URL ->
                    currentServer = ServerType.entries.first {
                        it.url == sharedPreferences?.getString(PREF_SERVER_URL, getServerType().url)
                    }
            }
        }
        prefs.registerOnSharedPreferenceChangeListener(listener)
        onDispose {
            prefs.unregisterOnSharedPreferenceChangeListener(listener)
        }
    }
    // The height is fixed at 300dp first, so fillMaxSize only widens the list, and any rows past
    // that height scroll.
    LazyColumn(
        modifier = Modifier.height(300.dp).fillMaxSize(),
        verticalArrangement = Arrangement.Top
    ) {
        // Each flavor lists its own region's servers first and then the rest, and every branch
        // holds the same five entries. Because this when is an expression, a new FlavorType needs
        // a branch here and in getServerType.
        val list = when ("openy".flavorType()) {
            FlavorType.smk, FlavorType.laskomex -> listOf(
                ServerType.RU_PROD,
                ServerType.RU_STAND,
                ServerType.UAE_PROD,
                ServerType.UAE_DEV,
                ServerType.OPENY_PROD
            )

            FlavorType.airkey, FlavorType.ackilit -> listOf(
                ServerType.UAE_PROD,
                ServerType.UAE_DEV,
                ServerType.RU_PROD,
                ServerType.RU_STAND,
                ServerType.OPENY_PROD
            )
            FlavorType.openy -> listOf(
                ServerType.OPENY_PROD,
                ServerType.RU_PROD,
                ServerType.RU_STAND,
                ServerType.UAE_PROD,
                ServerType.UAE_DEV
            )
        }
        items(list) {
            // Clicking re-inits the gateway and stores the url, and changes no screen state
            // directly.
            DefaultButton(
                onClick = { initServerSettings(it.url, context) },
                size = Size.UNSPECIFIED,
                shape = RoundedCornerShape(0.dp),
                buttonTheme = ButtonDefaultsTypes.Surface
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Column {
                        DefaultText(text = it.name, color = MaterialTheme.colors.onSurface, fontSize = 14.sp)
                        DefaultText(text = it.url, color = MaterialTheme.colors.secondary, fontSize = 10.sp)
                    }
                    // Compared by url, so the mark follows the stored value.
                    if (currentServer.url == it.url) {
                        Icon(
                            painter = painterResource(R.drawable.ic_selected),
                            contentDescription = null,
                            modifier = Modifier
                        )
                    }
                }
            }
        }
    }
}

/**
 * Falls back to the flavor default both when the key is missing and when getString returns null.
 */
private fun Context.getCurrentServer(): String {
    return PreferenceManager.getDefaultSharedPreferences(this)
        .getString(PREF_SERVER_URL, getServerType().url) ?: getServerType().url
}

/**
 * Gives the default server for each flavor, which is also the first entry of that flavor's list in
 * ChooseServerScreen.
 */
private fun getServerType() = when ("openy".flavorType()) {
    FlavorType.smk, FlavorType.laskomex -> ServerType.RU_PROD
    FlavorType.airkey, FlavorType.ackilit -> ServerType.UAE_PROD
    FlavorType.openy -> ServerType.OPENY_PROD
}

/**
 * The gateway is pointed at the new url before the preference is written, so by the time listeners
 * mark the server, calls already go to it. apply updates the in-memory prefs at once and writes to
 * disk in the background.
 */
private fun initServerSettings(url: String, context: Context) {
    KeyServerGateway.init(url)
    PreferenceManager.getDefaultSharedPreferences(context).edit().putString(PREF_SERVER_URL, url)
        .apply()
}
