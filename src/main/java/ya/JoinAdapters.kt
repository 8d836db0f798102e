@file:JvmName("JoinAdapters")

package ya

// Adapter (remap/mapping.txt): R8's joinToString with the limit and truncated parameters removed; mask bits 0-3 stand
// for separator, prefix, postfix and transform left at their defaults.
fun joinToString(items: Iterable<*>, separator: String?, prefix: String?, postfix: String?,
                 transform: kotlin.jvm.functions.Function1<Any?, CharSequence>?, mask: Int): String =
    items.joinToString(
        if (mask and 1 != 0) ", " else separator!!,
        if (mask and 2 != 0) "" else prefix!!,
        if (mask and 4 != 0) "" else postfix!!,
        transform = if (mask and 32 != 0) null else transform?.let { f -> { item: Any? -> f.invoke(item) } },
    )
