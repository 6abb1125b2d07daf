// Stand-in for coil.map.Mapper under an obfuscated name.
package e5;

public interface a_2 extends coil.map.Mapper<Object, Object> {
}
