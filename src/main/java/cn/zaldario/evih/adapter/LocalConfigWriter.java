/*
 * Runnable that writes a config byte array to evih_cfg_local in the app's data directory,
 * replacing any earlier file.
 */
package cn.zaldario.evih.adapter;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class LocalConfigWriter implements Runnable {
    public final byte[] data;
    public final Context context;

    public LocalConfigWriter(Context context, byte[] data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public final void run() {
        // Uses the application context's data directory, so the path is the same whichever context
        // was passed.
        File file = new File(this.context.getApplicationContext().getApplicationInfo().dataDir, "evih_cfg_local");
        if (file.exists()) {
            // The old file is deleted before the new bytes are written.
            file.delete();
        }
        // Write failures are only logged; the stream is closed either way.
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(this.data);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
