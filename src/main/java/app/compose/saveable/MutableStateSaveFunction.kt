/*
 * Wraps the restored form of a snapshot state's saved value in a new state that keeps the original
 * mutation policy.
 */
package app.compose.saveable

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.snapshots.SnapshotMutableState

@Suppress("UNCHECKED_CAST")
private class MutableStateSaveFunction<T>(private val saver: Saver<T, Any>) : (MutableState<T>) -> Any? {
    override fun invoke(state: MutableState<T>): Any? {
        // Only snapshot states expose a policy, so any other state fails here.
        require(state is SnapshotMutableState<*>)
        return mutableStateOf(
            state.value?.let { saver.restore(it) },
            (state as SnapshotMutableState<T>).policy as SnapshotMutationPolicy<T?>
        )
    }
}
