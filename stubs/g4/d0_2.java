// Stand-in for androidx.navigation.NavHostController under an obfuscated name: holds the real controller.
package g4;

public class d0_2 {
    public final androidx.navigation.NavHostController real;

    public d0_2(androidx.navigation.NavHostController real) {
        this.real = real;
    }
}
