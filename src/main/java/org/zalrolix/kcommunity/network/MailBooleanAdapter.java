/*
 * Reads a loosely typed JSON flag as a Boolean, never returning null. Booleans pass through,
 * numbers are true when non-zero, and strings are true only for a fixed set of words after
 * trimming and lower-casing; null, JSON null, objects and arrays give false.
 */
package org.zalrolix.kcommunity.network;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.Locale;
import java.util.Set;

import kb.k_2;

import na.f_2;
import na.g_2;
import na.h_2;
import na.j;
import na.l_2;

import ya.y_2;

public final class MailBooleanAdapter implements g_2 {

  @Override
  public Boolean deserialize(h_2 json, Type type, f_2 context) {
    k_2.e(context, "context");
    if (json != null && !(json instanceof j)) {
      if (json instanceof l_2) {
        l_2 primitive = json.i();
        Serializable value = primitive.k;
        if (value instanceof Boolean) {
          return primitive.k();
        }
        if (value instanceof Number) {
          // intValue truncates first, so 0.5 gives false and 2 gives true.
          return (value instanceof Number ? primitive.l().intValue() : Integer.parseInt(primitive.j())) != 0;
        }
        if (value instanceof String) {
          Set accepted = y_2.Y(new String[]{"1", "true", "yes", "y", "on", "read", "seen"});
          String text = primitive.j();
          // Example: " Seen " becomes "seen" and is accepted, while "no" or "0" gives false.
          String normalized = sb.h_2.u0(text).toString().toLowerCase(Locale.ROOT);
          return accepted.contains(normalized);
        }
      }
      return Boolean.FALSE;
    }
    return Boolean.FALSE;
  }
}
