package app.mail

/** Gson.fromJson under the name and argument order LoadMailboxTask (SuspendTask.kt) uses. */
fun na.d_2.decode(type: Class<*>, json: String): Any? = fromJson(json, type)
