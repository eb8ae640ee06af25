/*
 * Holds what an asset-backed file copy needs: the target name and file, a callback and executor
 * for reporting, and a format byte array chosen from the running Android SDK level.
 * openAssetStream opens an asset and reports compressed-asset failures through the callback.
 * dispatchCallback posts progress work to the executor.
 */
package loader;

import android.content.res.AssetManager;
import android.os.Build;

import start.DispatchTask;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.util.concurrent.Executor;

public final class AssetCopyHelper {

    public final Executor executor;
    public final CopyCallback callback;
    public final String databaseName;
    public final File databaseFile;
    public final byte[] identityHash;
    public CopyListener[] listeners;
    public byte[] encodedBytes;
    public boolean verified = false;

    public AssetCopyHelper(
            AssetManager assetManager,
            Executor executor,
            CopyCallback callback,
            String databaseName,
            File databaseFile) {
        this.executor = executor;
        this.callback = callback;
        this.databaseName = databaseName;
        this.databaseFile = databaseFile;
        // Format version for the running SDK; stays null outside 24..33.
        byte[] hash = null;
        // Example: SDK 29 falls in the 28 to 30 group and gets FormatVersions.sdk28, while SDK 23
        // matches no case and SDK 34 skips the switch, so both leave identityHash null.
        if (Build.VERSION.SDK_INT <= 33) {
            switch (Build.VERSION.SDK_INT) {
                case 24:
                case 25:
                    hash = FormatVersions.sdk24;
                    break;
                case 26:
                    hash = FormatVersions.sdk26;
                    break;
                case 27:
                    hash = FormatVersions.sdk27;
                    break;
                case 28:
                case 29:
                case 30:
                    hash = FormatVersions.sdk28;
                    break;
                case 31:
                case 32:
                case 33:
                    hash = FormatVersions.sdk31;
                    break;
            }
        }
        this.identityHash = hash;
    }

    public FileInputStream openAssetStream(
            AssetManager assetManager,
            String assetName) throws IOException {
        FileInputStream stream = null;
        try {
            // AssetManager.openFd fails with FileNotFoundException for assets stored compressed,
            // which the message check detects; other IOExceptions propagate to the caller.
            stream = assetManager.openFd(assetName).createInputStream();
        } catch (FileNotFoundException e) {
            String message = e.getMessage();
            if (message != null && message.contains("compressed")) {
                callback.onCompressedAssetError();
            }
        }
        // Null when the file was not found, whether or not the callback fired; callers must check
        // for it.
        return stream;
    }

    public void dispatchCallback(int code, Serializable arg) {
        // Runs on the executor's thread, so the callback may fire after this method returns.
        executor.execute(new DispatchTask(this, code, arg));
    }
}
