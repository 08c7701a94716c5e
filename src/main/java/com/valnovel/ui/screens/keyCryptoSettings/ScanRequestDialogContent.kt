/*
 * Lays out a dialog body where the user picks a scan duration from 5 to 15 seconds, then either
 * starts a scan or switches to manual card entry. The duration lives in a MutableState owned by
 * the caller. The slider writes to it through ScanTimeChangeAction, the large number reads it
 * back, and StartScanAction reads it again when Scan is pressed. The caller should seed the state
 * inside 5..15. The slider only coerces the value it draws, while the large number shows the
 * stored value as it is.
 */
package com.valnovel.ui.screens.keyCryptoSettings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Slider
import androidx.compose.material.SliderDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.openy.keyring.R
import com.valnovel.ui.util.components.ButtonDefaultsTypes
import com.valnovel.ui.util.components.DefaultButton
import com.valnovel.ui.util.components.DefaultText
import kotlin.math.roundToInt

/**
 * Takes the shared duration state and two callbacks. enterCardManually goes straight to its
 * button. startScan is wrapped so that it receives the whole-second value current at click time,
 * not the value captured at composition. Example: dragging to 7.6 stores 8.0 through the change
 * action, the big label shows 8, and pressing Scan calls startScan(8). The 5 and 15 labels under
 * the slider are hard-coded text, so they must change together with valueRange if the range moves.
 */
@Composable
internal fun ScanRequestDialogContent(
        scanTimeValue: MutableState<Float>,
        enterCardManually: () -> Unit,
        startScan: (seconds: Int) -> Unit
) {
    // steps = 9 gives 11 slider positions one second apart, and the change action rounds each one
    // to a whole second. The tick colours are transparent, so
    // these positions are not drawn. Both click handlers are built inside remember, so
    // recomposition reuses the same instances while their inputs stay the same.
    Column(
            modifier = Modifier.padding(16.dp),
            horizontalAlignment = Alignment.Start,
            content = {
                DefaultText(
                        text = stringResource(R.string.select_scan_duration),
                        modifier = Modifier.fillMaxWidth(),
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                        singleLine = false
                )
                DefaultText(
                        text = stringResource(R.string.select_scan_duration_desc),
                        modifier = Modifier.fillMaxWidth(),
                        textAlign = TextAlign.Center,
                        singleLine = false
                )
                Column(
                        modifier = Modifier
                                .padding(top = 20.dp)
                                .fillMaxWidth()
                                .offset(y = 10.dp),
                        horizontalAlignment = Alignment.CenterHorizontally,
                        content = {
                            DefaultText(
                                    text = scanTimeValue.value.roundToInt().toString(),
                                    fontWeight = FontWeight.ExtraBold,
                                    fontSize = 32.sp
                            )
                            DefaultText(
                                    text = stringResource(R.string.seconds),
                                    fontSize = 16.sp,
                                    textAlign = TextAlign.End,
                                    modifier = Modifier.offset(y = (-5).dp)
                            )
                        }
                )

                Slider(
                        modifier = Modifier.padding(top = 16.dp),
                        value = scanTimeValue.value,
                        onValueChange = remember(scanTimeValue) { ScanTimeChangeAction(scanTimeValue) },
                        valueRange = 5f..15f,
                        steps = 9,
                        colors = SliderDefaults.colors(
                                thumbColor = MaterialTheme.colors.primary,
                                activeTrackColor = MaterialTheme.colors.primary,
                                inactiveTrackColor = MaterialTheme.colors.surface,
                                activeTickColor = Color.Transparent,
                                inactiveTickColor = Color.Transparent
                        )
                )

                Row(
                        modifier = Modifier
                                .fillMaxWidth()
                                .offset(y = (-10).dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        content = {
                            DefaultText(text = "5", fontSize = 13.sp, fontWeight = FontWeight.Bold)
                            DefaultText(text = "15", fontSize = 13.sp, fontWeight = FontWeight.Bold)
                        }
                )
                DefaultButton(
                        onClick = enterCardManually,
                        modifier = Modifier
                                .padding(top = 32.dp)
                                .fillMaxWidth(),
                        buttonTheme = ButtonDefaultsTypes.Background
                ) {
                    // The manual-entry button calls enterCardManually directly and ignores the
                    // chosen duration. Its label is a literal string, while the headings above
                    // come from string resources.
                    DefaultText(text = "Enter card manually")
                }
                DefaultButton(
                        onClick = remember(startScan, scanTimeValue) { StartScanAction(startScan, scanTimeValue) },
                        modifier = Modifier
                                .padding(top = 8.dp)
                                .fillMaxWidth(),
                        buttonTheme = ButtonDefaultsTypes.PrimaryWithWhite
                ) {
                    // Pressing Scan reads the state at that moment, so the value passed on is
                    // always the latest one stored by the slider.
                    DefaultText(text = "Scan")
                }
            }
    )
}
