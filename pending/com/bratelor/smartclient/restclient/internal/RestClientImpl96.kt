package com.bratelor.smartclient.restclient.internal

import com.bratelor.smartclient.restclient.internal.user.UserRepository

/**
 * Returns a function that obtains the user repository from [core] only when it is invoked.
 */
internal fun usersProvider(core: RestClientCore): () -> UserRepository =
    { core.repositoryProvider.users() }
