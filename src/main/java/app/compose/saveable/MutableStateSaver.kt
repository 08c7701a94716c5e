/*
 * Saves a snapshot state's value through the wrapped saver in the given scope, then wraps the
 * result in a new state with the same policy. Any other state type is rejected with guidance.
 */
package app.compose.saveable

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.snapshots.SnapshotMutableState

@Suppress("UNCHECKED_CAST")
private class MutableStateSaver<T>(
    val saver: Saver<T, Any>
) : (SaverScope, MutableState<T>) -> Any? {
    override fun invoke(scope: SaverScope, state: MutableState<T>) = when (state) {
        is SnapshotMutableState<*> -> {
            mutableStateOf(
                with(saver) { scope.save(state.value as T) },
                (state as SnapshotMutableState<Any?>).policy
            )
        }
        else -> throw IllegalArgumentException(
            "If you use a custom MutableState implementation you have " +
                    "to write a custom Saver and pass it as a saver param to rememberSaveable()"
        )
    }
}
