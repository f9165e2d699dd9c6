/*
 * Declares a single method, getArity, which reports an implementer's arity as an int.
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view;

public interface ArityProvider {

    int getArity();
}
