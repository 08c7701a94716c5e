/*
 * Static helpers for Parcelable models that move enums through Intent and Bundle extras and write
 * nullable values to a Parcel. An enum travels as the decimal string of its ordinal, so getEnum
 * reads back what putEnum wrote only with the same enum class and the same constant order. Each
 * nullable Parcel value is preceded by a presence byte from writeBoolean, and its reader consumes
 * that byte first. Reads must therefore follow the exact order and types of the writes, or every
 * later field shifts.
 */
package com.valnovel.app.internal.model;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.util.Date;

public abstract class AbstractModel implements Parcelable {

	public static <E extends Enum<E>> E getEnum(Intent in, String key, Class<E> cls) {

		if (in == null)
			return null;

		Bundle b = in.getExtras();

		return getEnum(b, key, cls);
	}

	public static <E extends Enum<E>> E getEnum(Intent in, String key, Class<E> cls, E def) {

		E value = getEnum(in, key, cls);

		return value == null ? def : value;
	}

	public static <E extends Enum<E>> E getEnum(Bundle bundle, String key, Class<E> cls) {

		// A missing key and a present key holding null both give null, which the overloads taking
		// def turn into the default.
		if (bundle == null || !bundle.containsKey(key))
			return null;

		String value = bundle.getString(key);

		return getEnum(value, cls);
	}

	public static <E extends Enum<E>> E getEnum(Bundle bundle, String key, Class<E> cls, E def) {

		E value = getEnum(bundle, key, cls);

		return value == null ? def : value;
	}

	public static <E extends Enum<E>> E getEnum(String value, Class<E> cls) {

		if (value == null)
			return null;

		// The stored text must be a decimal integer. A non-numeric value throws
		// NumberFormatException, and an ordinal outside the constant array throws
		// ArrayIndexOutOfBoundsException; for example "12" gives the thirteenth constant.
		int ordinal = Integer.valueOf(value);

		E[] enums = cls.getEnumConstants();

		return enums != null ? enums[ordinal] : null;
	}

	public static <E extends Enum<E>> String ordinal(Enum<E> value) {
		return value == null ? null : String.valueOf(value.ordinal());
	}

	public static <E extends Enum<E>> void putEnum(Intent in, String key, Enum<E> value) {

		if (in == null)
			return;

		in.putExtra(key, ordinal(value));
	}

	public static <E extends Enum<E>> void putEnum(Bundle bundle, String key, Enum<E> value) {

		if (bundle == null)
			return;

		bundle.putString(key, ordinal(value));
	}

	public static BigDecimal readBigDecimal(Parcel parcel) {

		boolean hasValue = readBoolean(parcel);

		return hasValue ? new BigDecimal(parcel.readString()) : null;
	}

	public static boolean readBoolean(Parcel parcel) {
		// Any byte other than 1 reads as false, matching the 1/0 encoding of writeBoolean.
		return parcel.readByte() == 1;
	}

	public static Date readDate(Parcel parcel) {

		boolean hasValue = readBoolean(parcel);

		return hasValue ? new Date(parcel.readLong()) : null;
	}

	public static <E extends Enum<E>> E readEnum(Parcel in, Class<E> cls) {

		String value = AbstractModel.readString(in);

		return getEnum(value, cls);
	}

	public static Long readLong(Parcel parcel) {

		boolean hasValue = readBoolean(parcel);

		return hasValue ? parcel.readLong() : null;
	}

	public static String readString(Parcel in) {

		boolean hasValue = readBoolean(in);

		return hasValue ? in.readString() : null;
	}

	public static void writeBigDecimal(BigDecimal source, Parcel parcel) {

		// The value goes through its string form so scale survives the round trip; for example
		// 1.50 is written as "1.50" and read back with scale 2.
		boolean hasValue = writeBoolean(source != null, parcel);

		if (hasValue)
			parcel.writeString(String.valueOf(source));
	}

	public static boolean writeBoolean(boolean source, Parcel parcel) {

		parcel.writeByte((byte) (source ? 1 : 0));

		return source;
	}

	public static void writeDate(Date source, Parcel parcel) {

		boolean hasValue = writeBoolean(source != null, parcel);

		if (hasValue)
			parcel.writeLong(source.getTime());
	}

	public static <E extends Enum<E>> void writeEnum(E source, Parcel out) {

		// The enum is stored as a presence byte followed by its ordinal string, so readEnum must
		// read it as a string, not as a raw int.
		AbstractModel.writeString(ordinal(source), out);
	}

	public static void writeLong(Long source, Parcel parcel) {

		boolean hasValue = writeBoolean(source != null, parcel);

		if (hasValue)
			parcel.writeLong(source);
	}

	public static void writeString(String source, Parcel out) {

		boolean hasValue = writeBoolean(source != null, out);

		if (hasValue)
			out.writeString(source);
	}

	@Override
	public int describeContents() {
		return 0;
	}
}
