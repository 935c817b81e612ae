/*
 * Holds what is needed to read a profile from app assets and to report results. openStream opens
 * the named asset. postResult queues a ProfileTask, so the callback receives the code and payload
 * on the executor. The header key is chosen once, from the running SDK level.
 */
package app.dalnobex;

import android.content.res.AssetManager;
import android.os.Build;

import app.bridge.holder.CardIdHelper;

import executors.TaskExecutor;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.util.concurrent.Executor;

public final class ProfileFileLoader {
    public final AssetManager assets;
    public final DalnoBexCallback callback;
    public final String fileName;
    public final Executor executor;
    public final byte[] headerKey;
    public final File file;
    public boolean loaded = false;
    public ProfileData[] pendingOps;
    public byte[] buffer;

    public ProfileFileLoader(
            final AssetManager assets,
            final TaskExecutor mExecutor,
            final DalnoBexCallback callback,
            final String fileName,
            final File file
    ) {
        this.assets = assets;
        this.executor = mExecutor;
        this.callback = callback;
        this.fileName = fileName;
        this.file = file;
        byte[] key = null;
        // SDK levels 26 to 34 map by range to one of four CardIdHelper keys; below 26 or above 34,
        // headerKey stays null.
        if (Build.VERSION.SDK_INT <= 34) {
            switch (Build.VERSION.SDK_INT) {
                case 31: // fall through
                case 32: // fall through
                case 33: // fall through
                case 34:
                    key = CardIdHelper.keyApi31To34;
                    break;
                case 28: // fall through
                case 29: // fall through
                case 30:
                    key = CardIdHelper.keyApi28To30;
                    break;
                case 27:
                    key = CardIdHelper.keyApi27;
                    break;
                case 26:
                    key = CardIdHelper.keyApi26;
                    break;
            }
        }
        this.headerKey = key;
    }

    public final FileInputStream openStream(final AssetManager assets, final String fileName) throws IOException {
        FileInputStream inProfile = null;

        try {
            inProfile = assets.openFd(fileName).createInputStream();
        } catch (FileNotFoundException e) {
            String msg = e.getMessage();
            // Any FileNotFoundException leaves the stream null, but only one whose message
            // contains "compressed" triggers onProfileCompressed; other IOExceptions propagate to
            // the caller.
            if (msg != null && msg.contains("compressed")) {
                this.callback.onProfileCompressed();
            }
        }

        // Callers must handle a null return, which every FileNotFoundException produces.
        return inProfile;
    }

    public final void postResult(final int code, final Serializable obj) {
        // Kind 0 makes the task deliver to this loader's callback, and it runs on the executor
        // rather than on the caller's thread.
        this.executor.execute(new ProfileTask(this, code, obj, 0));
    }
}
