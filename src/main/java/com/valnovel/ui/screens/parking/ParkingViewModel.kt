/*
 * Keeps the parkings list for the UI, filled by running a GetParkings query through the gateway's
 * flow executor on a background dispatcher and publishing each successful result's parkings.
 */
package com.valnovel.ui.screens.parking

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valnovel.app.private_.model.parking.Parking
import com.valnovel.app.private_.model.parking.ParkingList
import com.valnovel.app.internal.network.KeyServerGateway
import com.valnovel.app.internal.network.messages.queries.GetParkings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class ParkingViewModel : ViewModel() {
    /**
     * Starts empty so observers have a value before any query succeeds.
     */
    private val _parkingList = MutableStateFlow<List<Parking>>(listOf())
    val parkingList: StateFlow<List<Parking>> get() = _parkingList

    fun getParkings() {
        viewModelScope.launch(Dispatchers.Default) {
            KeyServerGateway.getExecutorFlow().queryFlow(GetParkings()).collect {
                // Failed results are skipped, leaving the last published list in place; each call
                // starts another collector.
                if (it.isSucceeded) {
                    _parkingList.emit(it.getValue(ParkingList::class.java).parkings)
                }
            }
        }
    }
}
