// Stands in for the annotation com.google.firebase.encoders.proto.Protobuf (firebase-encoders-proto),
// as the copy shaded into ML Kit names it: app.ui.ProtoField. Its encoders only name the type (`ProtoField.class`).
package app.ui;

public @interface ProtoField {
}
