/*
 * View helpers that bind text, images, visibility and enabled state, format dates with patterns
 * kept in string resources, and show or hide the soft keyboard. Views found by id are cast
 * directly, so each id must point to the TextView or ImageView the method expects. Most setters
 * fall back on one visibility helper that switches between VISIBLE and GONE.
 */
package com.valnovel.ui.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.valnovel.ui.SmartKeyApplication;

import java.text.DateFormat;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public class UIUtils {
	private final static double BIG_SCREEN_WIDTH = 3.5;

	public static void sendSyntheticTouch(View view) {
		dispatchSyntheticTouch(view);
	}

	public static DateFormat createDateFormat(int formatId) {
		// The pattern comes from a string resource of the application instance, so the app must
		// already exist. A new formatter is built on every call.
		return new SimpleDateFormat(SmartKeyApplication.Companion.getInstance().getString(formatId), Locale.getDefault());
	}

	public static void fillCheckbox(View root, int textId, int imageId, int text, int imageResourceId) {
		UIUtils.setText(root, textId, text);
		// The text is always set. A zero image id or a missing image view leaves the image alone,
		// and a zero image resource hides the view.
		if (imageId == 0) {
			return;
		}
		View imageView = root.findViewById(imageId);
		if (imageView == null) {
			return;
		}
		if (imageResourceId == 0) {
			UIUtils.setVisible(imageView, false);
		} else {
			((ImageView)imageView).setImageResource(imageResourceId);
		}
	}

	public static String formatDate(Date date, int dateId) {
		if (date == null) {
			return null;
		}
		return MessageFormat.format("{0}", createDateFormat(dateId).format(date));
	}

	public static String formatDate(Date date, int stringId, Resources res, int dateId) {
		// The string resource is a MessageFormat pattern, and its {0} is replaced by the formatted
		// date.
		return MessageFormat.format(res.getString(stringId), createDateFormat(dateId).format(date));
	}

	public static Bundle getArguments(Fragment f) {
		// Attaches an empty Bundle when none exists, so the result is never null and anything
		// written to it stays with the fragment.
		if (f.getArguments() == null) {
			f.setArguments(new Bundle());
		}
		return f.getArguments();
	}

	public static CharSequence getText(View root, int textId) {
		return ((TextView) root.findViewById(textId)).getText();
	}

	public static void hideKeyboard(Activity activity) {
		// Repeats until no view holds focus, since clearing one view's focus can hand it to
		// another; stops once focus lands on a view that was already cleared.
		Set<View> cleared = new HashSet<>();
		View focus;
		while ((focus = activity.getCurrentFocus()) != null && cleared.add(focus)) {
			hideKeyboard(focus);
		}
	}

	public static void hideKeyboard(View v) {
		if (v == null) {
			return;
		}
		v.clearFocus();
		InputMethodManager imm = (InputMethodManager) SmartKeyApplication.Companion.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
	}

	private static void dispatchSyntheticTouch(View view) {
		// A down event followed by an up event at the view's top-left corner, each stamped with
		// the current uptime, act as a tap on the view.
		MotionEvent downEvent = MotionEvent.obtain(SystemClock.uptimeMillis(),
				SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 0.0f, 0.0f, 0);
		view.dispatchTouchEvent(downEvent);

		MotionEvent upEvent = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(),
				MotionEvent.ACTION_UP, 0.0f, 0.0f, 0);
		view.dispatchTouchEvent(upEvent);
	}

	public static void setEnabled(View view, boolean enabled) {
		view.setEnabled(enabled);
		// Clickable follows enabled, so a disabled view also stops taking clicks.
		view.setClickable(enabled);

		// A Spinner shows its selected item in a separate child view, so that view's enabled state
		// is set too.
		if (view instanceof Spinner) {
			View childView = ((Spinner) view).getSelectedView();
			if (childView != null) {
				childView.setEnabled(enabled);
			}
		}
		if (view instanceof EditText) {
			// An EditText also loses focusability, so a disabled field cannot take focus or
			// typing.
			view.setFocusable(enabled);
			view.setFocusableInTouchMode(enabled);
		}
	}

	public static void setImage(View root, int image) {
		// The public overloads pass false, so a zero resource is set on the view instead of hiding
		// it.
		setImage(root, image, false);
	}

	private static void setImage(View root, int image, boolean hideIfEmpty) {
		if (hideIfEmpty && image == 0) {
			setVisible(root, false);
		} else {
			((ImageView)root).setImageResource(image);
		}
	}

	public static void setImage(View root, Drawable drawable) {
		setImage(root, drawable, false);
	}

	private static void setImage(View root, Drawable drawable, boolean hideIfEmpty) {
		if (hideIfEmpty && drawable == null) {
			setVisible(root, false);
		} else {
			((ImageView)root).setImageDrawable(drawable);
		}
	}

	public static void setText(View root, int textId) {
		// The int here is used as a string resource for root itself, not looked up as the id of a
		// child view.
		setText(root, textId, false);
	}

	public static void setText(View root, int textId, int value) {
		setText(root.findViewById(textId), value);
	}

	public static void setText(View root, int textId, int value, boolean hideIfEmpty) {
		setText(root.findViewById(textId), value, hideIfEmpty);
	}

	public static void setText(View root, int textId, CharSequence value) {
		setText(root.findViewById(textId), value);
	}

	public static void setText(View root, int textId, CharSequence value, boolean hideIfEmpty) {
		setText(root.findViewById(textId), value, hideIfEmpty);
	}

	private static void setText(View root, int value, boolean hideIfEmpty) {
		// Zero means no text. With hideIfEmpty the view is hidden; otherwise its text is cleared.
		// This path never makes the view visible again.
		if (hideIfEmpty && value == 0) {
			setVisible(root, false);
		} else {
			TextView tw = (TextView)root;
			if (value == 0) {
				tw.setText("");
			} else {
				tw.setText(value);
			}
		}
	}

	public static void setText(View root, CharSequence value) {
		setText(root, value, false);
	}

	public static void setText(View root, CharSequence value, boolean hideIfEmpty) {
		// Example: null with hideIfEmpty hides the view; null without it shows an empty text; any
		// other value makes the view visible and sets the text.
		boolean visible = !(hideIfEmpty && value == null);
		setVisible(root, visible);
		if (visible) {
			((TextView) root).setText(value == null ? "" : value);
		}
	}

	public static void setVisible(View root, boolean visible) {
		root.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB_MR2)
	public static void setVisible(final View view, final boolean visible, int duration) {
		setVisible(view, visible);
		// A duration of zero or less only switches visibility, with no animation.
		if (duration <= 0) {
			return;
		}
		// Alpha animates toward 1 or 0, and the end listener applies the visibility again once the
		// fade finishes.
		view.animate()
				.setDuration(duration)
				.alpha(visible? 1 : 0)
				.setListener(new AnimatorListenerAdapter() {
					@Override
					public void onAnimationEnd(Animator animation) {
						setVisible(view, visible);
					}
				});
	}

	public static void showKeyboard(final View v) {
		// The Handler binds to the calling thread's looper, so this must run on such a thread; the
		// tap is sent 200 ms later.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				dispatchSyntheticTouch(v);
			}
		}, 200);
	}
}
