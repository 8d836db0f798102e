package app.mail

/** Gson.fromJson under the name and argument order LoadMailboxTask (SuspendTask.kt) uses. */
fun <T> na.d_2.decode(type: Class<T>, json: String): T? = fromJson(json, type)
