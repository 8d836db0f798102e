// Adapter: the R8 names the decompiled Kotlin calls on Gson (l = toJson, b = fromJson with the class first).
package app.community.ui

/** Gson.toJson(src). */
fun json.Gson.l(src: Any?): String = toJson(src)

/** Gson.fromJson(json, classOfT), the class given first as R8 left it. */
@Suppress("UNCHECKED_CAST")
fun <T> json.Gson.b(classOfT: Class<T>, json: String): T = fromJson(json, classOfT) as T
