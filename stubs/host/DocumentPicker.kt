// Stand-in for the system document picker (a host that doesn't run here): answers CreateDocument and OpenDocument with a file Uri.
package host

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.activity.ComponentActivity
import java.io.File

object DocumentPicker {
    /** CreateDocument gets a new file, named as asked, in the folder [file]; OpenDocument gets [file]; null cancels. */
    @JvmStatic fun answer(activity: ComponentActivity, intent: Intent, requestCode: Int, file: File?) {
        val chosen = if (file != null && intent.action == Intent.ACTION_CREATE_DOCUMENT)
            File(file, intent.getStringExtra(Intent.EXTRA_TITLE)!!).apply { createNewFile() } else file
        activity.activityResultRegistry.dispatchResult(requestCode, if (chosen == null) Activity.RESULT_CANCELED else Activity.RESULT_OK,
            chosen?.let { Intent().setData(Uri.fromFile(it)) })
    }
}
