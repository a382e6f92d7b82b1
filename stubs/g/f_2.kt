// Stands in for androidx.appcompat.app.AppCompatActivity (appcompat), shortened to g.f_2
// (SplashActivityV2's supertype).
package g

typealias f_2 = androidx.appcompat.app.AppCompatActivity
