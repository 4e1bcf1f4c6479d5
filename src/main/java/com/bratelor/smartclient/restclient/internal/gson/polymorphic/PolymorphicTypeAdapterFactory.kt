/*
 * Reads and writes a polymorphic parent type by picking the concrete child class from a type
 * property in the JSON. For each type, the factory loads a companion class whose name is built
 * from the type's package and nested name plus a _PolymorphicDataContainer suffix. From it the
 * factory takes the type-property settings, the per-child type info, optional ready-made child
 * objects and, for each child, the next Gson adapter past this factory. On read, the type
 * property, a default, or the first filled nested key chooses the child, and the child's data may
 * first be lifted out of a nested object. On write, the child's tree may be wrapped under its
 * nested key, and the type property is added.
 */
package com.bratelor.smartclient.restclient.internal.gson.polymorphic

import app.polymorphic.ChildTypeInfo
import app.polymorphic.PolymorphicDataContainer
import app.polymorphic.TypeValueInfo
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.internal.bind.TypeAdapters
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.bratelor.smartclient.annotation.PolymorphicChildData
import com.bratelor.smartclient.annotation.PolymorphicData
import com.bratelor.smartclient.util.nullIfBlank

private fun <T> findSubclassByPolymorphicType(map: Map<Class<out T>, ChildTypeInfo>, type: String?): Class<out T>? {
    // Type names are compared case-insensitively, and the first hit in map order wins.
    return map.entries.firstOrNull { it.value.typeName.equals(type, ignoreCase = true) }?.let { it.key }
}

/**
 * Lifts a child's data out of its nested object and drops the type property. With nested key car,
 * {"type":"car","car":{"wheels":4}} becomes {"wheels":4}. A missing nested object is an error,
 * except for the default type, where the object is left as it is.
 */
private fun flatten(
    jsonObject: JsonObject,
    polymorphic: TypeValueInfo,
    polymorphicChild: ChildTypeInfo,
    isDefaultType: Boolean
) {
    val typeKey = polymorphic.propertyName
    val key = getNestedDataKey(polymorphicChild)
    val child = jsonObject[key]
    if (child !is JsonObject) {
        if (!isDefaultType) {
            throw IllegalStateException("Expected to find nested object with key '$key'. Instead found $child.")
        }

        return
    }
    jsonObject.remove(typeKey)
    jsonObject.remove(key)

    child.entrySet().forEach { jsonObject.add(it.key, it.value) }
}

private fun getNestedDataKey(polymorphicChild: ChildTypeInfo): String {
    // The child's typeValue is used when it is non-empty; otherwise its typeName is used.
    return polymorphicChild.typeValue.takeIf { !it.isNullOrEmpty() } ?: polymorphicChild.typeName.orEmpty()
}

private fun isPolymorphicType(polymorphicChild: ChildTypeInfo, type: String?): Boolean {
    return polymorphicChild.typeName.equals(type, ignoreCase = true)
}

private fun shouldFlattenNestedData(polymorphic: TypeValueInfo, polymorphicChild: ChildTypeInfo): Boolean {
    // DEFAULT follows whether the parent's type property is required, and the FORCE_ strategies
    // override that either way.
    return when (polymorphicChild.nestingStrategy) {
        PolymorphicChildData.NestingStrategy.DEFAULT -> polymorphic.required
        PolymorphicChildData.NestingStrategy.FORCE_FLATTENED -> true
        PolymorphicChildData.NestingStrategy.FORCE_NESTED -> false
    }
}

private fun toNestedJsonObject(jsonObject: JsonObject, polymorphicChild: ChildTypeInfo): JsonObject {
    val wrapper = JsonObject()
    // With nested key car, {"wheels":4} becomes {"car":{"wheels":4}}.
    wrapper.add(getNestedDataKey(polymorphicChild), jsonObject)
    return wrapper
}

