/*
 * Subclass of AutomationActionDisplay_PolymorphicDataContainer that adds no members of its own.
 */
package com.bratelor.smartclient.restclient.model.device.presentation.common.automation

class AutomationActionDisplay_DynamicList_PolymorphicDataContainer : AutomationActionDisplay_PolymorphicDataContainer()
