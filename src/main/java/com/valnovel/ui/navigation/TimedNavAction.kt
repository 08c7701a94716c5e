/*
 * Route-navigation callback that throttles repeated clicks: it navigates only when more than a
 * second has passed since the recorded last click and reports the new click time through the
 * supplied setter. The navigation pops back to the main route, keeping it, then clears any saved
 * back stack for main.
 */
package com.valnovel.ui.navigation

import androidx.navigation.NavHostController

class TimedNavAction(
    private val timeLastClick: Long,
    private val timeLastClickChange: (Long) -> Unit,
    private val secondNavController: NavHostController,
) : (String) -> Unit {
    override fun invoke(it: String) {
        // Ignore clicks that follow the previous one within a second
        if (System.currentTimeMillis() - timeLastClick > 1000) {
            // timeLastClick is fixed when the action is built, so the throttle sees the new time
            // only after the caller rebuilds this action with it.
            timeLastClickChange(System.currentTimeMillis())

            secondNavController.navigate(it) {
                popUpTo(MainRoutes.Main.INSTANCE.route) {
                    inclusive = false
                }
            }
            // Discards any back stack saved under the main route, so later navigation to main does
            // not restore it.
            secondNavController.clearBackStack(MainRoutes.Main.INSTANCE.route)
        }
    }
}
