package loader;

import java.io.Serializable;

/**
 * Callback interface for tracking copy progress.
 */
public interface CopyCallback {

    /**
     * Called with a progress code and optional data.
     */
    void onProgress(int progress, Serializable data);

    /**
     * Called when an asset cannot be opened because it is stored compressed.
     */
    void onCompressedAssetError();

}
