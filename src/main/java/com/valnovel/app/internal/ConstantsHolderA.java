/*
 * Final class declaring no fields or methods beyond the default constructor.
 */
package com.valnovel.app.internal;

public final class ConstantsHolderA {}
