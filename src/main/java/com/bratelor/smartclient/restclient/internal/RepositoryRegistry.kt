package com.bratelor.smartclient.restclient.internal

import com.bratelor.smartclient.common.cache.CacheClearable

/**
 * A repository joins the core's list of repositories, whose caches are cleared together, and is
 * handed back. Its callers name this one step in four ways: registerRepository,
 * RepositoryFactory.register, register and wrappedFrom.
 */
internal fun <T : CacheClearable> registerRepository(repository: T, repositories: List<CacheClearable>): T {
    (repositories as MutableList<CacheClearable>).add(repository)
    return repository
}

internal object RepositoryFactory {
    fun <T : CacheClearable> register(repository: T, repositories: List<CacheClearable>): T =
        registerRepository(repository, repositories)
}

internal fun <T : CacheClearable> List<CacheClearable>.register(repository: T): T = registerRepository(repository, this)

internal fun <T : CacheClearable> T.register(repositories: List<CacheClearable>): T = registerRepository(this, repositories)

internal fun <T : CacheClearable> T.wrappedFrom(repositories: List<CacheClearable>): T = registerRepository(this, repositories)
