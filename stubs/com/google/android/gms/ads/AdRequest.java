/*
 * Stand-in for Google Mobile Ads 19.x AdRequest and its Builder. The stand-in serves the same
 * placeholder ad whatever the request says, so a request carries nothing.
 */
package com.google.android.gms.ads;

public class AdRequest {

    AdRequest() {
    }

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
