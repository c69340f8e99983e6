// Stand-in for an APK channel reader (Walle's channel reader, not served), called as i.c(context).
package c.h.a.a;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import androidx.annotation.Nullable;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class i {

    private static final String CHANNEL_ENTRY = "META-INF/channel";

    private i() {
    }

    /**
     * The channel written into the installed APK: the text of the entry META-INF/channel, else the
     * zip comment. Null when the APK is missing, is not a zip file, or holds no channel.
     */
    @Nullable
    public static String c(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        if (info == null || info.sourceDir == null) {
            return null;
        }
        File apk = new File(info.sourceDir);
        if (!apk.isFile()) {
            return null;
        }
        // Walle reads the channel from the APK signing block, not from this entry or the zip
        // comment.
        try (ZipFile zip = new ZipFile(apk)) {
            ZipEntry entry = zip.getEntry(CHANNEL_ENTRY);
            if (entry != null) {
                try (InputStream in = zip.getInputStream(entry)) {
                    String channel = new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
                    if (!channel.isEmpty()) {
                        return channel;
                    }
                }
            }
            String comment = zip.getComment();
            if (comment != null && !comment.trim().isEmpty()) {
                return comment.trim();
            }
        } catch (IOException e) {
            return null;
        }
        return null;
    }
}
