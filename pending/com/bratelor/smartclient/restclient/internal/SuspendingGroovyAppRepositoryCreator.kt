/*
 * Supplies a GroovyAppRepository through the () -> GroovyAppRepository function type. Each call
 * creates GroovyAppApi from the elder instance and hands it to t_2.a. It then returns what
 * RepositoryFactory.init gives for a new repository and the repositories list.
 */
package com.bratelor.smartclient.restclient.internal

import androidx.appcompat.app.t_2
import com.bratelor.smartclient.restclient.internal.retrofit.Retrofits
import groovyapp.GroovyAppApi
import groovyapp.GroovyAppRepository
import com.bratelor.smartclient.common.cache.CacheClearable as Repository

internal class SuspendingGroovyAppRepositoryCreator(private val retrofits: Retrofits,
                                           private val repositories: List<Repository>) : () -> GroovyAppRepository {
    override fun invoke(): GroovyAppRepository {
        t_2.a(retrofits.elder.create(GroovyAppApi::class.java))
        return RepositoryFactory.init(GroovyAppRepository(null), repositories)
    }
}
