/*
 * Reads the splash attributes from the activity's current theme into one shared TypedValue, then
 * switches the activity to the post-splash theme if it names a resource. applySplashTheme runs the
 * lookups and calls applyPostSplashTheme itself, so one call does both steps.
 */
package app.splash;

import android.app.Activity;
import android.content.res.Resources;
import android.util.TypedValue;

import kotlin.jvm.internal.Intrinsics;

public class SplashThemeApplier {

  public final Activity activity;
  public ComponentCallbacks themeHolder;

  public SplashThemeApplier(Activity activity) {
    // Rejects a null activity before any field is set.
    Intrinsics.checkNotNullParameter(activity, "activity");

    this.activity = activity;
    this.themeHolder = new ComponentCallbacks(0);
  }

  public void applySplashTheme() {
    // Each resolveAttribute overwrites this value, so every lookup sees only its own result.
    final TypedValue tv = new TypedValue();
    final Resources.Theme currentTheme = activity.getTheme();

    // Extract the splash screen attributes
    currentTheme.resolveAttribute(SplashAttr.windowSplashScreenBackground, tv, true);
    boolean hasAnimatedIconAttr = currentTheme.resolveAttribute(SplashAttr.windowSplashScreenAnimatedIcon, tv, true);
    if (hasAnimatedIconAttr) {
      // The drawable is loaded only when the attribute resolves; otherwise the resource id would
      // be stale or empty.
      currentTheme.getDrawable(tv.resourceId);
    }
    currentTheme.resolveAttribute(SplashAttr.splashScreenIconSize, tv, true);
    
    applyPostSplashTheme(currentTheme, tv);
  }

  public final void applyPostSplashTheme(Resources.Theme currentTheme, TypedValue tv) {
    if (currentTheme.resolveAttribute(SplashAttr.postSplashScreenTheme, tv, true)) {
      int resId = tv.resourceId;
      // Id 0 means no resource, so a missing or non-resource value leaves the theme unchanged.
      if (resId != 0) {
        activity.setTheme(resId);
      }
    }
  }
}
