package g7;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

// A new picture file in the items' picture folder and its FileProvider Uri.
public final class UriFactory {
    public static Uri createUri(Context context) {
        File folder = app.items.ui.EditorScreenKt.imagesDir(context);
        folder.mkdirs();
        File file = new File(folder, "item_" + System.currentTimeMillis() + ".jpg");
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
    }
}
