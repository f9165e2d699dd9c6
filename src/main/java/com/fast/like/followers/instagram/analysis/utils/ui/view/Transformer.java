package com.fast.like.followers.instagram.analysis.utils.ui.view;

public abstract class Transformer {

    public abstract Object transform(Object value);

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(this.getClass().getSimpleName());
        builder.append('@');
        builder.append(AppUtils.getHexAddress(this));
        return builder.toString();
    }
}
