/*
 * Marker interface with no methods; implementing it adds no behavior.
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view;

public interface Disposable {
  
}
