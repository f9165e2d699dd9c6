package com.fast.like.followers.instagram.analysis.utils.ui.view;

/**
 * Adds no members of its own and only joins g3 and s1 into one type.
 */
public interface a2 extends g3, s1 {
}
