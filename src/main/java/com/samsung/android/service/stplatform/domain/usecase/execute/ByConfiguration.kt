/*
 * Describes an execution request built from a configuration string, a group id and optional text,
 * push-code and voice messages for a package. As an ExecuteDescriptor its name is the package
 * name, which ExecuteConfigurationUseCase passes to migration and uses as the package for
 * execution, telemetry and the error toast check. Equality, hashing and toString cover all seven
 * fields, so two requests that differ only in one message are distinct.
 */
package com.samsung.android.service.stplatform.domain.usecase.execute

class ByConfiguration(
    val packageName: String,
    val configuration: String,
    val groupId: String,
    val textMessage: String?,
    val pushNotificationCode: String?,
    val voiceMessage: String?,
    val fullVoiceMessage: String?,
) : ExecuteDescriptor() {
    /**
     * The descriptor name is the package name alone, so requests with different configurations for
     * one package share a name.
     */
    override fun getName(): String = packageName

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ByConfiguration) return false

        if (packageName != other.packageName) return false
        if (configuration != other.configuration) return false
        if (groupId != other.groupId) return false
        if (textMessage != other.textMessage) return false
        if (pushNotificationCode != other.pushNotificationCode) return false
        if (voiceMessage != other.voiceMessage) return false
        if (fullVoiceMessage != other.fullVoiceMessage) return false

        return true
    }

    /**
     * Folds each field with the multiplier 31 in the same order that equals compares them, so
     * equal objects always hash alike.
     */
    override fun hashCode(): Int {
        var result = packageName.hashCode()
        result = 31 * result + configuration.hashCode()
        result = 31 * result + groupId.hashCode()
        // A null message adds 0 to the fold, which keeps the hash consistent with equals, where
        // two nulls compare equal.
        result = 31 * result + (textMessage?.hashCode() ?: 0)
        result = 31 * result + (pushNotificationCode?.hashCode() ?: 0)
        result = 31 * result + (voiceMessage?.hashCode() ?: 0)
        result = 31 * result + (fullVoiceMessage?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ByConfiguration(packageName=$packageName, " +
                "configuration=$configuration, " +
                "groupId=$groupId, " +
                "textMessage=$textMessage, " +
                "pushNotificationCode=$pushNotificationCode, " +
                "voiceMessage=$voiceMessage, " +
                "fullVoiceMessage=$fullVoiceMessage)"
    }

}
