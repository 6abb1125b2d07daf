// Stand-in for coil.fetch.Fetcher.Factory under an obfuscated name.
package b5;

public interface f_2 extends coil.fetch.Fetcher.Factory<Object> {
}
