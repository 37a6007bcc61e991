// Stand-in for the Share2 library gdut.bsx.share2 (not served), written from the app's calls.
package gdut.bsx.share2;

import android.content.Context;
import android.net.Uri;

import java.io.File;

public class FileUtil {
    /**
     * A Uri for file, or null when there is no file.
     */
    public static Uri getFileUri(Context context, String shareType, File file) {
        if (file == null || !file.exists()) {
            return null;
        }
        return Uri.fromFile(file);
    }
}