private fun flattenIfNecessary(jsonObject: JsonObject, polymorphic: TypeValueInfo, polymorphicChild: ChildTypeInfo) {
    // isDefaultType is true when this child is the parent's default type, which lets flatten
    // accept a missing nested object.
    val isDefaultType = isPolymorphicType(polymorphicChild, polymorphic.typeValue)

    if (shouldFlattenNestedData(polymorphic, polymorphicChild)) {
        flatten(jsonObject, polymorphic, polymorphicChild, isDefaultType = isDefaultType)
    }
}

private fun toNestedJsonObjectIfNecessary(jsonObject: JsonObject, polymorphic: TypeValueInfo, polymorphicChild: ChildTypeInfo): JsonObject {
    // This mirrors the read path: when reading flattens the nested object, writing puts the
    // delegate's flat tree back under the nested key.
    return if (shouldFlattenNestedData(polymorphic, polymorphicChild)) toNestedJsonObject(jsonObject, polymorphicChild) else jsonObject
}

@Suppress("UNCHECKED_CAST")
private fun <T: Any> getChildDelegateMap(container: PolymorphicDataContainer<T>, gson: Gson, skipPast: TypeAdapterFactory): Map<Class<out T>, TypeAdapter<T>> {
    // Builds one adapter per child class, each taken from the chain past skipPast.
    return container.childAnnotationMap.entries
        .map { it.key }
        .associateWith { gson.getDelegateAdapter(skipPast, TypeToken.get(it) as TypeToken<T>) }
}


