package com.bratelor.smartclient.restclient.operation.voiceassistant

/** The VoiceAssistantPluginOperations operations that the REST client delegates to its repository; the group declares no calls. */
interface VoiceAssistantPluginOperations
