/*
 * Declares an empty interface with no methods, usable only as a type marker.
 */
package app.databinding.marker;

public interface DependencyMarker {
}
