/*
 * Exposes the two tag IDs from ResourceIds and attaches a PoolingContainerListenerHolder to a view
 * on first request. Later calls for the same view return that stored holder.
 */
package app.viewtag;

import android.view.View;

public final class ViewTags {
    public static final int poolingContainerListenerTag = ResourceIds.pooling_container_listener_holder_tag;
    public static final int isPoolingContainerTag = ResourceIds.is_pooling_container_tag;

    // Returns the holder stored on the view, creating and attaching one if absent.
    public static final PoolingContainerListenerHolder getOrCreateHolder(View view) {
        // The cast throws ClassCastException if some other type is stored under this tag.
        PoolingContainerListenerHolder holder = (PoolingContainerListenerHolder) view.getTag(poolingContainerListenerTag);
        if (holder != null) {
            return holder;
        }
        PoolingContainerListenerHolder newHolder = new PoolingContainerListenerHolder();
        // Storing the holder on the view makes the next call return this same instance.
        view.setTag(poolingContainerListenerTag, newHolder);
        return newHolder;
    }
}
