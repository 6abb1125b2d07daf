/*
 * Click handler that holds a CaptureUriAction and forwards each invoke to it.
 */
package app.items.ui;

// CaptureUriAction under the name ItemScreen uses for it.
public final class ItemScreenAction implements functions.ClickHandler {
    public final CaptureUriAction action;

    public ItemScreenAction(kotlin.jvm.internal.Ref.ObjectRef host, androidx.activity.result.ActivityResultLauncher launcher, runtime.MutableStateValue uriState, int variant) {
        // The runtime state is cast to s0's state type; another type throws ClassCastException
        // here.
        action = new CaptureUriAction(host, launcher, (s0.MutableStateValue) uriState, variant);
    }

    @Override
    public Object invoke() {
        return action.invoke();
    }
}
