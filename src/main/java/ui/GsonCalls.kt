package ui

import java.lang.reflect.Type

// Gson's generic fromJson on the na.d_2 name: the generated declaration carries no generic signatures.
internal fun <T> na.d_2.fromJson(json: String, type: Class<T>): T = (this as Any as com.google.gson.Gson).fromJson(json, type)

internal fun <T> na.d_2.fromJson(json: String, type: Type): T = (this as Any as com.google.gson.Gson).fromJson(json, type)
