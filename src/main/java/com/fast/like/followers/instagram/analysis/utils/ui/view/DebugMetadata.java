/*
 * Kept at run time on coroutine lambda classes; every member defaults to empty, and the classes
 * shown here give l as {}.
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Where a coroutine lambda came from: c the class, f the source file, l the suspension lines,
 * m the method.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface DebugMetadata {
    String c() default "";

    String f() default "";

    int[] l() default {};

    String m() default "";
}
