package com.bratelor.smartclient.restclient.operation.tts

/** The TtsOperations operations that the REST client delegates to its repository; the group declares no calls. */
interface TtsOperations
