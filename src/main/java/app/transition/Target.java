/*
 * Receiver of transition drawables; crossfades start from its current drawable.
 */
package app.transition;

import android.graphics.drawable.Drawable;

import app.drawable.DrawableListener;

public interface Target extends DrawableListener {

  /** Get the current drawable. */
  Drawable getDrawable();
}
