/*
 * Holds two integer view-tag resource IDs, assigned by a static initializer when the class loads.
 */
package app.viewtag;

public final class ResourceIds {
    public static final int is_pooling_container_tag;
    public static final int pooling_container_listener_holder_tag;

    static {
        is_pooling_container_tag = 2131362023;
        pooling_container_listener_holder_tag = 2131362138;
    }
}
