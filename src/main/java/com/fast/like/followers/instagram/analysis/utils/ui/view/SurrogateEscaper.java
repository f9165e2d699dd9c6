package com.fast.like.followers.instagram.analysis.utils.ui.view;

import java.io.Writer;

@Deprecated
public class SurrogateEscaper extends ro0 {
    /**
     * Returns true for UTF-16 surrogate values 0xD800 to 0xDFFF and writes nothing to the writer
     * for them. All other values return false.
     */
    @Override
    public boolean c(int i, Writer writer) {
        if (i < 55296 || i > 57343) {
            return false;
        }
        return true;
    }
}
