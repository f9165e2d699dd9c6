package com.fast.like.followers.instagram.analysis.utils.ui.view;

import java.util.List;
import java.util.Map;

/**
 * Reflective view of a callable. call passes arguments by position, while callBy takes a map of
 * parameters to values.
 */
public interface ReflectFunction<R> extends AnnotatedElement {
    R call(Object... objects);

    R callBy(Map<Object, ? extends Object> map);

    List<Object> getParameters();

    ReflectType getReturnType();

    List<Object> getTypeParameters();

    Visibility getVisibility();

    boolean isAbstract();

    boolean isFinal();

    boolean isOpen();

    boolean isSuspend();
}
