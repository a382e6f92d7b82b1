// Stands in for the companion of Compose ui's HapticFeedbackType (ui 1.8 internal), renamed
// ui.haptics.FieldDescriptorBuilder; ui.haptics.HapticFeedbackDefaults builds it as new FieldDescriptorBuilder(null).
package ui.haptics;

public final class FieldDescriptorBuilder {
    public FieldDescriptorBuilder(Object marker) {
    }
}
