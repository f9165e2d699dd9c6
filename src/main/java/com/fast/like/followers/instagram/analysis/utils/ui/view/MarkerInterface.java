package com.fast.like.followers.instagram.analysis.utils.ui.view;

/**
 * 标识接口，不定义行为和属性.
 */
public interface MarkerInterface {
}
