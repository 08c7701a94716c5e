/*
 * Static wrapper over the app's default SharedPreferences, with typed reads and writes plus an
 * enum of known settings whose constant names are the stored keys. setup must run before any read
 * or write, because all of them use the static preferences field and only clear checks it for
 * null. Each Defaults constant carries a forceCommit flag that chooses a synchronous commit over
 * an asynchronous apply for its writes.
 */
package com.valnovel.ui.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public final class UiPreferencesManager {
	/**
	 * Values returned when a key is absent: null for strings, false for booleans, and 0 for longs
	 * and ints.
	 */
	private static final String DEFAULT_STRING = null;
	private static final boolean DEFAULT_BOOLEAN = false;
	private static final long DEFAULT_LONG = 0;
	private static final int DEFAULT_INT = 0;
	public static SharedPreferences preferences;

	private UiPreferencesManager() {
		// Throws even when constructed through reflection, so the class is used only through its
		// static members.
		throw new UnsupportedOperationException("Please, don't instantiate this utility class");
	}

	@SuppressLint("CommitPrefEdits")
	public static void clear() {
		if (preferences != null) {
			preferences.edit().clear().apply();
		}
	}

	private static void forceCommit(SharedPreferences.Editor edit, boolean doCommit) {
		// commit writes to disk before returning; apply updates memory at once and writes in the
		// background.
		if (doCommit) {
			edit.commit();
		} else {
			edit.apply();
		}
	}

	public static boolean getBoolean(String key) {
		return preferences.getBoolean(key, DEFAULT_BOOLEAN);
	}

	private static int getInt(String key) {
		return preferences.getInt(key, DEFAULT_INT);
	}

	private static long getLong(String key) {
		return preferences.getLong(key, DEFAULT_LONG);
	}

	private static String getString(String key) {
		return preferences.getString(key, DEFAULT_STRING);
	}

	@SuppressLint("CommitPrefEdits")
	public static void putBoolean(String key, boolean value, boolean forceCommit) {
		forceCommit(preferences.edit().putBoolean(key, value), forceCommit);
	}

	@SuppressLint("CommitPrefEdits")
	private static void putInt(String key, int value, boolean forceCommit) {
		forceCommit(preferences.edit().putInt(key, value), forceCommit);
	}

	@SuppressLint("CommitPrefEdits")
	public static void putLong(String key, long value, boolean forceCommit) {
		forceCommit(preferences.edit().putLong(key, value), forceCommit);
	}

	@SuppressLint("CommitPrefEdits")
	private static void putString(String key, String value, boolean forceCommit) {
		forceCommit(preferences.edit().putString(key, value), forceCommit);
	}

	@SuppressLint("CommitPrefEdits")
	private static void removeKey(String key, boolean forceCommit) {
		forceCommit(preferences.edit().remove(key), forceCommit);
	}

	public static void setup(Context context) {
		preferences = PreferenceManager.getDefaultSharedPreferences(context);
	}

	public enum DefaultsType {
		Boolean, Integer, String, Long
	}
	public enum Defaults {
		/**
		 * Of these constants, only DbKey is written with commit; every other one uses apply.
		 */
		UserPincodeEnterCounter(DefaultsType.Integer, false), UserLearnedDrawer(DefaultsType.Boolean, false),
		DbKey(DefaultsType.String, true), UserHelp(DefaultsType.Boolean, false),
		DontNotifyUserWithDialogs(DefaultsType.Boolean, false), TimeToPay(DefaultsType.Boolean, false),
		PaymentSuceeded(DefaultsType.Boolean, false), StatisticsCounter(DefaultsType.Integer, false),
		TransportPriority(DefaultsType.String, false), TimeShift(DefaultsType.Long, false),
		PeripheralAutoopenWarningShown(DefaultsType.Boolean, false);

		private final DefaultsType type;
		private final boolean forceCommit;

		Defaults(DefaultsType type, boolean forceCommit) {
			this.type = type;
			this.forceCommit = forceCommit;
		}

		public boolean isForceCommit() {
			return forceCommit;
		}

		public boolean getBoolean() {
			// The key is the constant's name; for example, TimeShift is stored under "TimeShift".
			return getBoolean(this.toString());
		}

		/**
		 * The argument is used as the whole key, not appended to the constant's name.
		 */
		public boolean getBoolean(String suffix) {
			return UiPreferencesManager.getBoolean(suffix);
		}

		public int getInt() {
			return UiPreferencesManager.getInt(this.toString());
		}

		public long getLong() {
			return UiPreferencesManager.getLong(this.toString());
		}

		public String getString() {
			return UiPreferencesManager.getString(this.toString());
		}

		public void put(int value) {
			UiPreferencesManager.putInt(this.toString(), value, this.forceCommit);
		}

		public void put(long value) {
			UiPreferencesManager.putLong(this.toString(), value, this.forceCommit);
		}

		public void put(String newValue) {
			// A null value first removes the key, and the putString call below still runs with
			// null.
			if (newValue == null) {
				UiPreferencesManager.removeKey(this.toString(), forceCommit);
			}
			UiPreferencesManager.putString(this.toString(), newValue, this.forceCommit);
		}

		public void put(String suffix, boolean value) {
			// As in getBoolean(String), the given string is the entire key, while this constant's
			// forceCommit flag decides between commit and apply.
			UiPreferencesManager.putBoolean(suffix, value, this.forceCommit);
		}

		public void put(boolean value) {
			put(this.toString(), value);
		}

		public void remove() {
			UiPreferencesManager.removeKey(this.toString(), this.forceCommit);
		}
	}
}
