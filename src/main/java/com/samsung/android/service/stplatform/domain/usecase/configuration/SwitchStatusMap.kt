/*
 * Holds one shared map, reached through instance, from String keys to HashMap values; the
 * overrides turn non-String keys and non-HashMap values into null, false or the default.
 */
package com.samsung.android.service.stplatform.domain.usecase.configuration

internal class SwitchStatusMap private constructor() :
    HashMap<Any?, Any?>() {

    companion object {
        val instance = SwitchStatusMap()
    }


    override fun remove(key: Any?): Any? {
        if (key !is String) return null
        return super.remove(key)
    }


    override fun remove(key: Any?, value: Any?): Boolean {
        if (key !is String) return false
        if (value !is HashMap<*, *>) return false
        return super.remove(key, value)
    }


    override fun containsKey(key: Any?): Boolean {
        if (key !is String) return false
        return super.containsKey(key)
    }

    override fun containsValue(value: Any?): Boolean {
        if (value !is HashMap<*, *>) return false
        return super.containsValue(value)
    }


    /**
     * Reading a missing String key inserts and returns an empty HashMap, so containsKey is true
     * afterwards; a stored value that is not a HashMap makes the cast throw ClassCastException.
     */
    override fun get(key: Any?): Any? {
        if (key !is String) return null
        // Creates and stores an empty map for a missing key
        var map = super.get(key) as HashMap<*, *>?
        if (map == null) {
            map = HashMap<String, String>()
            put(key, map)
        }
        return map
    }

    /**
     * Unlike get, this never inserts an entry for a missing key.
     */
    override fun getOrDefault(key: Any?, defaultValue: Any?): Any? {
        if (key !is String) return defaultValue
        return super.getOrDefault(key, defaultValue)
    }
}
