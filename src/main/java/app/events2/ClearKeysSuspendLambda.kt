package app.events2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

// Empties the published key list, then cancels the scope it runs in
internal suspend fun CompositeKeyManager.clearKeys(scope: CoroutineScope) {
    mutableKeys.value = emptyList()
    // The list is cleared before cancelling, so the empty list is published.
    scope.cancel()
}
