// Stands in for the annotation com.google.firebase.encoders.proto.Protobuf (firebase-encoders-proto),
// as the copy shaded into ML Kit names it: app.ui.Descriptor. Its encoders only name the type (`Descriptor.class`).
package app.ui;

public @interface Descriptor {
}
