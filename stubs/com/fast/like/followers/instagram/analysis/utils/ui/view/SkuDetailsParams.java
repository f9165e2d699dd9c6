/*
 * Stand-in for Play Billing's SkuDetailsParams: a is the SKU type, b the SKU ids asked for.
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view;

import java.util.List;

public class SkuDetailsParams {
    public String a;
    public List<String> b;
}
