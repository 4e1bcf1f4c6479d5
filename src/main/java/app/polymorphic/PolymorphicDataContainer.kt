package app.polymorphic

/**
 * Describes a polymorphic model: its parent class, the JSON key and default that pick the subtype,
 * and each subtype with its type value (and, for object subtypes, the single instance).
 * PolymorphicTypeAdapterFactory loads the container named `<Parent>_PolymorphicDataContainer`.
 */
interface PolymorphicDataContainer<T : Any> {
    val parentClass: Class<T>
    val polymorphic: TypeValueInfo
    val childAnnotationMap: Map<Class<out T>, ChildTypeInfo>
    val childObjectMap: Map<Class<out T>, T?>
}
