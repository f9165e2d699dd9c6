package com.fast.like.followers.instagram.analysis.utils.ui.view;

/**
 * Holds the sequence captured at construction and maps each range argument to a String.
 */
public final class CharSequenceMapper extends Lambda implements Function1<yh0, String> {
    public final CharSequence sequence;

    public CharSequenceMapper(CharSequence charSequence) {
        super(1);
        this.sequence = charSequence;
    }

    @Override
    public final String invoke(yh0 range) {
        Intrinsics.e(range, "it");
        return wi0.D(this.sequence, range);
    }
}
