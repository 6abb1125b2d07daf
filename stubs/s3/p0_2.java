// Stand-in for okhttp3.RequestBody under an obfuscated name.
package s3;

public abstract class p0_2 extends okhttp3.RequestBody {
}
