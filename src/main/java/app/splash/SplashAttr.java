/*
 * Holds the attribute ids that SplashThemeApplier looks up in the activity theme.
 */
package app.splash;

public final class SplashAttr {

  /**
   * Static-block fields are not compile-time constants, so other classes read them at run time.
   */
  public static final int windowSplashScreenBackground;
  public static final int windowSplashScreenAnimatedIcon;
  public static final int windowSplashScreenAnimationDuration = 2130969797;
  public static final int windowSplashScreenIconBackgroundColor = 2130969799;
  public static final int postSplashScreenTheme;
  public static final int splashScreenIconSize;

  static {
    postSplashScreenTheme = 2130969476;
    splashScreenIconSize = 2130969560;
    windowSplashScreenAnimatedIcon = 2130969796;
    windowSplashScreenBackground = 2130969798;
  }
}
