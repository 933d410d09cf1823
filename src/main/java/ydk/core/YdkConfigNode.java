/*
 * Marks a type that Ydk.getModule fills from the config node whose key is name(). Runtime
 * retention lets reflection read the annotation.
 */
package ydk.core;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface YdkConfigNode {
    String name();
}
