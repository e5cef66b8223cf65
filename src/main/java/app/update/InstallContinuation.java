package app.update;

import android.content.Context;

import java.io.File;
import java.io.IOException;

import kotlin.coroutines.Continuation;

/**
 * Holds the locals of AppUpdate.downloadRelease across suspension points.
 */
public final class InstallContinuation extends k4.c_2 {
    public Context context;

    public AndroidReleaseManifest manifest;

    public File cacheFile;

    public File tempFile;

    public boolean replaceExisting;

    public Object result;

    public int labelBits;

    public InstallContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object p(Object result) throws IOException {
        this.result = result;
        // The high bit marks a resumption, so downloadRelease continues from its saved label rather
        // than starting again.
        this.labelBits |= 0x80000000;
        return AppUpdate.downloadRelease(null, null, false, this);
    }
}
