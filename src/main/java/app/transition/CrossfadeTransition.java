/*
 * Builds a CrossfadeDrawable from the target's current drawable to the result's drawable and hands
 * it to the target: through onDrawableAttached for a success, or onDrawableDetached for an error.
 * The nested Factory uses a crossfade only for successful results whose dataSource is not 1 and
 * uses a DrawableTransition for the rest. Both constructors reject durations that are not
 * positive.
 */
package app.transition;

import app.image.ErrorResult;
import app.image.ImageResult;
import app.image.SuccessResult;

import coil.drawable.CrossfadeDrawable;

public final class CrossfadeTransition implements Transition {
  public final ImageResult state;
  public final Target target;
  public final int durationMillis;
  public final boolean preserveAlpha;

  public CrossfadeTransition(Target target, ImageResult state, int durationMillis, boolean preserveAlpha) {
    boolean z = true;
    this.target = target;
    this.state = state;
    this.durationMillis = durationMillis;
    this.preserveAlpha = preserveAlpha;
    // A durationMillis of 0 or less, e.g. 0, throws IllegalArgumentException once the fields are
    // assigned.
    if (durationMillis <= 0) {
      z = false;
    }
    if (!z)
      throw new IllegalArgumentException("durationMillis must be > 0.".toString());
  }

  @Override
  public final void start() {
    ImageResult result = this.state;
    // false only for a SuccessResult with a cached placeholder; errors and uncached successes fade
    // the start drawable.
    boolean fadeStart = !(result instanceof SuccessResult) || !((SuccessResult) result).isPlaceholderCached;
    CrossfadeDrawable cf = new CrossfadeDrawable(this.target.getDrawable(), result.getDrawable(), result.getRequest().scale,
        this.durationMillis, fadeStart, this.preserveAlpha);

    ImageResult current = this.state;
    if (current instanceof SuccessResult) {
      this.target.onDrawableAttached(cf);
    } else if (current instanceof ErrorResult) {
      this.target.onDrawableDetached(cf);
    }
  }

  public static final class Factory implements Transition.Factory {
    public final int durationMillis;
    public final boolean preserveAlpha;

    /**
     * Bit 0 of i selects the default of 100. The no-arg constructor passes (0, 3), and 3 & 1 = 1,
     * so its duration is 100; i = 0 keeps the given duration. preserveAlpha is always false here.
     */
    public Factory(int durationMillis, int i) {
      boolean z = true;
      int duration = (i & 1) != 0 ? 100 : durationMillis;
      this.durationMillis = duration;
      this.preserveAlpha = false;
      if (duration <= 0)
        z = false;
      if (!z)
        throw new IllegalArgumentException("durationMillis must be > 0.".toString());
    }

    public Factory() {
      this(0, 3);
    }

    @Override
    public final Transition create(Target target, ImageResult result) {
      if (!(result instanceof SuccessResult))
        return new DrawableTransition(target, result);
      SuccessResult success = (SuccessResult) result;
      // A dataSource of 1 skips the crossfade and shows the drawable directly.
      if (success.dataSource == 1) {
        return new DrawableTransition(target, result);
      } else {
        return new CrossfadeTransition(target, result, this.durationMillis, this.preserveAlpha);
      }
    }

    @Override
    public final boolean equals(Object other) {
      if (this == other)
        return true;
      return (other instanceof Factory)
      && this.durationMillis == ((Factory) other).durationMillis
          && this.preserveAlpha == ((Factory) other).preserveAlpha;
    }

    @Override
    public final int hashCode() {
      // Uses the same two fields as equals, so equal factories hash alike; the default gives 100 *
      // 31 + 1237 = 4337.
      int i = (this.durationMillis * 31);
      return (i + (this.preserveAlpha ? 1231 : 1237));
    }
  }
}
