// Stands in for the annotation com.google.firebase.encoders.proto.Protobuf (firebase-encoders-proto),
// as the copy shaded into ML Kit names it: app.core.ChainStepType. Its encoders only name the type (`ChainStepType.class`).
package app.core;

public @interface ChainStepType {
}
