// Stands in for the annotation com.google.firebase.encoders.proto.Protobuf (firebase-encoders-proto),
// as the copy shaded into ML Kit names it: app.ui.x0_2. Its encoders only name the type (`x0_2.class`).
package app.ui;

public @interface x0_2 {
}
