package com.dorromex.libs.utils.ext.util

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/** The type List<[clazz]>, for reading a JSON array with Gson. */
class ParameterizedTypeImpl(private val clazz: Class<*>) : ParameterizedType {
    override fun getRawType(): Type = List::class.java
    override fun getActualTypeArguments(): Array<Type> = arrayOf(clazz)
    override fun getOwnerType(): Type? = null
}
