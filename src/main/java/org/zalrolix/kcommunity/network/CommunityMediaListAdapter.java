/*
 * Turns loosely shaped media JSON into a list of CommunityMedia. deserialize first parses a string
 * primitive as JSON, then accepts a bare array, an object with an items array, or a single string,
 * and copies each object or string element into a fresh object. Each copy is normalized: a blank
 * url is built from the first path-like field through mediaUrl, thumb_url falls back to url, and
 * type is derived from mime. The normalized array goes to the context's converter for
 * List<CommunityMedia>; parse and conversion failures yield the fallback t_2.k instead of an
 * exception.
 */
package org.zalrolix.kcommunity.network;

import cc.c_2;

import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import na.e_2;
import na.f_2;
import na.g_2;
import na.h_2;
import na.j;
import na.k_2;
import na.l_2;

import qa.r_2;

import sb.o_2;

import app.talrezo.a_2;

import ya.m_2;
import ya.t_2;

public final class CommunityMediaListAdapter implements g_2 {

  public static String trimmedStringValue(k_2 object, String key) {
    return deserialize$lambda$9$lambda$7(object, key);
  }

  // Trimmed string value of a primitive property, or null when missing or blank.
  private static final String deserialize$lambda$9$lambda$7(k_2 object, String key) {
    kb.k_2.e(key, "key");
    h_2 value = object.l(key);
    if (value instanceof l_2) {
      String text = value.j();
      if (text != null) {
        // Example: "  a.jpg " yields "a.jpg", while "   " is blank after trimming and gives null.
        String trimmed = sb.h_2.u0(text).toString();
        if (!sb.h_2.b0(trimmed)) {
          return trimmed;
        }
      }
    }
    return null;
  }

  /**
   * Returns true for null, JSON null, any object or array, or a primitive with blank text, so a
   * non-primitive value counts as blank here.
   */
  private boolean isNullOrBlankJson(h_2 json) {
    if (json != null && !(json instanceof j) && json instanceof l_2) {
      String text = json.j();
      if (!sb.h_2.b0(text)) {
        return false;
      }
    }
    return true;
  }

  private String mediaUrl(String path) {
    try {
      if (!o_2.Q(path, true, "http://") && !o_2.Q(path, true, "https://")) {
        if (o_2.Q(path, true, "media.php")) {
          return sb.h_2.v0(sb.h_2.j0(Backend.url("https://www.site.example/community"), "/community"), '/') + "/" + path;
        }
        String base = sb.h_2.v0(sb.h_2.j0(Backend.url("https://www.site.example/community"), "/community"), '/');
        // drop leading slashes before passing the path to media.php
        int start = 0;
        while (start < path.length() && path.charAt(start) == '/') {
          start++;
        }
        return base + "/media.php?path="
            + URLEncoder.encode(path.substring(start), StandardCharsets.UTF_8.name());
      }
      return path;
    } catch (Throwable thrown) {
      // URLEncoder.encode with a charset name declares a checked exception; sneakyThrow rethrows
      // it unchecked, so mediaUrl needs no throws clause.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public List<CommunityMedia> deserialize(h_2 json, Type type, f_2 context) {
    kb.k_2.e(context, "context");
    // t_2.k is returned for null, JSON null, unusable shapes and failed conversion.
    List result = t_2.k;
    if (json == null || json instanceof j) {
      return result;
    }
    // a JSON document sent as a string is parsed first
    if (json instanceof l_2 && json.i().k instanceof String) {
      Object parsed;
      try {
        // If the parse throws, a_2.l(e) takes its place; any xa.j result becomes null, which
        // returns the fallback at the next check.
        parsed = e7.f_2.A(json.j());
      } catch (Throwable e) {
        parsed = a_2.l(e);
      }
      json = (h_2) (parsed instanceof xa.j ? null : parsed);
    }
    if (json == null || json instanceof j) {
      return result;
    }
    e_2 jsonArray;
    if (json instanceof e_2) {
      jsonArray = json.a();
    } else if (json instanceof k_2) {
      h_2 items = json.c().l("items");
      if (items instanceof e_2) {
        jsonArray = items.a();
      } else {
        jsonArray = null;
      }
    } else if (json instanceof l_2 && json.i().k instanceof String) {
      jsonArray = new e_2();
      jsonArray.k.add(json);
    } else {
      jsonArray = null;
    }
    if (jsonArray == null) {
      return result;
    }
    e_2 normalized = new e_2();
    ArrayList elements = jsonArray.k;
    int size = elements.size();
    int i = 0;
    while (i < size) {
      h_2 element = (h_2) elements.get(i);
      i++;
      k_2 media;
      // Entries are copied into a new object, so the input tree is not modified; null map values
      // are replaced with j.k.
      if (element instanceof k_2) {
        media = new k_2();
        for (Object item : element.c().k.entrySet()) {
          Map.Entry entry = (Map.Entry) item;
          String key = (String) entry.getKey();
          h_2 value = (h_2) entry.getValue();
          if (value == null) {
            value = j.k;
          }
          media.k.put(key, value);
        }
      } else if (element instanceof l_2 && element.i().k instanceof String) {
        media = new k_2();
        media.k("url", element.j());
      } else {
        media = null;
      }
      if (media == null) {
        continue;
      }
      // first non-blank path-like field
      List keys = m_2.s0(new String[]{"url", "media_url", "storage_path", "path", "relative_path"});
      // Example: with url blank and storage_path "a.jpg", relativePath is "a.jpg"; keys are tried
      // in the listed order.
      String relativePath = (String) rb.h_2.N(rb.h_2.P(new hb.k_2(2, keys), new c_2(3, media)));
      // url is filled only when missing or blank, so an existing url, even a relative one, is kept
      // as sent.
      if (isNullOrBlankJson(media.l("url")) && relativePath != null) {
        media.k("url", mediaUrl(relativePath));
      }
      if (isNullOrBlankJson(media.l("thumb_url")) && !isNullOrBlankJson(media.l("url"))) {
        media.k("thumb_url", media.l("url").j());
      }
      // type becomes "video" when mime passes the video/ check and "image" otherwise, including
      // when mime is missing or not a primitive.
      if (isNullOrBlankJson(media.l("type"))) {
        h_2 mimeValue = media.l("mime");
        String mime;
        if (mimeValue instanceof l_2) {
          mime = mimeValue.j();
        } else {
          mime = null;
        }
        if (mime == null) {
          mime = "";
        }
        media.k("type", o_2.Q(mime, false, "video/") ? "video" : "image");
      }
      normalized.k.add(media);
    }
    Object parsed;
    try {
      Type listType = new CommunityMediaListAdapter$deserialize$2$1().getType();
      // The casts on context reach its converter; a thrown error or failed cast is caught below
      // and leaves the fallback in place.
      parsed = (List) ((r_2) ((k3.e_2) context).l).b.e(normalized, ua.a_2.get(listType));
    } catch (Throwable e) {
      parsed = a_2.l(e);
    }
    if (!(parsed instanceof xa.j)) {
      result = (List) parsed;
    }
    return result;
  }

  /**
   * The unchecked cast to T lets the compiler treat any Throwable as unchecked; this method never
   * returns normally.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
