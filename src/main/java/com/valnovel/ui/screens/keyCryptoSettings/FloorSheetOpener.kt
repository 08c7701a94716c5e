package com.valnovel.ui.screens.keyCryptoSettings

/** Opens the wheel sheet for picking the floor. */
internal class FloorSheetOpener(
    private val openSheet: (WheelSheetType) -> Unit,
) : Function0<Unit> {
    /**
     * Always FLOOR; WheelValueSelected stores picks for this type in groundFloor.
     */
    override fun invoke() {
        openSheet(WheelSheetType.FLOOR)
    }
}
