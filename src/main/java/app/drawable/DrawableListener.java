/*
 * Declares three callbacks that report a Drawable being updated, attached or detached.
 */
package app.drawable;

import android.graphics.drawable.Drawable;

public interface DrawableListener {
    void onDrawableUpdated(Drawable drawable);

    void onDrawableAttached(Drawable drawable);

    void onDrawableDetached(Drawable drawable);
}
