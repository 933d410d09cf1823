/*
 * Marks a type that Ydk.getModule injects as its cached shared instance. Runtime retention lets
 * reflection detect the annotation.
 */
package ydk.core;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface YdkModule {
}
