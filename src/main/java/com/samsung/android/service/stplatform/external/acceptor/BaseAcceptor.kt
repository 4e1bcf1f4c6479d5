/*
 * Base ContentProvider for acceptors that serve requests only through call(). onCreate builds the
 * use-case provider and, from its policy and preference use cases, the access permission checker
 * that subclasses consult. The standard query, getType, insert, delete and update entry points are
 * final and answer with null or zero, so subclasses cannot open table-style access.
 */
package com.samsung.android.service.stplatform.external.acceptor

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import app.usecase.ServiceUseCaseProvider
import com.samsung.android.service.stplatform.external.util.checker.AccessPermissionChecker

abstract class BaseAcceptor : ContentProvider() {

    /**
     * Assigned only in onCreate, so reading either field before the provider is created throws an
     * uninitialized-property error.
     */
    internal lateinit var dependencyInjector: ServiceUseCaseProvider
    internal lateinit var accessPermissionChecker: AccessPermissionChecker

    /**
     * Always reports success; requireContext throws if the provider has no context attached.
     */
    final override fun onCreate(): Boolean {
        requireContext().let { context ->
            dependencyInjector = ServiceUseCaseProvider(context)
            val initializeScpmUseCase = dependencyInjector.getPolicyUseCase()
            val policyRepository = dependencyInjector.getPreferenceUseCase()
            accessPermissionChecker = AccessPermissionChecker(initializeScpmUseCase, policyRepository)
        }
        return true
    }

    /**
     * Final with a null cursor, so no subclass can serve rows through query.
     */
    final override fun query(
        uri: Uri,
        projection: Array<out String?>?,
        selection: String?,
        selectionArgs: Array<out String?>?,
        sortOrder: String?,
    ): Cursor? {
        return null
    }

    final override fun getType(uri: Uri): String? {
        return null
    }

    final override fun insert(
        uri: Uri,
        values: ContentValues?,
    ): Uri? {
        return null
    }

    final override fun delete(
        uri: Uri,
        selection: String?,
        selectionArgs: Array<out String?>?,
    ): Int {
        return 0
    }

    final override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<out String?>?,
    ): Int {
        return 0
    }

}
