package com.fast.like.followers.instagram.analysis.utils.ui.view;

import java.io.InputStream;
import java.util.concurrent.Callable;

public class JsonCompositionLoader implements Callable {
    public final InputStream a;
    public final String b;

    public JsonCompositionLoader(InputStream inputStream, String url) {
        this.a = inputStream;
        this.b = url;
    }

    @Override
    public Object call() {
        // call() declares no checked exceptions, so fromJsonInputStreamSync cannot throw one either.
        return com.airbnb.lottie.LottieCompositionFactory.fromJsonInputStreamSync(a, b);
    }
}
