package g7

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

/** A new picture file under filesDir/images and its FileProvider Uri (authority "<package>.fileprovider"). */
object UriFactory {
    private fun dir(context: Context) = File(context.filesDir, "images").apply { mkdirs() }

    @JvmStatic fun createUri(context: Context): Uri =
        FileProvider.getUriForFile(context, context.packageName + ".fileprovider", File.createTempFile("item_", ".jpg", dir(context)))

    /** The file behind a Uri made by createUri. */
    @JvmStatic fun fileOf(context: Context, uri: Uri) = File(dir(context), uri.lastPathSegment!!)
}
