/*
 * The intrinsic helpers a, b, c and d do for one measurable and a LayoutModifierNode what the list
 * helpers do for a MeasurePolicy. Each wraps the measurable in y0_2, fixes one side in
 * constraints, measures once through node.j and returns the other side. The remaining helpers
 * build strings, store a new interaction source in the composer, copy ASN.1 octets, or map 1-based
 * ordinals to booleans or names. Several boolean and name lookups throw NullPointerException on an
 * unknown ordinal, while r, s and t return the string "null" instead.
 */
package android.support.v4.media;

import androidx.compose.foundation.MutatePriority;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.layout.IntrinsicMeasurable;
import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.layout.IntrinsicsMeasureScope;

import h1.y0_2;
import androidx.compose.ui.node.LayoutModifierNode;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.gestures.ScrollableState;

import org.spongycastle.asn1.ASN1OctetString;
import org.spongycastle.asn1.ASN1Sequence;
import org.spongycastle.util.Arrays;

public final class c_2 {
   public static int a(LayoutModifierNode node, IntrinsicMeasureScope scope, IntrinsicMeasurable measurable, int width) {
      Intrinsics.checkNotNullParameter(scope, "<this>");
      Intrinsics.checkNotNullParameter(measurable, "measurable");
      // The four helpers differ only in the y0_2 numbers and the fixed side: a (2,2) and c (1,2)
      // fix width and return height, while b (2,1) and d (1,1) fix height and return width.
      y0_2 wrapped = new y0_2(measurable, 2, 2);
      long constraints = androidx.compose.ui.unit.ConstraintsKt.b(width, 0, 13);
      return node.j(new IntrinsicsMeasureScope(scope, scope.getLayoutDirection()), wrapped, constraints).getHeight();
   }

   public static int b(LayoutModifierNode node, IntrinsicMeasureScope scope, IntrinsicMeasurable measurable, int height) {
      Intrinsics.checkNotNullParameter(scope, "<this>");
      Intrinsics.checkNotNullParameter(measurable, "measurable");
      y0_2 wrapped = new y0_2(measurable, 2, 1);
      long constraints = androidx.compose.ui.unit.ConstraintsKt.b(0, height, 7);
      return node.j(new IntrinsicsMeasureScope(scope, scope.getLayoutDirection()), wrapped, constraints).getWidth();
   }

   public static int c(LayoutModifierNode node, IntrinsicMeasureScope scope, IntrinsicMeasurable measurable, int width) {
      Intrinsics.checkNotNullParameter(scope, "<this>");
      Intrinsics.checkNotNullParameter(measurable, "measurable");
      y0_2 wrapped = new y0_2(measurable, 1, 2);
      long constraints = androidx.compose.ui.unit.ConstraintsKt.b(width, 0, 13);
      return node.j(new IntrinsicsMeasureScope(scope, scope.getLayoutDirection()), wrapped, constraints).getHeight();
   }

   public static int d(LayoutModifierNode node, IntrinsicMeasureScope scope, IntrinsicMeasurable measurable, int height) {
      Intrinsics.checkNotNullParameter(scope, "<this>");
      Intrinsics.checkNotNullParameter(measurable, "measurable");
      y0_2 wrapped = new y0_2(measurable, 1, 1);
      long constraints = androidx.compose.ui.unit.ConstraintsKt.b(0, height, 7);
      return node.j(new IntrinsicsMeasureScope(scope, scope.getLayoutDirection()), wrapped, constraints).getWidth();
   }

   public static String i(StringBuilder builder, int value, char suffix) {
      // The int and the char are appended after whatever builder already holds, and the whole
      // contents are returned.
      builder.append(value);
      builder.append(suffix);
      return builder.toString();
   }

   public static StringBuilder j(String text) {
      return new StringBuilder().append(text);
   }

   public static StringBuilder k(String first, String second) {
      return new StringBuilder().append(first).append(second);
   }

   public static androidx.compose.foundation.interaction.MutableInteractionSourceImpl l(androidx.compose.runtime.ComposerImpl composer) {
      androidx.compose.foundation.interaction.MutableInteractionSourceImpl value = new androidx.compose.foundation.interaction.MutableInteractionSourceImpl();
      // The new source is stored in the composer before it is returned, so the caller and the
      // composer hold the same object.
      composer.O0(value);
      return value;
   }

   public static void m(int value, String name) {
      // Only zero fails. The exception is passed to Intrinsics.i with Intrinsics's class name before it is
      // thrown.
      if (value == 0) {
         NullPointerException e = new NullPointerException(Intrinsics.h(name));
         Intrinsics.i(Intrinsics.class.getName(), e);
         throw e;
      }
   }

   public static void n(Number number, androidx.compose.ui.Modifier modifier, String name, Composer composer, int key) {
      number.intValue();
      // The caller supplies the name, so a null modifier is reported under that name; the composer
      // call is reached only when the check passes.
      Intrinsics.checkNotNullParameter(modifier, name);
      composer.e(key);
   }

