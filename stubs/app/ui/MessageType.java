// Stands in for the annotation com.google.firebase.encoders.proto.Protobuf (firebase-encoders-proto),
// as the copy shaded into ML Kit names it: app.ui.MessageType. Its encoders only name the type (`MessageType.class`).
package app.ui;

public @interface MessageType {
}
