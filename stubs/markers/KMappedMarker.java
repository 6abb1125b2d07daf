// Stand-in for kotlin.jvm.internal.markers.KMappedMarker under the name the decompiled files use.
package markers;

public interface KMappedMarker extends kotlin.jvm.internal.markers.KMappedMarker {
}
