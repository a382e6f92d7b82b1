// Support for the compose stand-ins (not a shortened name): reads private members of served library
// classes (compose runtime 1.7.6 and others) that decompiled library code reads directly under
// shortened names.
package androidx.compose.runtime

/** The value of the private field [name] declared by this object's class or a superclass. */
@Suppress("UNCHECKED_CAST")
fun <T> Any.loweredField(name: String): T {
    var type: Class<*>? = javaClass
    while (type != null) {
        val field = type.declaredFields.firstOrNull { it.name == name }
        if (field != null) {
            field.isAccessible = true
            return field.get(this) as T
        }
        type = type.superclass
    }
    throw NoSuchFieldException(name)
}

/** Calls the private method [name] (no parameters) declared by this object's class. */
@Suppress("UNCHECKED_CAST")
fun <T> Any.loweredCall(name: String): T {
    val method = javaClass.getDeclaredMethod(name)
    method.isAccessible = true
    return method.invoke(this) as T
}

/** Sets the private field [name] declared by this object's class or a superclass. */
fun Any.loweredSetField(name: String, value: Any?) {
    var type: Class<*>? = javaClass
    while (type != null) {
        val field = type.declaredFields.firstOrNull { it.name == name }
        if (field != null) {
            field.isAccessible = true
            field.set(this, value)
            return
        }
        type = type.superclass
    }
    throw NoSuchFieldException(name)
}
