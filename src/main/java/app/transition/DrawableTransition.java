/*
 * Hands a result's drawable to the target with no animation: a success drawable through
 * onDrawableAttached and an error drawable through onDrawableDetached. Any other result type does
 * nothing.
 */
package app.transition;

import app.image.ErrorResult;
import app.image.ImageResult;
import app.image.SuccessResult;

public final class DrawableTransition implements Transition {
  public final ImageResult state;
  public final Target target;

  public DrawableTransition(Target target, ImageResult result) {
    this.target = target;
    this.state = result;
  }

  @Override
  public final void start() {
    ImageResult result = this.state;
    if (result instanceof SuccessResult) {
      // A success uses its drawable field, while an error uses getDrawable().
      this.target.onDrawableAttached(((SuccessResult) result).drawable);
    } else if (result instanceof ErrorResult) {
      this.target.onDrawableDetached(result.getDrawable());
    }
  }

  public static final class Factory implements Transition.Factory {
    @Override
    public final Transition create(Target target, ImageResult result) {
      return new DrawableTransition(target, result);
    }

    @Override
    public final boolean equals(Object obj) {
      // Every Factory instance is equal to every other, since none carries state.
      return obj instanceof Factory;
    }

    @Override
    public final int hashCode() {
      // The shared class hash keeps hashCode consistent with equals.
      return Factory.class.hashCode();
    }
  }
}
