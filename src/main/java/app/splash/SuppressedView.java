/*
 * Empty marker class; its annotation only silences the view-constructor lint check.
 */
package app.splash;

import android.annotation.SuppressLint;

@SuppressLint("ViewConstructor")
public final class SuppressedView {

}
