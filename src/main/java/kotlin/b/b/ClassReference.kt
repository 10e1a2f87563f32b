package kotlin.b.b

import kotlin.b.java
import kotlin.reflect.KClass

class ClassReference(private val jClass: Class<*>) : d, KClass<Any> {
    override fun a(): Class<*> = jClass
    /**
     * Equality compares the boxed mapping, so int and Integer references are equal.
     */
    override fun equals(other: Any?) = other is ClassReference && java == other.java
    override fun hashCode() = java.hashCode()
    override fun toString() = "$jClass (Kotlin reflection is not available)"
}
