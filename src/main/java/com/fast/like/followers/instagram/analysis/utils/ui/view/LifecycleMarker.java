/*
 * Declares no methods, so implementing it only tags a type.
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view;

public interface LifecycleMarker {
}
