/*
 * Empty abstract class with no members or behavior of its own.
 */
package app.ui;

public abstract class PlaceholderBase {}
