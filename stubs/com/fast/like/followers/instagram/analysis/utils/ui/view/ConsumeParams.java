/*
 * Stand-in for Play Billing's ConsumeParams: a is the purchase token to consume.
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view;

public class ConsumeParams {
    public String a;
}
