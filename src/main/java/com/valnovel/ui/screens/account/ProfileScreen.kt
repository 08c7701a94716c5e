/*
 * Shows a profile menu as a card of label and value rows, where each row is a string-resource
 * label above a text value. ProfileMenuScreen builds the rows as (resource id, value) pairs,
 * currently only the user's phone, and ProfileItem draws each one inside a background-styled inner
 * column. Dividers separate rows but none follows the last.
 */
package com.valnovel.ui.screens.account

import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController

import app.App

import com.openy.keyring.R
import com.valnovel.ui.util.components.backgroundDefault

/**
 * Emits two texts without a container of its own, so the caller's layout stacks the small label
 * above the larger value; title must be a valid string resource id because it is resolved with
 * stringResource.
 */
@Composable
public fun ProfileItem(@StringRes title: Int, text: String) {
    com.valnovel.ui.util.components.DefaultText(
        text = stringResource(title),
        modifier = Modifier,
        color = MaterialTheme.colors.onBackground,
        fontSize = 10.sp
    )

    com.valnovel.ui.util.components.DefaultText(
        text = text,
        modifier = Modifier
            .padding(top = 2.dp),
        color = MaterialTheme.colors.onSurface,
        fontSize = 14.sp
    )
}

@Composable
public fun ProfileMenuScreen(navController: NavHostController, preview: Boolean = false) {
    var currentCar by remember { mutableStateOf(0L) }
    // Preview mode uses a fixed phone so the screen renders without App.instance; a null phone
    // is shown as an empty string.
    val items = mutableListOf(
        Pair(
            R.string.prompt_phone_num,
            if (preview) "+7(999)99..." else App.instance.userRepository.currentUser().phone ?: ""
        )
    )

    // The outer column fills the screen, spreads its children with SpaceEvenly, and keeps 32dp
    // plus the navigation bar inset clear at the bottom.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(bottom = 32.dp)
            .navigationBarsPadding(),
        verticalArrangement = Arrangement.SpaceEvenly,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Padding is applied on both sides of backgroundDefault, giving 16dp of space outside the
        // background and a 16dp start inset for the rows inside it.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
                .backgroundDefault()
                .padding(start = 16.dp)
        ) {
            // Every row is preceded by 14dp of space; with the single phone row, index 0 equals
            // lastIndex 0, so no divider is drawn.
            items.forEachIndexed { index, item ->
                Spacer(Modifier.height(14.dp))
                ProfileItem(item.first, item.second)

                if (index != items.lastIndex) {
                    Divider(
                        Modifier
                            .padding(top = 16.dp, bottom = 16.dp)
                            .fillMaxWidth(), color = MaterialTheme.colors.secondary
                    )
                }
            }
        }
    }
}
