package com.dorromex.libs.base

import java.lang.reflect.ParameterizedType

/** The first type argument, along the superclasses of [cls], that is a subclass of [bound]. */
@Suppress("UNCHECKED_CAST")
internal fun <T> typeArgument(cls: Class<*>, bound: Class<T>): Class<T> {
    var c: Class<*>? = cls
    while (c != null) {
        (c.genericSuperclass as? ParameterizedType)?.actualTypeArguments?.forEach { arg ->
            if (arg is Class<*> && bound.isAssignableFrom(arg)) return arg as Class<T>
        }
        c = c.superclass
    }
    throw IllegalStateException("${cls.name} gives no ${bound.simpleName} type argument")
}
