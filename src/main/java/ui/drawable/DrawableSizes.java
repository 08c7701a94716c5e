package ui.drawable;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import androidx.compose.ui.geometry.SizeKt;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlin.LazyKt;

public final class DrawableSizes {
    // Handler of the main thread, created on first access
    public static final Lazy MAIN_HANDLER;

    static {
        MAIN_HANDLER = LazyKt.lazy(MainHandlerFactory.INSTANCE);
    }

    /**
     * A negative intrinsic width or height (Android reports -1 when a drawable has no intrinsic
     * size) returns Size.Unspecified (NaN, NaN) instead of packing both sizes.
     */
    public static final long packSize(Drawable drawable) {
        if (drawable.getIntrinsicWidth() < 0 || drawable.getIntrinsicHeight() < 0) {
            return SizeKt.Size(Float.NaN, Float.NaN);
        }
        return SizeKt.Size(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
    }

    public static final class MainHandlerFactory extends Lambda<Handler> implements Function0<Handler> {
        public static final MainHandlerFactory INSTANCE = new MainHandlerFactory();

        public MainHandlerFactory() {
            super(0);
        }

        @Override
        public final Handler invoke() {
            // Bound to the main looper, so posted work runs on the main thread whichever thread
            // first reads MAIN_HANDLER.
            return new Handler(Looper.getMainLooper());
        }
    }
}