class PolymorphicTypeAdapterFactory : TypeAdapterFactory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : Any> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        val typePackage = type.rawType.`package`?.name ?: return null
        val canonicalName = type.rawType.canonicalName!!
        // For a type com.x.Outer.Inner in package com.x, this gives
        // com.x.Outer_Inner_PolymorphicDataContainer.
        val containerClassName = "$typePackage.${canonicalName.replace("$typePackage.", "").replace(".", "_")}_PolymorphicDataContainer"
        val containerClass = try {
            type.rawType?.classLoader?.loadClass(containerClassName)
        } catch (e: ClassNotFoundException) {
            null
        } ?: return null
        // The container class needs a no-argument constructor that newInstance can call.
        val container = containerClass.newInstance() as PolymorphicDataContainer<T>

        return PolymorphicTypeAdapter(gson, container.parentClass, container.polymorphic, container.childAnnotationMap, container.childObjectMap, getChildDelegateMap(container, gson, skipPast = this)).nullSafe()
    }

    class PolymorphicTypeAdapter<T : Any>(private val gson: Gson, private val parentClass: Class<T>, private val polymorphic: TypeValueInfo, private val childAnnotationMap: Map<Class<out T>, ChildTypeInfo>, private val childObjectMap: Map<Class<out T>, T?>, private val childDelegateMap: Map<Class<out T>, TypeAdapter<T>>) : TypeAdapter<T>() {
        override fun read(reader: JsonReader): T {
            val jsonObject = TypeAdapters.JSON_ELEMENT.read(reader).asJsonObject

            // A blank default type value counts as no default.
            val defaultTypeValue = polymorphic.typeValue.nullIfBlank()
            var defaultSubclass = findSubclassByPolymorphicType(childAnnotationMap, defaultTypeValue)
            val typeKey = polymorphic.propertyName

            // Only string, number or boolean primitives count as a type name, taken in string
            // form, so 3 is read as "3". Any other value is treated as absent.
            val objectTypeName = (jsonObject[typeKey] as? JsonPrimitive)
                ?.takeIf { it.isString || it.isNumber || it.isBoolean }?.asString

            val polymorphicClass = objectTypeName?.let {
                // A known type name picks its child; an unknown name falls back to the default
                // child and throws when there is none.
                when {
                    findSubclassByPolymorphicType(childAnnotationMap, it) != null -> findSubclassByPolymorphicType(childAnnotationMap, it)
                    defaultSubclass != null -> defaultSubclass
                    else -> throw IllegalStateException("No matching subclass with type '$it' or default '$defaultTypeValue' for $parentClass")
                }
            } ?: run {
                // Only nullable parents search the nested keys; otherwise a missing type property
                // can resolve only to the default child.
                if (polymorphic.nullable) {
                    // No type key in the JSON: take the first child whose nested data key holds a non-null value.
                    defaultSubclass = childAnnotationMap
                        .entries
                        .find { pair ->
                            val info = pair.value
                            val childData = jsonObject[getNestedDataKey(info)]
                            // With INTEGER type values, the typeName of each child checked must
                            // parse as an Int, or reading stops with IllegalStateException at that
                            // child.
                            when (polymorphic.typeValueType) {
                                PolymorphicData.TypeValueType.INTEGER -> {
                                    try {
                                        info.typeName.toInt()
                                    } catch (e: NumberFormatException) {
                                        val msg = "A 'typeValueType' of 'INTEGER' was " +
                                            "specified but the value of '${info.typeName}` " +
                                            "cannot be represented as an Int."
                                        throw IllegalStateException(msg)
                                    }
                                }
                                else -> null
                            }
                            // A key that is present but holds JSON null does not count, so
                            // {"car":null,"bike":{}} selects the bike child.
                            childData != null && !childData.isJsonNull
                        }?.key ?: defaultSubclass
                }
                defaultSubclass ?: run {
                    throw IllegalStateException("Neither a key matching '$typeKey' nor a default '$defaultTypeValue' have been found. Check that the 'typeKey' for $parentClass is correct or supply a valid default.")
                }
            }

            // A child with a ready-made object in childObjectMap is returned as that object,
            // without its fields being read.
            childObjectMap[polymorphicClass]?.let {
                return it
            }

            // Flattening changes jsonObject in place before the delegate parses it.
            flattenIfNecessary(jsonObject, polymorphic, childAnnotationMap[polymorphicClass]!!)
            val delegate = childDelegateMap[polymorphicClass]!!

            if (delegate is PolymorphicTypeAdapter) {
                throw IllegalStateException("Nested Polymorphic types are not currently supported.")
            }

            return delegate.fromJsonTree(jsonObject)
        }

        override fun write(writer: JsonWriter, value: T) {
            val childClass = value.javaClass

            // The lookup uses the exact runtime class, so an instance of a class not listed as a
            // child fails at the !! with a NullPointerException.
            val delegate = childDelegateMap[childClass]!!
            val jsonTree = delegate.toJsonTree(value).asJsonObject

            val copy = toNestedJsonObjectIfNecessary(jsonTree, polymorphic, childAnnotationMap[childClass]!!)
            val child = childAnnotationMap[childClass]!!
            val typeName = child.typeName
            val childTypeValue = when (polymorphic.typeValueType) {
                // An INTEGER type value needs a typeName that parses as an Int; otherwise toInt
                // throws NumberFormatException.
                PolymorphicData.TypeValueType.INTEGER -> JsonPrimitive(typeName.toInt())
                PolymorphicData.TypeValueType.STRING -> JsonPrimitive(typeName)
            }
            val polymorphicDataTypeVal = polymorphic.typeValue.nullIfBlank()
            if (polymorphic.propertyName.isNotEmpty()) {
                // The type property is added only when the parent is not nullable and the tree
                // holds no non-null value under it, so a value the delegate already wrote is kept.
                if (!polymorphic.nullable && copy[polymorphic.propertyName].let { it == null || it.isJsonNull }) {
                    if (typeName == polymorphicDataTypeVal) {
                        polymorphic.javaClass
                    }
                    // "true"/"false" type names are written as JSON booleans.
                    copy.add(polymorphic.propertyName, typeName.toBooleanStrictOrNull()?.let { JsonPrimitive(it) } ?: childTypeValue)
                }
            }

            gson.toJson(copy, writer)
        }
    }
}
