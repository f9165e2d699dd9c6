/*
 * Declares no methods, so it serves only as a type marker.
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view;

public interface Emitter {

}
