/*
 * Keeps two thread-safe maps of untyped keys and values and empties both when clearCache is
 * called. Each public constructor takes a repository only to pick a Type tag. Every Type branch of
 * clearCache clears the same two maps, so the tag does not change what gets emptied.
 */
package app.cache.historian

import com.bratelor.smartclient.common.cache.CacheClearable
import app.capability.SuspendingCapabilityRepository
import app.installedapp.SuspendingInstalledAppConfigurationRepository
import java.util.concurrent.ConcurrentHashMap

/**
 * Holds two in-memory caches for the repository it was created for.
 */
internal class RepositoryCaches private constructor(private val sourceKind: Type) : CacheClearable {
    /**
     * ConcurrentHashMap rejects null keys and values, so callers must not store null here.
     */
    val primaryCache = ConcurrentHashMap<Any, Any>()
    val secondaryCache = ConcurrentHashMap<Any, Any>()

    /**
     * The repository argument only selects the tag and is not kept.
     */
    constructor(suspendingCapabilityRepository: SuspendingCapabilityRepository) : this(Type.CAPABILITY)

    constructor(suspendingInstalledAppConfigurationRepository: SuspendingInstalledAppConfigurationRepository) :
        this(Type.INSTALLED_APP_CONFIGURATION)

    constructor(suspendingPublicHistorianRepository: SuspendingPublicHistorianRepository) : this(Type.PUBLIC_HISTORIAN)

    override fun clearCache() {
        when (sourceKind) {
            Type.PUBLIC_HISTORIAN -> {
                primaryCache.clear()
                secondaryCache.clear()
            }

            Type.CAPABILITY -> {
                primaryCache.clear()
                secondaryCache.clear()
            }

            Type.INSTALLED_APP_CONFIGURATION -> {
                primaryCache.clear()
                secondaryCache.clear()
            }
        }
    }

    enum class Type {
        PUBLIC_HISTORIAN,
        CAPABILITY,
        INSTALLED_APP_CONFIGURATION,
    }
}
