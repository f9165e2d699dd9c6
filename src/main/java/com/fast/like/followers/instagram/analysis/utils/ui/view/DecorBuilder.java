package com.fast.like.followers.instagram.analysis.utils.ui.view;

/**
 * The settings a ViewDecor can be made from. Every caller passes null and sets the decor's
 * fields itself, so it carries nothing.
 */
public class DecorBuilder {
}
