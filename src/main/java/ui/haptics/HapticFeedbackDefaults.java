/*
 * Holds one shared FieldDescriptorBuilder, created with a null argument.
 */
package ui.haptics;

public abstract class HapticFeedbackDefaults {
    public static final FieldDescriptorBuilder DEFAULT = new FieldDescriptorBuilder(null);
}
