/*
 * Abstract class with no members, so it can serve only as a base type.
 */
package app.ui;

public abstract class EmptyBase {
}
