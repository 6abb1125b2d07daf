// Stand-in for androidx.activity.compose.ManagedActivityResultLauncher under the activity name; a thin subtype of c.i_2.
package activity;

public class ImageCaptureLauncher extends c.i_2 {
    public ImageCaptureLauncher(androidx.activity.result.ActivityResultLauncher<Object> real) {
        super(real);
    }

    public final void launch(Object input) {
        P(input);
    }
}
