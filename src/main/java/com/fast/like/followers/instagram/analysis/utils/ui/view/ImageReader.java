/*
 * Reads image metadata and decodes bitmaps from a source that can be read more than once, backed
 * either by a ParcelFileDescriptor or by an InputStream. Each read first rewinds its source, so
 * type detection, orientation lookup and decoding all start at byte zero whatever order they run
 * in. Both readers ask the given list of header parsers for type and orientation and borrow
 * buffers from the shared ByteArrayPool. Only the stream reader has buffer state to adjust in
 * resetBuffer; the descriptor reader does nothing there.
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.ParcelFileDescriptor;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public interface ImageReader {
    @Nullable
    Bitmap decodeBitmap(BitmapFactory.Options options);

    ImageHeaderParser.ImageType getImageType() throws IOException;

    int getOrientation() throws IOException;

    void resetBuffer();

    @RequiresApi(21)
    final class FileDescriptorImageReader implements ImageReader {
        public final ByteArrayPool byteArrayPool;
        public final List<ImageHeaderParser> parsers;
        public final FileDescriptorRewinder rewinder;

        public FileDescriptorImageReader(ParcelFileDescriptor fileDescriptor,
                                  List<ImageHeaderParser> parsers, ByteArrayPool byteArrayPool) {
            AppUtils.checkNotNull(byteArrayPool, "Argument must not be null");
            this.byteArrayPool = byteArrayPool;
            AppUtils.checkNotNull(parsers, "Argument must not be null");
            this.parsers = parsers;
            // Every later read goes through this rewinder, which rewinds the descriptor before
            // handing it out.
            rewinder = new FileDescriptorRewinder(fileDescriptor);
        }

        @Override
        public void resetBuffer() {
            // Do nothing.
        }

        @Override
        public int getOrientation() throws IOException {
            // Unlike the stream reader, this one wraps the rewinder and pool in a
            // FileDescriptorOrientationReader instead of passing an already rewound stream.
            return AppUtils.getOrientation(parsers, new FileDescriptorOrientationReader(rewinder, byteArrayPool));
        }

        @Override
        @Nullable
        public Bitmap decodeBitmap(BitmapFactory.Options options) {
            return BitmapFactory.decodeFileDescriptor(rewinder.rewindAndGet().getFileDescriptor(),
                    /*outPadding=*/ null, options);
        }

        @Override
        public ImageHeaderParser.ImageType getImageType() throws IOException {
            return AppUtils.getType(parsers, new FileDescriptorTypeReader(rewinder, byteArrayPool));
        }
    }

    final class InputStreamImageReader implements ImageReader {
        public final ByteArrayPool byteArrayPool;
        public final List<ImageHeaderParser> parsers;
        public final StreamRewinder rewinder;

        public InputStreamImageReader(InputStream is, List<ImageHeaderParser> parsers,
                               ByteArrayPool byteArrayPool) {
            AppUtils.checkNotNull(byteArrayPool, "Argument must not be null");
            this.byteArrayPool = byteArrayPool;
            AppUtils.checkNotNull(parsers, "Argument must not be null");
            this.parsers = parsers;
            // The raw stream is wrapped once, using buffers from the pool, so the bytes already
            // consumed by header parsing can be read again by the decode.
            rewinder = new StreamRewinder(is, byteArrayPool);
        }

        @Override
        public void resetBuffer() {
            // Let the mark span the whole buffer
            MarkableBufferedInputStream stream = rewinder.bufferedStream;
            synchronized (stream) {
                // The new limit is the buffer's length at this moment, so it reflects however far
                // the buffer has grown by then. The stream's lock is held while the field is
                // written.
                stream.markLimit = stream.buf.length;
            }
        }

        @Override
        public int getOrientation() throws IOException {
            return AppUtils.getOrientation(parsers, rewinder.rewindAndGet(), byteArrayPool);
        }

        @Override
        @Nullable
        public Bitmap decodeBitmap(BitmapFactory.Options options) {
            // Rewinds first so that decoding starts at the beginning even after getImageType or
            // getOrientation has read the header.
            return BitmapFactory.decodeStream(rewinder.rewindAndGet(), /*outPadding=*/ null, options);
        }

        @Override
        public ImageHeaderParser.ImageType getImageType() throws IOException {
            return AppUtils.getType(parsers, rewinder.rewindAndGet(), byteArrayPool);
        }
    }
}
