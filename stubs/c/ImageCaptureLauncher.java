// Stand-in for androidx.activity.compose.ManagedActivityResultLauncher under the c name; a thin subtype of the activity one.
package c;

public final class ImageCaptureLauncher extends activity.ImageCaptureLauncher {
    public ImageCaptureLauncher(androidx.activity.result.ActivityResultLauncher<Object> real) {
        super(real);
    }
}
