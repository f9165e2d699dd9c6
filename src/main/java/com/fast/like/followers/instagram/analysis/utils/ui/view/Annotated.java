/*
 * Contract for objects that return their annotations as a list.
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view;

import java.lang.annotation.Annotation;
import java.util.List;

public interface Annotated {
    List<Annotation> getAnnotations();
}
