/*
 * Lazily splits the input into the ranges between delimiter matches, where the supplied function
 * reports each match's start and length from a search index. The iterator computes one range ahead
 * and holds it until next() takes it. After the last match, or once the limit is reached, the rest
 * of the input forms the final range.
 */
package app.regex

class RegexMatchSequence(private val input: CharSequence, private val startIndex: Int, private val limit: Int, private val nextMatch: (CharSequence, Int) -> Pair<Int, Int>?) : Sequence<IntRange> {
    override fun iterator(): Iterator<IntRange> = object : Iterator<IntRange> {
        var nextState = -1 // -1 for unknown, 0 for done, 1 for continue
        var nextItem: IntRange? = null
        var counter = 0
        var nextSearchIndex = startIndex.coerceIn(0, input.length)
        var nextStartIndex = nextSearchIndex
        fun calculateNext() {
            if (nextSearchIndex < 0) {
                nextItem = null
                nextState = 0
            } else if (limit > 0 && ++counter >= limit || nextSearchIndex > input.length) {
                nextItem = nextStartIndex..input.lastIndex
                nextSearchIndex = -1
                nextState = 1
            } else {
                val match = nextMatch(input, nextSearchIndex)
                if (match == null) {
                    nextItem = nextStartIndex..input.lastIndex
                    nextSearchIndex = -1
                    nextState = 1
                } else {
                    // match holds the delimiter's start index and its length
                    val (index, length) = match
                    nextItem = nextStartIndex until index
                    nextStartIndex = index + length
                    // After an empty match the search moves one past it so the same position is
                    // not matched again, while the next range still starts at the match.
                    nextSearchIndex = nextStartIndex + if (length == 0) 1 else 0
                    nextState = 1
                }
            }
        }
        override fun next(): IntRange {
            if (nextState == -1) calculateNext()
            if (nextState == 0) throw NoSuchElementException()
            val result = nextItem as IntRange
            nextItem = null
            nextState = -1
            return result
        }
        override fun hasNext(): Boolean {
            if (nextState == -1) calculateNext()
            return nextState == 1
        }
    }
}
