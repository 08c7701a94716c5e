package android.support.v4.media;

import androidx.recyclerview.widget.RecyclerView;

import f1.c0_2;
import f1.m_2;
import f1.n_2;

import g1.i_2;

import h1.b0_2;
import h1.g_2$a_2$a;
import h1.l_2;
import h1.r0_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ServiceConfigurationError;

import n.o1_2;
import n.p_2;

import nb.k_2;

import xb.a0_2;

public final class a_2 {
   // Walks up the node tree looking for an ancestor that provides the key, else uses the key's default
   public static Object a(g1.f_2 localNode, i_2 key) {
      k_2.f(key, "<this>");
      // The first check requires the local node's p flag to be set; when it is clear, this
      // IllegalArgumentException fires before the unattached-node message below.
      if (!localNode.o0().p) {
         throw new IllegalArgumentException("Failed requirement.".toString());
      }
      if (!localNode.o0().p) {
         throw new IllegalStateException("visitAncestors called on an unattached node".toString());
      }
      // The search starts at the f link of the local node's own entry, so that entry is never
      // checked as a provider of the key.
      androidx.compose.ui.e_2.c_2 current = localNode.o0().f;
      b0_2 layoutNode = h1.k_2.e(localNode);
      while (layoutNode != null) {
         // A layout node whose I.e.d lacks bit 0x20 is skipped without walking its chain.
         if ((layoutNode.I.e.d & 0x20) != 0) {
            for (; current != null; current = current.f) {
               if ((current.c & 0x20) != 0) {
                  androidx.compose.ui.e_2.c_2 node = current;
                  c0.e_2 stack = null;
                  while (node != null) {
                     if (node instanceof g1.f_2) {
                        g1.f_2 provider = (g1.f_2) node;
                        // The first provider reached that has the key wins, so nearer ancestors
                        // shadow farther ones.
                        if (provider.f0().b(key)) {
                           return provider.f0().c(key);
                        }
                     } else if ((node.c & 0x20) != 0 && node instanceof l_2) {
                        androidx.compose.ui.e_2.c_2 child = ((l_2) node).t;
                        int count = 0;
                        // Depth-first walk over the t/g children. A single matching child is
                        // followed directly. From the second match on, the current node and each
                        // further match go on a stack, created lazily with 16 slots.
                        for (; child != null; child = child.g) {
                           if ((child.c & 0x20) != 0) {
                              if (++count == 1) {
                                 node = child;
                              } else {
                                 if (stack == null) {
                                    stack = new c0.e_2<>(new androidx.compose.ui.e_2.c_2[16]);
                                 }
                                 if (node != null) {
                                    stack.b(node);
                                    node = null;
                                 }
                                 stack.b(child);
                              }
                           }
                        }
                        // Exactly one matching child means the walk continues into it without
                        // touching the stack.
                        if (count == 1) {
                           continue;
                        }
                     }
                     // Otherwise the next pending node comes from the stack, and this search ends
                     // once node is null.
                     node = h1.k_2.b(stack);
                  }
               }
            }
         }
         // After this layout node's chain is done, the search moves to u() and restarts from the d
         // entry of its chain.
         layoutNode = layoutNode.u();
         if (layoutNode != null) {
            r0_2 nodes = layoutNode.I;
            if (nodes != null) {
               current = nodes.d;
               continue;
            }
         }
         current = null;
      }
      // With no provider found, the default is produced by key.a on every call; this method does
      // not cache it.
      return key.a.invoke();
   }

   /**
    * String.valueOf turns null into "null", so i(null, 2) returns 6.
    */
   public static int i(String text, int extra) {
      return String.valueOf(text).length() + extra;
   }

   /**
    * Returns everything in the builder, including what was appended before this call.
    */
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

   /**
    * Replaces any list already stored under key. The returned list already holds first, and a
    * negative capacity throws IllegalArgumentException.
    */
   public static ArrayList n(int key, HashMap map, ArrayList list, int capacity, String first) {
      map.put(key, list);
      ArrayList next = new ArrayList<>(capacity);
      next.add(first);
      return next;
   }

   public static Map p(HashMap map) {
      // The copy means later changes to map do not show through, and the wrapper rejects writes.
      // Values are shared, not copied.
      return Collections.unmodifiableMap(new HashMap<>(map));
   }

