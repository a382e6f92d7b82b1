// Stands in for the annotation com.google.firebase.encoders.proto.Protobuf (firebase-encoders-proto),
// as the copy shaded into ML Kit names it: app.core.FieldDescriptor. Its encoders only name the type (`FieldDescriptor.class`).
package app.core;

public @interface FieldDescriptor {
}
