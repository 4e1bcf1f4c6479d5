package com.bratelor.smartclient.common.lottie.model

import java.io.Serializable

/**
 * Contains the data required for IoT Device icon animations
 */
data class LottieIconData(
    private val iconUrl: String,
    private val currentState: LottieIconData.StateAnimation,
    private val previousState: LottieIconData.StateAnimation?,
    private val transition: LottieIconData.TransitionAnimation?
) : Serializable {

    /**
     * A fixed serialVersionUID keeps stored instances readable across builds while the fields stay
     * compatible. Each nested animation class declares its own for the same reason, since the
     * check is per class.
     */
    companion object {
        private const val serialVersionUID: Long = 1L
    }

    /**
     * Transition animation data for an icon.
     */
    data class TransitionAnimation(
        private val startFrame: Int,
        private val endFrame: Int,
        private val timestampMillis: Long,
        private val type: Type
    ) : Serializable {

        /**
         * Enum constants serialize by name, so renaming one breaks reading older data, while
         * reordering does not.
         */
        enum class Type {
            /**
             * A disconnected device entered the disabled state.
             */
            CONNECT,

            /**
             * An enabled device entered the DISCONNECTED state.
             */
            DISCONNECT,

            /**
             * A disabled device entered the enabled state.
             */
            ACTIVATE,

            /**
             * An enabled device entered the disabled state.
             */
            INACTIVATE,

            /**
             * A device entered a running state.
             */
            RUN,

            /**
             * A device entered a stopped state.
             */
            STOP
        }

        companion object {
            private const val serialVersionUID: Long = 1L
        }
    }

    /**
     * State animation data for an icon
     */
    data class StateAnimation(
        private val startFrame: Int,
        private val endFrame: Int,
        private val timestampMillis: Long,
        private val isLooping: Boolean,
        private val type: Type
    ) : Serializable {

        /**
         * These constants also serialize by name and must keep their names to read older data.
         */
        enum class Type {
            /**
             * A device entered a DISCONNECTED state.
             */
            DISCONNECTED,

            /**
             * A device entered the DISABLED state.
             */
            INACTIVATED,

            /**
             * A device entered the ENABLED state.
             */
            ACTIVATED,

            /**
             * A device transitioned from ACTIVATED state to a non-idle state.
             */
            RUNNING
        }

        companion object {
            private const val serialVersionUID: Long = 1L
        }
    }
}
