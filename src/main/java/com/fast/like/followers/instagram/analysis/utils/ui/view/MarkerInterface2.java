/*
 * Interface with no members, so implementing it adds no methods.
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view;

public interface MarkerInterface2 {
}
