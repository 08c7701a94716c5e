/*
 * Static helpers for Compose layout, animation, composer calls, string building and collections;
 * no method shares state with another. The lookup in a starts at a modifier node and climbs the
 * tree: it scans each LayoutNode's NodeChain, expands delegating nodes with a lazily made stack,
 * and returns the first provider holding the key. The four intrinsic helpers c, d, e and f wrap
 * every measurable in DefaultIntrinsicMeasurable, fix one dimension in constraints, run one
 * measure pass and read the other dimension. The remaining helpers join strings, copy maps, record
 * composer values or combine modifiers.
 */
package android.support.v4.media;

import kotlin.jvm.functions.Function2;
import androidx.recyclerview.widget.RecyclerView;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.layout.IntrinsicsMeasureScope;

import androidx.compose.ui.modifier.ModifierLocal;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.DelegatingNode;
import androidx.compose.ui.node.NodeChain;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ServiceConfigurationError;

import androidx.compose.animation.core.VectorizedAnimationSpec;
import androidx.compose.animation.core.AnimationVector;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class a_2 {
   // Walks up the node tree looking for an ancestor that provides the key, else uses the key's default
   public static Object a(androidx.compose.ui.modifier.ModifierLocalModifierNode localNode, ModifierLocal key) {
      Intrinsics.checkNotNullParameter(key, "<this>");
      // The node must be attached, meaning its o0().p flag is set; otherwise an
      // IllegalArgumentException is thrown before any traversal starts.
      if (!localNode.o0().p) {
         throw new IllegalArgumentException("Failed requirement.".toString());
      }
      if (!localNode.o0().p) {
         throw new IllegalStateException("visitAncestors called on an unattached node".toString());
      }
      // The search begins one step along the f link, the same link the inner loop follows, so the
      // starting node itself is never checked as a provider.
      androidx.compose.ui.Modifier.Node current = localNode.o0().f;
      LayoutNode layoutNode = androidx.compose.ui.node.DelegatableNodeKt.e(localNode);
      while (layoutNode != null) {
         // A whole layout node is skipped unless bit 0x20 is set in its I.e.d value, so chains
         // with no matching entry are never walked.
         if ((layoutNode.I.e.d & 0x20) != 0) {
            for (; current != null; current = current.f) {
               // Only chain entries with bit 0x20 in c are expanded; the others are passed over.
               if ((current.c & 0x20) != 0) {
                  androidx.compose.ui.Modifier.Node node = current;
                  androidx.compose.runtime.collection.MutableVector stack = null;
                  while (node != null) {
                     if (node instanceof androidx.compose.ui.modifier.ModifierLocalModifierNode) {
                        androidx.compose.ui.modifier.ModifierLocalModifierNode provider = (androidx.compose.ui.modifier.ModifierLocalModifierNode) node;
                        // The first provider whose f0() reports the key wins and its value is
                        // returned at once, so a nearer provider hides any farther one.
                        if (provider.f0().b(key)) {
                           return provider.f0().c(key);
                        }
                     } else if ((node.c & 0x20) != 0 && node instanceof DelegatingNode) {
                        androidx.compose.ui.Modifier.Node child = ((DelegatingNode) node).t;
                        // Children with bit 0x20 are counted. With exactly one, node becomes that
                        // child and the loop goes on without allocating. From the second onward,
                        // the pending node and every later child are pushed onto a 16-slot
                        // MutableVector. Example: three matching children put all three on the
                        // stack and leave node null.
                        int count = 0;
                        for (; child != null; child = child.g) {
                           if ((child.c & 0x20) != 0) {
                              if (++count == 1) {
                                 node = child;
                              } else {
                                 if (stack == null) {
                                    stack = new androidx.compose.runtime.collection.MutableVector<>(new androidx.compose.ui.Modifier.Node[16]);
                                 }
                                 if (node != null) {
                                    stack.b(node);
                                    node = null;
                                 }
                                 stack.b(child);
                              }
                           }
                        }
                        if (count == 1) {
                           continue;
                        }
                     }
                     // When a node is neither a matching provider nor expanded to a single child,
                     // the next node comes from DelegatableNodeKt.b(stack), and the inner loop
                     // ends when that gives null.
                     node = androidx.compose.ui.node.DelegatableNodeKt.b(stack);
                  }
               }
            }
         }
         // After a layout node is done, the walk moves to the parent returned by u() and resumes
         // from that parent chain's d entry.
         layoutNode = layoutNode.u();
         if (layoutNode != null) {
            NodeChain nodes = layoutNode.I;
            if (nodes != null) {
               current = nodes.d;
               continue;
            }
         }
         // With no parent, or a parent without a chain, current is cleared, and the outer loop
         // ends once layoutNode is null.
         current = null;
      }
      // No ancestor provided the key, so the value comes from invoking the key's own factory a.
      return key.a.invoke();
   }

   public static int i(String text, int extra) {
      // String.valueOf turns a null text into "null", so i(null, 3) gives 4 + 3 = 7 instead of
      // throwing.
      return String.valueOf(text).length() + extra;
   }

   public static String k(RecyclerView view, StringBuilder builder) {
      builder.append(view.exceptionLabel());
      return builder.toString();
   }

   public static String l(String first, String second, String third) {
      return first + second + third;
   }

   public static String m(StringBuilder builder, String first, String second) {
      builder.append(first);
      builder.append(second);
      return builder.toString();
   }

   public static ArrayList n(int key, HashMap map, ArrayList list, int capacity, String first) {
      // The finished list is stored under the boxed key, and a new list is returned whose only
      // element is first; capacity only presizes it.
      map.put(key, list);
      ArrayList next = new ArrayList<>(capacity);
      next.add(first);
      return next;
   }

   public static Map p(HashMap map) {
      // The map is copied before wrapping, so later changes to map do not show through the
      // returned view.
      return Collections.unmodifiableMap(new HashMap<>(map));
   }

   public static void q(int value, androidx.compose.runtime.ComposerImpl composer, int argument, Function2 block) {
      composer.O0(value);
      composer.K(argument, block);
   }

   public static AnimationVector b(VectorizedAnimationSpec spec, AnimationVector initialValue, AnimationVector targetValue, AnimationVector velocity) {
      Intrinsics.checkNotNullParameter(initialValue, "initialValue");
      Intrinsics.checkNotNullParameter(targetValue, "targetValue");
      // initialValue and targetValue are null-checked but velocity is not; the result of spec.b
      // becomes the first argument to spec.f.
      return spec.f(spec.b(initialValue, targetValue, velocity), initialValue, targetValue, velocity);
   }

   public static int c(MeasurePolicy policy, IntrinsicMeasureScope scope, List measurables, int width) {
      Intrinsics.checkNotNullParameter(scope, "<this>");
      Intrinsics.checkNotNullParameter(measurables, "measurables");
      // Each measurable is wrapped in order, so list positions match measurables. The helpers
      // differ in the DefaultIntrinsicMeasurable numbers and the fixed side: c (2,2) and e (1,2)
      // fix width and return height, while d (2,1) and f (1,1) fix height and return width.
      ArrayList list = new ArrayList<>(measurables.size());
      int size = measurables.size();
      for (int index = 0; index < size; index++) {
         androidx.compose.ui.layout.IntrinsicMeasurable measurable = (androidx.compose.ui.layout.IntrinsicMeasurable) measurables.get(index);
         list.add(new androidx.compose.ui.layout.DefaultIntrinsicMeasurable(measurable, 2, 2));
      }
      long constraints = androidx.compose.ui.unit.ConstraintsKt.b(width, 0, 13);
      // A fresh IntrinsicsMeasureScope keeps the caller's layout direction for the measure pass.
      return policy.d(new IntrinsicsMeasureScope(scope, scope.getLayoutDirection()), list, constraints).getHeight();
   }

   public static int d(MeasurePolicy policy, IntrinsicMeasureScope scope, List measurables, int height) {
      Intrinsics.checkNotNullParameter(scope, "<this>");
      Intrinsics.checkNotNullParameter(measurables, "measurables");
      ArrayList list = new ArrayList<>(measurables.size());
      int size = measurables.size();
      for (int index = 0; index < size; index++) {
         androidx.compose.ui.layout.IntrinsicMeasurable measurable = (androidx.compose.ui.layout.IntrinsicMeasurable) measurables.get(index);
         list.add(new androidx.compose.ui.layout.DefaultIntrinsicMeasurable(measurable, 2, 1));
      }
      long constraints = androidx.compose.ui.unit.ConstraintsKt.b(0, height, 7);
      return policy.d(new IntrinsicsMeasureScope(scope, scope.getLayoutDirection()), list, constraints).getWidth();
   }

   public static int e(MeasurePolicy policy, IntrinsicMeasureScope scope, List measurables, int width) {
      Intrinsics.checkNotNullParameter(scope, "<this>");
      Intrinsics.checkNotNullParameter(measurables, "measurables");
      ArrayList list = new ArrayList<>(measurables.size());
      int size = measurables.size();
      for (int index = 0; index < size; index++) {
         androidx.compose.ui.layout.IntrinsicMeasurable measurable = (androidx.compose.ui.layout.IntrinsicMeasurable) measurables.get(index);
         list.add(new androidx.compose.ui.layout.DefaultIntrinsicMeasurable(measurable, 1, 2));
      }
      long constraints = androidx.compose.ui.unit.ConstraintsKt.b(width, 0, 13);
      return policy.d(new IntrinsicsMeasureScope(scope, scope.getLayoutDirection()), list, constraints).getHeight();
   }

   public static int f(MeasurePolicy policy, IntrinsicMeasureScope scope, List measurables, int height) {
      Intrinsics.checkNotNullParameter(scope, "<this>");
      Intrinsics.checkNotNullParameter(measurables, "measurables");
      ArrayList list = new ArrayList<>(measurables.size());
      int size = measurables.size();
      for (int index = 0; index < size; index++) {
         androidx.compose.ui.layout.IntrinsicMeasurable measurable = (androidx.compose.ui.layout.IntrinsicMeasurable) measurables.get(index);
         list.add(new androidx.compose.ui.layout.DefaultIntrinsicMeasurable(measurable, 1, 1));
      }
      long constraints = androidx.compose.ui.unit.ConstraintsKt.b(0, height, 7);
      return policy.d(new IntrinsicsMeasureScope(scope, scope.getLayoutDirection()), list, constraints).getWidth();
   }

   public static androidx.compose.ui.Modifier g(androidx.compose.ui.Modifier modifier, androidx.compose.ui.Modifier other) {
      Intrinsics.checkNotNullParameter(other, "other");
      int ignored = androidx.compose.ui.Modifier.a_5;
      // An empty Companion modifier leaves modifier unchanged. Any other modifier is combined
      // after it, so modifier comes first in the CombinedModifier.
      return other != androidx.compose.ui.Modifier.Companion ? new androidx.compose.ui.CombinedModifier(modifier, other) : modifier;
   }

   public static int h(int value, int factor, int addend, int offset) {
      // Plain int arithmetic that wraps on overflow; h(2, 3, 4, 5) = 2*3 + 4 + 5 = 15.
      return value * factor + addend + offset;
   }

   public static int j(String text, int offset, int factor) {
      // The offset is added to the hash before multiplying, so j("", 1, 31) is (0 + 1) * 31 = 31.
      // Overflow wraps, and a null text throws NullPointerException.
      return (text.hashCode() + offset) * factor;
   }

   // Lists the service providers directly instead of looking them up
   public static Iterator o() {
      try {
         return Arrays.asList(new CoroutineExceptionHandler[]{new kotlinx.coroutines.android.AndroidExceptionPreHandler()}).iterator();
      } catch (Throwable e) {
         // Any Throwable raised while building the list is rethrown as ServiceConfigurationError,
         // with its message and cause kept.
         throw new ServiceConfigurationError(e.getMessage(), e);
      }
   }
}
