/*
 * Annotation kept at run time for types and fields, carrying one class and one flag.
 */
package serialization;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Declaration: Gson's JsonAdapter (remap/mapping.txt). */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.FIELD})
public @interface AdapterOverride {
    Class<?> value();

    // Leaving it out gives true.
    boolean nullSafe() default true;
}
