// Stand-in for the camera app (a host that doesn't run here): answers TakePicture by writing a small plain PNG to EXTRA_OUTPUT.
package host

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.ComponentActivity
import java.util.Base64

object Camera {
    /** The picture it takes: one magenta pixel. */
    @JvmField val PNG: ByteArray = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR42mP4z/AfAAQAAf8c9+lcAAAAAElFTkSuQmCC")

    /** Answers the started [intent] (request [requestCode]) as the camera would; [ok] false is a cancelled capture. */
    @JvmStatic @JvmOverloads fun answer(activity: ComponentActivity, intent: Intent, requestCode: Int, ok: Boolean = true) {
        if (ok) activity.contentResolver.openOutputStream(intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!)!!.use { it.write(PNG) }
        activity.activityResultRegistry.dispatchResult(requestCode, if (ok) Activity.RESULT_OK else Activity.RESULT_CANCELED, null)
    }
}
