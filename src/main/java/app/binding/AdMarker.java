/*
 * Empty marker interface with no members, so implementing it adds no behavior.
 */
package app.binding;

public interface AdMarker {
}
