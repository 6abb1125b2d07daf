/*
 * Click handler that builds a Uri from the Context held in an ObjectRef, records that Uri in a
 * shared state and then starts an activity-result request with it.
 */
package app.items.ui;

import android.content.Context;
import android.net.Uri;

import s0.MutableStateValue;

public final class CaptureUriAction implements e6.ClickHandler {
    public final int variant;
    public final kotlin.jvm.internal.Ref.ObjectRef context;
    public final androidx.activity.result.ActivityResultLauncher launcher;

    public final MutableStateValue uriState;

    public CaptureUriAction(kotlin.jvm.internal.Ref.ObjectRef context, androidx.activity.result.ActivityResultLauncher launcher,
                            MutableStateValue uriState, int variant) {
        this.variant = variant;
        this.context = context;
        this.launcher = launcher;
        this.uriState = uriState;
    }

    @Override
    public final Object invoke() {
        // Either variant does the same steps. The Uri goes into uriState before launch, so the
        // state already holds it when the launcher starts. context.element is read only at click
        // time and must hold a Context by then, or the cast throws.
        if (this.variant == 1) {
            Uri fileUri = g7.UriFactory.createUri((Context) this.context.element);
            this.uriState.setValue(fileUri);
            this.launcher.launch(fileUri);
        } else {
            Uri fileUri = g7.UriFactory.createUri((Context) this.context.element);
            this.uriState.setValue(fileUri);
            this.launcher.launch(fileUri);
        }

        return kotlin.Unit.INSTANCE;
    }

}
