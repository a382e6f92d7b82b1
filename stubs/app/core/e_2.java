// Stands in for the annotation com.google.firebase.encoders.proto.Protobuf (firebase-encoders-proto),
// as the copy shaded into ML Kit names it: app.core.e_2. Its encoders only name the type (`e_2.class`).
package app.core;

public @interface e_2 {
}
