package kotlin.b

import java.lang.Boolean as JavaBoolean
import java.lang.Byte as JavaByte
import java.lang.Double as JavaDouble
import java.lang.Float as JavaFloat
import java.lang.Long as JavaLong
import java.lang.Short as JavaShort
import kotlin.b.b.d
import kotlin.reflect.KClass

/**
 * Returns a Java [Class] instance corresponding to the given [KClass] instance.
 */
@Suppress("UNCHECKED_CAST")
public val <T : Any> KClass<T>.java: Class<T>
    get() {
        // Primitive classes come back as their boxed wrappers, so the int class maps to Integer;
        // any other class is returned unchanged.
        val jClass = (this as d).a()
        if (!jClass.isPrimitive) return jClass as Class<T>
        // A null name becomes an empty string, which falls to the else branch and keeps the class.
        return (when (jClass.name ?: "") {
            "boolean" -> JavaBoolean::class.java
            "char" -> Character::class.java
            "byte" -> JavaByte::class.java
            "short" -> JavaShort::class.java
            "int" -> Integer::class.java
            "float" -> JavaFloat::class.java
            "long" -> JavaLong::class.java
            "double" -> JavaDouble::class.java
            "void" -> Void::class.java
            else -> jClass
        } as Class<T>)
    }
