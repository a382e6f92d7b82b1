// Stands in for kotlin.Unit (kotlin-stdlib), shortened to unit.UnitValue in lowered Compose lambdas
// that return it.
package unit

object UnitValue {
    override fun toString(): String = "kotlin.Unit"
}