   public static void q(int value, androidx.compose.runtime.k_2 composer, int argument, g_2$a_2$a block) {
      composer.O0(value);
      // O0 must run before K.
      composer.K(argument, block);
   }

   public static p_2 b(o1_2 spec, p_2 initialValue, p_2 targetValue, p_2 velocity) {
      k_2.f(initialValue, "initialValue");
      k_2.f(targetValue, "targetValue");
      // The result of spec.b is passed as the first argument of spec.f. Velocity is not
      // null-checked here.
      return spec.f(spec.b(initialValue, targetValue, velocity), initialValue, targetValue, velocity);
   }

   /**
    * c through f differ only in the two g_2 flags and in whether a width or a height is given. The
    * first two use flag 2 and the last two use flag 1; a given width returns a height, and a given
    * height returns a width.
    */
   public static int c(c0_2 policy, m_2 scope, List measurables, int width) {
      k_2.f(scope, "<this>");
      k_2.f(measurables, "measurables");
      ArrayList list = new ArrayList<>(measurables.size());
      int size = measurables.size();
      for (int index = 0; index < size; index++) {
         f1.l_2 measurable = (f1.l_2) measurables.get(index);
         list.add(new f1.g_2(measurable, 2, 2));
      }
      long constraints = z1.b_2.b(width, 0, 13);
      return policy.d(new n_2(scope, scope.getLayoutDirection()), list, constraints).getHeight();
   }

   public static int d(c0_2 policy, m_2 scope, List measurables, int height) {
      k_2.f(scope, "<this>");
      k_2.f(measurables, "measurables");
      ArrayList list = new ArrayList<>(measurables.size());
      int size = measurables.size();
      for (int index = 0; index < size; index++) {
         f1.l_2 measurable = (f1.l_2) measurables.get(index);
         list.add(new f1.g_2(measurable, 2, 1));
      }
      long constraints = z1.b_2.b(0, height, 7);
      return policy.d(new n_2(scope, scope.getLayoutDirection()), list, constraints).getWidth();
   }

   public static int e(c0_2 policy, m_2 scope, List measurables, int width) {
      k_2.f(scope, "<this>");
      k_2.f(measurables, "measurables");
      ArrayList list = new ArrayList<>(measurables.size());
      int size = measurables.size();
      for (int index = 0; index < size; index++) {
         f1.l_2 measurable = (f1.l_2) measurables.get(index);
         list.add(new f1.g_2(measurable, 1, 2));
      }
      long constraints = z1.b_2.b(width, 0, 13);
      return policy.d(new n_2(scope, scope.getLayoutDirection()), list, constraints).getHeight();
   }

   public static int f(c0_2 policy, m_2 scope, List measurables, int height) {
      k_2.f(scope, "<this>");
      k_2.f(measurables, "measurables");
      ArrayList list = new ArrayList<>(measurables.size());
      int size = measurables.size();
      for (int index = 0; index < size; index++) {
         f1.l_2 measurable = (f1.l_2) measurables.get(index);
         list.add(new f1.g_2(measurable, 1, 1));
      }
      long constraints = z1.b_2.b(0, height, 7);
      return policy.d(new n_2(scope, scope.getLayoutDirection()), list, constraints).getWidth();
   }

   public static androidx.compose.ui.e_2 g(androidx.compose.ui.e_2 modifier, androidx.compose.ui.e_2 other) {
      k_2.f(other, "other");
      int ignored = androidx.compose.ui.e_2.a_5;
      // Joining with the e_2.a_2.c value returns modifier itself, so no wrapper is made.
      return other != androidx.compose.ui.e_2.a_2.c ? new androidx.compose.ui.a_2(modifier, other) : modifier;
   }

   public static int h(int value, int factor, int addend, int offset) {
      // Int overflow wraps silently; h(3, 31, 5, 1) is 99.
      return value * factor + addend + offset;
   }

   public static int j(String text, int offset, int factor) {
      // A null text throws NullPointerException.
      return (text.hashCode() + offset) * factor;
   }

   // Lists the service providers directly instead of looking them up
   public static Iterator o() {
      try {
         // Any failure while building the single provider is rethrown as
         // ServiceConfigurationError, the same type ServiceLoader uses.
         return Arrays.asList(new a0_2[]{new yb.b_2()}).iterator();
      } catch (Throwable e) {
         throw new ServiceConfigurationError(e.getMessage(), e);
      }
   }
}
