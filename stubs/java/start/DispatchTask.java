// Stand-in for androidx.profileinstaller's diagnostics runnable: hands the code and data on to the helper's callback.
package start;

import java.io.Serializable;

import loader.AssetCopyHelper;

public final class DispatchTask implements Runnable {
    public final AssetCopyHelper helper;
    public final int code;
    public final Serializable data;

    public DispatchTask(AssetCopyHelper helper, int code, Serializable data) {
        this.helper = helper;
        this.code = code;
        this.data = data;
    }

    @Override
    public void run() {
        helper.callback.onProgress(code, data);
    }
}
