package threadcontext

import kotlinx.coroutines.ThreadContextElement
import support.Symbol
import kotlin.coroutines.CoroutineContext

@JvmField
internal val noThreadElements = Symbol("NO_THREAD_ELEMENTS")

// Counts the thread context elements; a single element is returned itself instead of a count
private val countAll: (Any?, CoroutineContext.Element) -> Any? =
    { countOrElement: Any?, element: CoroutineContext.Element ->
        if (element is ThreadContextElement<*>) {
            // Anything that is not an Int here is the single element kept from an earlier step,
            // which counts as 1.
            val count = countOrElement as? Int ?: 1
            if (count == 0) element else count + 1
        } else {
            countOrElement
        }
    }

/**
 * Keeps the first thread context element met in the fold and ignores the rest.
 */
private val findThreadElement: (ThreadContextElement<*>?, CoroutineContext.Element) -> ThreadContextElement<*>? =
    { result: ThreadContextElement<*>?, element: CoroutineContext.Element ->
        if (result == null) {
            element as? ThreadContextElement<*>
        } else {
            result
        }
    }

@Suppress("UNCHECKED_CAST")
private val updateThreadState: (ThreadState, CoroutineContext.Element) -> ThreadState =
    { state: ThreadState, element: CoroutineContext.Element ->
        if (element is ThreadContextElement<*>) {
            // Each element's previous thread value is stored at the same index as the element, so
            // the two can be restored together later.
            val oldValue = (element as ThreadContextElement<Any?>).updateThreadContext(state.context)
            state.elements[state.index] = element
            state.values[state.index++] = oldValue
        }
        state
    }

/**
 * Updates the context of the current thread if the context has [ThreadContextElement] elements.
 * Returns the state to be passed to [restoreThreadContext] later.
 */
@Suppress("UNCHECKED_CAST")
fun updateThreadContext(context: CoroutineContext, oldState: Any?): Any? {
    val oldState2: Any
    @Suppress("NAME_SHADOWING") var oldState = oldState
    // A null state means the size has not been computed yet, so it is worked out from the context.
    if (oldState == null) oldState = threadContextSize(context)
    oldState2 = oldState!!
    if (oldState2 == 0) return noThreadElements
    // Two or more elements: all are updated in fold order and their old values collected.
    if (oldState2 is Int) {
        return context.fold(ThreadState(context, oldState2), updateThreadState)
    }
    // Exactly one element: its own old value is returned, with no ThreadState.
    return (oldState2 as ThreadContextElement<Any?>).updateThreadContext(context)
}

/**
 * Restores the state of the current thread from the result of [updateThreadContext].
 *
 * @param context the context to be restored.
 * @param oldState the state returned from previous [updateThreadContext] invocation.
 */
@Suppress("UNCHECKED_CAST")
internal fun restoreThreadContext(context: CoroutineContext, oldState: Any) {
    if (oldState === noThreadElements) return // fast path when there are no thread context elements
    if (oldState is ThreadState) {
        // restore the elements in the reverse order of their update
        for (index in oldState.elements.size - 1 downTo 0) {
            oldState.elements[index]!!.restoreThreadContext(context, oldState.values[index])
        }
        return
    }
    (context.fold(null, findThreadElement) as ThreadContextElement<Any?>)
            .restoreThreadContext(context, oldState)
}

/**
 * The result is 0, an Int of at least 2, or the only element.
 */
internal fun threadContextSize(context: CoroutineContext): Any = context.fold(0, countAll)!!
