/*
 * Standalone helpers that join strings and numbers, fill collections, forward values to a
 * Composer, post a BLE lock result through the sdk's message queue, test a modifier element with a
 * predicate, and build an e0_2 measure result.
 */
package android.support.v4.media;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import f1.e0_2;
import androidx.compose.ui.layout.MeasureScope;


import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import rayo.logicsdk.sdk.BleLockSdk;

import androidx.compose.ui.graphics.Color;

public final class b_2 {
   public static String d(String prefix, int value) {
      return prefix + value;
   }

   public static String e(String first, int firstValue, String second, int secondValue) {
      return first + firstValue + second + secondValue;
   }

   public static StringBuilder f(String prefix, int value, String suffix) {
      return new StringBuilder().append(prefix).append(value).append(suffix);
   }

   public static ArrayList g(ArrayList list, String item, int key, HashMap map, ArrayList value, int capacity) {
      // The item goes into list and value is stored in map under the boxed key. An empty list
      // presized to capacity is returned.
      list.add(item);
      map.put(key, value);
      return new ArrayList<>(capacity);
   }

   public static void h(int key, Composer composer, int argument, Function2 block) {
      composer.C(key);
      composer.K(argument, block);
   }

   public static void i(long value, StringBuilder builder, String suffix) {
      builder.append((Object) Color.i(value));
      builder.append(suffix);
   }

   public static void j(ComposerImpl composer, boolean first, boolean second, boolean third, boolean fourth) {
      // The four flags are passed to W one by one, in argument order.
      composer.W(first);
      composer.W(second);
      composer.W(third);
      composer.W(fourth);
   }

   // Posts the failed result with the exception message to the sdk's handler
   public static void k(Exception e, BleLockSdk sdk, boolean success, String message, int what) {
      // sendToTarget queues the message on sdk itself, so the result bean is handled later on
      // sdk's looper rather than inside this call.
      sdk.obtainMessage(what, sdk.setResultBean(success, message, e.getMessage())).sendToTarget();
   }

   public static boolean a(androidx.compose.ui.Modifier.Element element, Function1 predicate) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(predicate, "predicate");
      // The predicate's result is unboxed to boolean, so a null result would throw
      // NullPointerException.
      return (Boolean) predicate.invoke(element);
   }

   public static e0_2 b(int width, int height, MeasureScope scope, Map alignmentLines, Function1 placementBlock) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(alignmentLines, "alignmentLines");
      // Only the map and the placement block are null-checked; width, height and scope reach e0_2
      // unchecked.
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(placementBlock, "placementBlock");
      return new e0_2(width, height, scope, alignmentLines, placementBlock);
   }

   public static long c(long value, long factor, long addend, long offset) {
      // Long arithmetic that wraps on overflow; c(2, 3, 4, 5) = 15.
      return value * factor + addend + offset;
   }
}
