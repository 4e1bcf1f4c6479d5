/*
 * Keeps the application context and scheduler manager and builds the embedded hub controller
 * lazily on first access; the factory can return null, so that controller is nullable.
 */
package com.bratelor.smartclient.manager.hubedge

import android.app.Application
import android.content.Context
import com.bratelor.smartclient.manager.hubedge.embedded.EmbeddedHubControllerFactory
import com.bratelor.smartclient.manager.scheduler.SchedulerManager

class HubEdgeManagerImpl(context: Application, schedulerManager: SchedulerManager) {
	
	private val context: Context = context
	private val schedulerManager: SchedulerManager = schedulerManager
	
	private val embeddedHubController by lazy {
		EmbeddedHubControllerFactory.getOrNull(this.context, this.schedulerManager)
	}
	
}
