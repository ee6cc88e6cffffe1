/*
 * Empty abstract base type that declares no members.
 */
package app.marker;

public abstract class Marker {
}
