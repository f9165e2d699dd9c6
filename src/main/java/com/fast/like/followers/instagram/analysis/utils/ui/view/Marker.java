/*
 * Interface with no methods; implementing it adds no behaviour.
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view;

public interface Marker {

}
