/*
 * Lazily yields a chain of values: the first from initialValue, and each later one from
 * getNextValue applied to the previous one. The chain stops at the first null, and every new
 * iterator starts over from the seed.
 */
package app.sequence

class GeneratorSequence<T>(private val initialValue: () -> T?, private val getNextValue: (T) -> T?) : Sequence<T> {
    override fun iterator(): Iterator<T> = object : Iterator<T> {
        private var nextState = -2 // -2 for initial unknown, -1 for next unknown, 0 for done, 1 for continue
        private var nextItem: T? = null
        private fun calculateNext() {
            // nextItem still holds the last returned value here, because next() never clears it.
            // The -2 state makes sure the seed is computed only once per iterator.
            nextItem = if (nextState == -2) initialValue() else getNextValue(nextItem!!)
            nextState = if (nextItem == null) 0 else 1
        }
        override fun next(): T {
            if (nextState < 0) calculateNext()
            if (nextState == 0) throw NoSuchElementException()
            val result = nextItem as T
            nextState = -1
            return result
        }
        override fun hasNext(): Boolean {
            if (nextState < 0) calculateNext()
            return nextState == 1
        }
    }
}
