// Stand-in for androidx.activity.result.ActivityResultLauncher: P(input) is launch(input) on the launcher it holds.
package c;

public class i_2 {
    public final androidx.activity.result.ActivityResultLauncher<Object> real;

    public i_2(androidx.activity.result.ActivityResultLauncher<Object> real) {
        this.real = real;
    }

    public final void P(Object input) {
        real.launch(input);
    }
}
