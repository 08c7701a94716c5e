/*
 * Shows a list of parkings as expandable rows. ParkingScreen asks the view model to load parkings
 * once, collects its parkingList state and passes each entry to ParkingItem inside a LazyColumn.
 * Each ParkingItem keeps its own open flag. That flag drives the arrow rotation, the card
 * elevation and whether an action panel below the header is shown. One action in the panel starts
 * a view intent for a maps URL through the current context.
 */
package com.valnovel.ui.screens.parking

import androidx.compose.material.MaterialTheme
import android.content.Intent
import android.net.Uri
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.openy.keyring.R
import com.valnovel.app.private_.model.parking.Parking
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
@Composable
fun ParkingItem(
    parking: Parking,
) {
    // The context is read during composition so the click lambda below can call startActivity
    // later.
    val context = LocalContext.current

    // Each item has its own saveable flag, so several rows can be open at once and the open state
    // survives configuration changes.
    val isOpened = rememberSaveable { mutableStateOf(false) }

    // The arrow animates from 0 to 90 degrees when the row opens and back when it closes.
    val arrowRotation = animateFloatAsState(
        targetValue = if (isOpened.value) 90f else 0f,
    )

    // The card rises to 4.dp only while open, so closed rows sit flat against the screen.
    val elevation = animateDpAsState(
        targetValue = if (isOpened.value) 4.dp else 0.dp,
    )

    // The panel sits outside the Card, so it does not take the card's elevation or surface.
    Column {
        // The header is a full-width button that toggles isOpened. Its transparent colors and zero
        // elevations let it blend into the card.
        Card(
            elevation = elevation.value,
            content = {
                Button(
                    onClick = { isOpened.value = !isOpened.value },
                    modifier = Modifier
                        .defaultMinSize(minHeight = 52.dp)
                        .fillMaxWidth(),
                    colors = ButtonDefaults.buttonColors(backgroundColor = Color.Transparent),
                    elevation = ButtonDefaults.elevation(defaultElevation = 0.dp, pressedElevation = 0.dp),
                    content = {
                        Row(
                            modifier = Modifier.padding(horizontal = 0.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Text(
                                text = parking.name,
                                modifier = Modifier
                                    .padding(start = 9.dp),
                                fontSize = 14.sp,
                                fontWeight = FontWeight.SemiBold,
                                letterSpacing = 0.sp,
                            )
                            // The weighted spacer takes all the leftover width, which pushes the
                            // arrow icon to the end of the row.
                            Spacer(modifier = Modifier.weight(1f))
                            Icon(
                                painter = painterResource(R.drawable.ic_arrow_to),
                                contentDescription = "",
                                modifier = Modifier
                                    .size(width = 9.dp, height = 16.dp)
                                    .rotate(arrowRotation.value)
                            )
                        }
                    }
                )
            }
        )
        // The panel animates in and out with the default enter and exit transitions. Once the exit
        // finishes, its buttons leave composition.
        AnimatedVisibility(visible = isOpened.value) {
            Column(modifier = Modifier.fillMaxSize()) {
                // The button wraps the URL in an ACTION_VIEW intent. startActivity throws
                // ActivityNotFoundException if no installed app can handle it.
                Button(
                    onClick = {
                        parking.polygon
                        val mapIntent: Intent = Uri.parse(
                            "http://maps.google.com/maps?daddr=20.5666,45.345"
                        ).let { location ->
                            Intent("android.intent.action.VIEW", location)
                        }
                        context.startActivity(mapIntent)
                    },
                    modifier = Modifier
                        .defaultMinSize(minHeight = 52.dp)
                        .fillMaxWidth(),
                    colors = ButtonDefaults.buttonColors(backgroundColor = Color.Transparent),
                    elevation = ButtonDefaults.elevation(defaultElevation = 0.dp, pressedElevation = 0.dp),
                    content = {
                        Icon(
                            painter = painterResource(R.drawable.ic_map),
                            contentDescription = ""
                        )
                    }
                )

                Button(
                    onClick = {  },
                    modifier = Modifier
                        .defaultMinSize(minHeight = 52.dp)
                        .fillMaxWidth(),
                    colors = ButtonDefaults.buttonColors(backgroundColor = Color.Transparent),
                    elevation = ButtonDefaults.elevation(defaultElevation = 0.dp, pressedElevation = 0.dp),
                    content = {
                        Icon(
                            painter = painterResource(R.drawable.ic_map),
                            contentDescription = ""
                        )
                    }
                )

            }
        }
    }
}

/**
 * The default viewModel() returns the instance scoped to the nearest ViewModelStoreOwner, so
 * recompositions reuse the same loader and state.
 */
@Composable
fun ParkingScreen(
    viewModel: ParkingViewModel = viewModel(),
) {
    // Delegating through collectAsState recomposes the screen whenever parkingList emits a new
    // list.
    val parkings by viewModel.parkingList.collectAsState()

    val drawerState = MaterialTheme.colors
    val searchValue = remember { mutableStateOf("") }

    // The key is constant, so getParkings runs once when ParkingScreen enters composition. It runs
    // again only if the screen leaves composition and comes back.
    LaunchedEffect(key1 = true, block = {
        viewModel.getParkings()
    })


    Card(
        modifier = Modifier
            .fillMaxHeight(),
        content = {
            Column(Modifier.padding(top = 16.dp)) {
                // The items are not keyed, so each row's saved open state is tied to its position
                // in the list. If the list reorders, open flags stay with positions rather than
                // parkings.
                LazyColumn(
                    content = {
                        items(parkings) { ParkingItem(it) }
                    }
                )
            }

        }
    )

}
