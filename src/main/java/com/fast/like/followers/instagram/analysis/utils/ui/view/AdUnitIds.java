/*
 * Builds ten fixed AdIds sets and publishes each as a static final. Each set holds a native, a
 * banner and an interstitial ad unit ID. LIKES and BACK_PRESSED are aliases for the third and
 * eighth sets. All values are set once, in the static initializer, when the class is first used.
 * The two aliases must stay declared after that block, because they read fields that the block
 * assigns.
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view;

public class AdUnitIds {
    /**
     * Only the references are final. The ID strings inside each AdIds are plain assignable fields,
     * so code that writes one changes it for every reader. That includes readers going through
     * LIKES or BACK_PRESSED, which point to the same objects.
     */
    public static final AdIds adUnitsFirst;
    public static final AdIds adUnitsSecond;
    public static final AdIds adUnitsThird;
    public static final AdIds adUnitsFourth;
    public static final AdIds adUnitsFifth;
    public static final AdIds adUnitsSixth;
    public static final AdIds adUnitsSeventh;
    public static final AdIds adUnitsEighth;
    public static final AdIds adUnitsNinth;
    public static final AdIds adUnitsTenth;

    static {
        // Each set is filled completely in a local before it is stored in its field, so no field
        // ever refers to a half-filled AdIds. The same pattern repeats for all ten sets.
        AdIds first = new AdIds();
        first.nativeAdUnitId = "ca-app-pub-0000000000000000/0000000001";
        first.bannerAdUnitId = "ca-app-pub-0000000000000000/0000000002";
        first.interstitialAdUnitId = "ca-app-pub-0000000000000000/0000000003";
        adUnitsFirst = first;
        AdIds second = new AdIds();
        second.nativeAdUnitId = "ca-app-pub-0000000000000000/0000000004";
        second.bannerAdUnitId = "ca-app-pub-0000000000000000/0000000005";
        second.interstitialAdUnitId = "ca-app-pub-0000000000000000/0000000006";
        adUnitsSecond = second;
        // This third set is the same object that LIKES refers to, so editing these IDs also
        // changes what LIKES yields.
        AdIds third = new AdIds();
        third.nativeAdUnitId = "ca-app-pub-0000000000000000/0000000007";
        third.bannerAdUnitId = "ca-app-pub-0000000000000000/0000000008";
        third.interstitialAdUnitId = "ca-app-pub-0000000000000000/0000000009";
        adUnitsThird = third;
        AdIds fourth = new AdIds();
        fourth.nativeAdUnitId = "ca-app-pub-0000000000000000/0000000010";
        fourth.bannerAdUnitId = "ca-app-pub-0000000000000000/0000000011";
        fourth.interstitialAdUnitId = "ca-app-pub-0000000000000000/0000000012";
        adUnitsFourth = fourth;
        AdIds fifth = new AdIds();
        fifth.nativeAdUnitId = "ca-app-pub-0000000000000000/0000000013";
        fifth.bannerAdUnitId = "ca-app-pub-0000000000000000/0000000014";
        fifth.interstitialAdUnitId = "ca-app-pub-0000000000000000/0000000015";
        adUnitsFifth = fifth;
        AdIds sixth = new AdIds();
        sixth.nativeAdUnitId = "ca-app-pub-0000000000000000/0000000016";
        sixth.bannerAdUnitId = "ca-app-pub-0000000000000000/0000000017";
        sixth.interstitialAdUnitId = "ca-app-pub-0000000000000000/0000000018";
        adUnitsSixth = sixth;
        AdIds seventh = new AdIds();
        seventh.nativeAdUnitId = "ca-app-pub-0000000000000000/0000000019";
        seventh.bannerAdUnitId = "ca-app-pub-0000000000000000/0000000020";
        seventh.interstitialAdUnitId = "ca-app-pub-0000000000000000/0000000021";
        adUnitsSeventh = seventh;
        // This eighth set is also reached as BACK_PRESSED.
        AdIds eighth = new AdIds();
        eighth.nativeAdUnitId = "ca-app-pub-0000000000000000/0000000022";
        eighth.bannerAdUnitId = "ca-app-pub-0000000000000000/0000000023";
        eighth.interstitialAdUnitId = "ca-app-pub-0000000000000000/0000000024";
        adUnitsEighth = eighth;
        AdIds ninth = new AdIds();
        ninth.nativeAdUnitId = "ca-app-pub-0000000000000000/0000000025";
        ninth.bannerAdUnitId = "ca-app-pub-0000000000000000/0000000026";
        ninth.interstitialAdUnitId = "ca-app-pub-0000000000000000/0000000027";
        adUnitsNinth = ninth;
        AdIds tenth = new AdIds();
        tenth.nativeAdUnitId = "ca-app-pub-0000000000000000/0000000028";
        tenth.bannerAdUnitId = "ca-app-pub-0000000000000000/0000000029";
        tenth.interstitialAdUnitId = "ca-app-pub-0000000000000000/0000000030";
        adUnitsTenth = tenth;
    }

    /** The likes page's set, preloaded for LikesActivity. */
    public static final AdIds LIKES = adUnitsThird;
    /** The set of the interstitial shown on Back from the hearts history. */
    public static final AdIds BACK_PRESSED = adUnitsEighth;
}
