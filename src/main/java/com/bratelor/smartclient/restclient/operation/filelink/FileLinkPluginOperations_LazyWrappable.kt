/*
 * Implements FileLinkPluginOperations, keeping a provider whose result is computed on first read,
 * then reused.
 */
package com.bratelor.smartclient.restclient.operation.filelink

internal class FileLinkPluginOperations_LazyWrappable(private val provider: () -> FileLinkPluginOperations) : FileLinkPluginOperations {

    private val providerValue by lazy { provider() }

}
