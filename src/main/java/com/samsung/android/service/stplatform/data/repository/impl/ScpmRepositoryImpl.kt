package com.samsung.android.service.stplatform.data.repository.impl

import android.os.ParcelFileDescriptor
import com.google.gson.Gson
import com.samsung.android.service.stplatform.data.datasource.local.database.policy.PolicyDatabase
import com.samsung.android.service.stplatform.data.datasource.local.database.policy.StkPolicy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.withLock
import scpm.policy.ScpmPolicyProvider

class ScpmRepositoryImpl(
    private val scaConfiguration: ScpmPolicyProvider,
    private val policyDb: PolicyDatabase,
) : BaseRepository() {
    /**
     * Retrieves the latest policies.
     *
     * @return The StkPolicy object containing the latest policies, or null if they cannot be retrieved.
     */
    fun getPoliciesFromScpm(): StkPolicy? =
        runAndLogFailure {
            // It is not suspend, so it runs on the calling thread, and any failure (no policy file
            // from the provider, unreadable JSON) becomes null through getOrNull.
            ParcelFileDescriptor.AutoCloseInputStream(scaConfiguration.getPolicy().descriptor!!).reader()
                .use { Gson().fromJson(it, StkPolicy::class.java) }
        }.getOrNull()

    /**
     * Updates the policy with the provided [policy]
     */
    suspend fun updatePolicy(policy: StkPolicy) =
        callWithContext(Dispatchers.IO) {
            // Unlike the read, this write goes through callWithContext with Dispatchers.IO.
            policyDb.writeLock.withLock { policyDb.insertUpdatedPolicy(policy) }
        }
}
