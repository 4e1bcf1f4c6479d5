/*
 * Wires the auth pieces around one ProtoRepository: AuthenticatorKitImpl reads stored auth data
 * from it and forwards requests to SARequester, which writes new auth data back.
 * provideSARequester must run first, since its result feeds provideAuthenticatorKit.
 */
package com.samsung.android.service.stplatform.data.di

import android.content.Context
import com.samsung.android.service.stplatform.data.datasource.remote.auth.AuthenticatorKitImpl
import com.samsung.android.service.stplatform.data.datasource.remote.auth.SARequester
import kotlinx.coroutines.flow.first
import repository.ProtoRepository

object AuthModule {
    fun provideAuthenticatorKit(
        protoRepository: ProtoRepository,
        saRequester: SARequester,
    ): AuthenticatorKitImpl {
        return AuthenticatorKitImpl(
            { protoRepository.authData.first() },
            { value -> saRequester.request(value) }
        )
    }

    fun provideSARequester(
        context: Context,
        protoRepository: ProtoRepository,
    ): SARequester {
        return SARequester(
            context,
            { authData -> protoRepository.updateAuthData(authData) }
        )
    }
}
