/*
 * Class with no fields or methods beyond the implicit default constructor.
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view;

public class EmptyMarker {
}
