package persistent.hashmap

/**
 * Walks the trie depth first with one path frame per level; after each step index rests on a frame
 * whose c is below b.
 */
public abstract class TrieNodeBaseIterator<K, V, T>(
    node: TrieNode<K, V>,
    internal val path: Array<u_2<K, V, T>>
) : Iterator<T> {
    private var hasNextFlag = true
    private var index = 0

    init {
        // Create the first frame of the traversal
        path[0].apply {
            a = node.d
            // b is twice the set bits of node.a, so a mask with 3 bits set gives 6.
            b = node.a.countOneBits() * 2
            c = 0
        }
        index = 0
        alignToNextLeaf()
    }

    @Suppress("UNCHECKED_CAST", "ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    private fun alignToNextLeaf() {
        // Resume the previous traversal
        if (path[index].let { it.c < it.b }) return

        // Find the next TrieNode with entries, traversing up and then to the right
        for (level in index downTo 0) {
            // The traversal will either end at this frame or lead us somewhere else and return here
            // when there is nowhere else to go
            var newLevel = advanceAt(level)

            // The current child held nothing more, so step to the next child of this frame and retry
            if (newLevel == -1 && path[level].let { it.c < it.a.size }) {
                // The child at c held nothing more, so try the next child before giving up on this
                // level.
                path[level].c++
                newLevel = advanceAt(level)
            }

            if (newLevel != -1) {
                // We got to some children
                index = newLevel
                return
            }

            // We didn't get anywhere from this frame, move index so that when it comes back to this
            // frame it will traverse to the right sibling node.
            if (level > 0) path[level - 1].run {
                c++
            }

            // Clean up the exhausted frame as we traverse upwards, to prevent memory leaks
            path[level].apply {
                a = TrieNode.e.d
                b = 0
                c = 0
            }

        }

        // We went all the way up without finding children that have any more elements
        hasNextFlag = false
    }

    private fun advanceAt(level: Int): Int {
        val currentFrame = path[level]
        val currentFrameIndex = currentFrame.c
        if (currentFrameIndex < currentFrame.b) {
            // We already have entries
            return level
        }

        val buffer = currentFrame.a
        if (currentFrameIndex < buffer.size) {
            val child = buffer[currentFrameIndex] as TrieNode<K, V>
            // At level 6 the bound is the full size of child.d rather than twice the set bits of
            // child.a.
            if (level == 6) {
                // Leaf node, the contents of this node is arraybuffer inside the leaf
                path[level + 1].apply {
                    a = child.d
                    b = child.d.size
                }
            } else {
                path[level + 1].apply {
                    a = child.d
                    b = child.a.countOneBits() * 2
                }
            }
            path[level + 1].c = 0
            // Descends until a frame with c below b is found, returning its level, or returns -1
            // when a level has no children left.
            return advanceAt(level + 1)
        }

        // No children, nothing to do in this frame
        return -1
    }

    override fun next(): T {
        // Throws once the walk has run past the last frame with entries.
        if (!hasNextFlag) throw NoSuchElementException()
        return path[index].let {
            // The value is read before alignToNextLeaf, which may move index and clear frames.
            val result = it.next()
            alignToNextLeaf()
            result
        }
    }

    final override fun hasNext(): Boolean {
        return hasNextFlag
    }
}
