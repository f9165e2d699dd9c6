/*
 * Interface with no members; implementers gain only the type itself.
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view;

public interface Observer {

}
