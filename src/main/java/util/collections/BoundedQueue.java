package util.collections;

import java.util.LinkedList;

/**
 * The last capacity values, oldest first. Its users drop the oldest item themselves before adding
 * to a full queue.
 */
public final class BoundedQueue<T> {
    public final LinkedList<T> items = new LinkedList<>();
    public final int capacity;

    public BoundedQueue(int capacity) {
        this.capacity = capacity;
    }
}
