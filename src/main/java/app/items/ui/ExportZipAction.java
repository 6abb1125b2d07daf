/*
 * Wraps an ActivityResultLauncher in a no-argument action that launches it with an input chosen by
 * kind. Kind 0 passes a one-element MIME type array for zip files; any other kind passes a
 * suggested file name for the database export. The action returns Unit once the launcher has been
 * started.
 */
package app.items.ui;

public final class ExportZipAction implements e6.a_2 {
    public final int kind;
    public final androidx.activity.result.ActivityResultLauncher exporter;

    public ExportZipAction(androidx.activity.result.ActivityResultLauncher launcher, int kind) {
        this.kind = kind;
        this.exporter = launcher;
    }

    @Override
    public final Object a() {
        switch(this.kind) {
            case 0: {
                String mimeType = "application/zip";
                String[] mimeTypes = new String[]{mimeType};
                this.exporter.launch(mimeTypes);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                String fileName = "shopping-database.zip";
                this.exporter.launch(fileName);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