   public static byte[] o(ASN1Sequence sequence, int index) {
      // The octets are cloned, so the caller can change the returned array without touching the
      // octet string read from the sequence.
      return Arrays.clone(ASN1OctetString.getInstance(sequence.getObjectAt(index)).getOctets());
   }

   public static int[] _values() {
      return n.g_2.d(8);
   }

   public static boolean e(int ordinal) {
      // Ordinals 18–25 and 44–48 give true and 1–17 and 26–43 give false. For example, e(20) is
      // true and e(30) is false.
      switch (ordinal) {
         case 1:
         case 2:
         case 3:
         case 4:
         case 5:
         case 6:
         case 7:
         case 8:
         case 9:
         case 10:
         case 11:
         case 12:
         case 13:
         case 14:
         case 15:
         case 16:
         case 17:
            return false;
         case 18:
         case 19:
         case 20:
         case 21:
         case 22:
         case 23:
         case 24:
         case 25:
            return true;
         case 26:
         case 27:
         case 28:
         case 29:
         case 30:
         case 31:
         case 32:
         case 33:
         case 34:
         case 35:
         case 36:
         case 37:
         case 38:
         case 39:
         case 40:
         case 41:
         case 42:
         case 43:
            return false;
         case 44:
         case 45:
         case 46:
         case 47:
         case 48:
            return true;
         default:
            // throw null raises NullPointerException, so 0, negatives and anything above 48 fail
            // instead of returning a default.
            throw null;
      }
   }

   public static boolean f(int ordinal) {
      // Of ordinals 1–9 only 2 gives true; every other value throws NullPointerException.
      switch (ordinal) {
         case 1:
            return false;
         case 2:
            return true;
         case 3:
            return false;
         case 4:
            return false;
         case 5:
            return false;
         case 6:
            return false;
         case 7:
            return false;
         case 8:
            return false;
         case 9:
            return false;
         default:
            throw null;
      }
   }

   public static boolean g(int ordinal) {
      // Ordinals 1 and 2 give true and 3 and 4 give false; other values throw.
      switch (ordinal) {
         case 1:
            return true;
         case 2:
            return true;
         case 3:
            return false;
         case 4:
            return false;
         default:
            throw null;
      }
   }

   public static boolean h(int ordinal) {
      // Ordinals 1 and 3 give true and 2 and 4 give false; other values throw.
      switch (ordinal) {
         case 1:
            return true;
         case 2:
            return false;
         case 3:
            return true;
         case 4:
            return false;
         default:
            throw null;
      }
   }

   public static String p(int ordinal) {
      // Names for ordinals 1–9. Unlike r, s and t, an unknown ordinal throws instead of returning
      // "null".
      switch (ordinal) {
         case 1:
            return "UserLearnedDrawer";
         case 2:
            return "DbKey";
         case 3:
            return "UserHelp";
         case 4:
            return "DontNotifyUserWithDialogs";
         case 5:
            return "TimeToPay";
         case 6:
            return "PaymentSuceeded";
         case 7:
            return "StatisticsCounter";
         case 8:
            return "TransportPriority";
         case 9:
            return "TimeShift";
         default:
            throw null;
      }
   }

   public static Object q(ScrollableState target, Function2 block, kotlin.coroutines.Continuation continuation) {
      // The block always runs with MutatePriority.Default.
      return target.e(MutatePriority.Default, block, continuation);
   }

   public static String r(int ordinal) {
      // Names for ordinals 1–10, so r(6) is "STRING". Any other value, including 0, returns the
      // four-letter string "null", not a null reference.
      switch (ordinal) {
         case 1:
            return "BEGIN_ARRAY";
         case 2:
            return "END_ARRAY";
         case 3:
            return "BEGIN_OBJECT";
         case 4:
            return "END_OBJECT";
         case 5:
            return "NAME";
         case 6:
            return "STRING";
         case 7:
            return "NUMBER";
         case 8:
            return "BOOLEAN";
         case 9:
            return "NULL";
         case 10:
            return "END_DOCUMENT";
         default:
            return "null";
      }
   }

   public static String s(int ordinal) {
      // Ordinals 1–5 map to names, and anything else returns the string "null".
      switch (ordinal) {
         case 1:
            return "ATTEMPT_MIGRATION";
         case 2:
            return "NOT_GENERATED";
         case 3:
            return "UNREGISTERED";
         case 4:
            return "REGISTERED";
         case 5:
            return "REGISTER_ERROR";
         default:
            return "null";
      }
   }

   public static String t(int ordinal) {
      // Ordinals 1–4 map to names, and anything else returns the string "null".
      switch (ordinal) {
         case 1:
            return "IDLE";
         case 2:
            return "QUEUING";
         case 3:
            return "QUEUED";
         case 4:
            return "RUNNING";
         default:
            return "null";
      }
   }
}
