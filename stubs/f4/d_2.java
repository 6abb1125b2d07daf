// Stand-in for okhttp3.Request.Builder (d = url, e = method, f = headers, g = tags).
package f4;

public final class d_2 {
    public y6.n_2 d;
    public String e = "GET";
    public okhttp3.Headers.Builder f = new okhttp3.Headers.Builder();
    public java.util.Map g = new java.util.LinkedHashMap();
}
