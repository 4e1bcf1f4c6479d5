/*
 * Describes the controls of a device detail screen as a sealed, serializable set of immutable data
 * classes. Every variant names the device, location, component and capability it targets, and has
 * a label and an appearance. Each variant holds its shown value in the shared generic State, which
 * adds an icon URL and a status type. Slider, Color and Button hold one command string and Toggle
 * holds two. Enumerated keeps a command in each option, and Value holds none.
 */
package com.bratelor.smartclient.manager.swatch.model

import java.io.Serializable
import rg.Range2

/**
 * Because the class is sealed, every subclass lives in this file, so a `when` over a DetailSwatch
 * can cover all six variants without an else branch.
 */
sealed class DetailSwatch : Serializable {
    data class Slider(
        private val id: String,
        private val deviceId: String,
        private val locationId: String,
        private val componentId: String,
        private val capabilityId: String,
        private val attributeName: String,
        private val label: String,
        private val state: DetailSwatch.State<Details>,
        private val command: String,
        private val unit: String,
        private val appearance: Appearance
    ) : DetailSwatch() {
        companion object {
            /**
             * A private const in a companion object compiles to a private static field on the
             * enclosing class, which is where Java serialization looks for serialVersionUID; every
             * class here uses 1L.
             */
            private const val serialVersionUID = 1L
        }

        enum class Appearance {
            DEFAULT
        }

        /**
         * Current is nullable in both subtypes, so a slider can carry its bounds while no reading
         * is known.
         */
        sealed class Details : Serializable {
            data class Integer(
                private val configuration: Configuration<Int>,
                private val current: Int?
            ) : Details() {
                companion object {
                    private const val serialVersionUID = 1L
                }
            }

            data class Number(
                private val configuration: Configuration<Double>,
                private val current: Double?
            ) : Details() {
                companion object {
                    private const val serialVersionUID = 1L
                }
            }

            companion object {
                private const val serialVersionUID = 1L
            }
        }

        /**
         * The two bounds on T accept both Int and Double, and they keep min, max and step the same
         * type; for example, Configuration(0, 100, 5) pairs with Details.Integer.
         */
        data class Configuration<T>(
            private val min: T,
            private val max: T,
            private val step: T
        ) : Serializable where T : kotlin.Number, T : Comparable<T> {
            companion object {
                private const val serialVersionUID = 1L
            }
        }
    }

    /**
     * Inside this class the bare name State means the nested option class, so the shared wrapper
     * has to be written as DetailSwatch.State.
     */
    data class Enumerated(
        private val id: String,
        private val locationId: String,
        private val deviceId: String,
        private val componentId: String,
        private val capabilityId: String,
        private val attributeName: String,
        private val label: String,
        private val state: DetailSwatch.State<State>,
        private val possibleStates: List<State>,
        private val appearance: Appearance
    ) : DetailSwatch() {
        companion object {
            private const val serialVersionUID = 1L
        }

        enum class Appearance {
            DEFAULT
        }

        /**
         * Unlike Slider and Toggle, which hold their command on the swatch itself, each option
         * holds the command that selects it.
         */
        data class State(
            private val label: String,
            private val isActive: Boolean,
            private val command: String
        ) : Serializable {
            companion object {
                private const val serialVersionUID = 1L
            }
        }
    }

    /**
     * Value holds no command, and its unit may be null, while Slider's unit may not.
     */
    data class Value(
        private val id: String,
        private val deviceId: String,
        private val locationId: String,
        private val componentId: String,
        private val capabilityId: String,
        private val attributeName: String,
        private val label: String,
        private val state: DetailSwatch.State<CurrentValue>,
        private val unit: String?,
        private val appearance: Appearance
    ) : DetailSwatch() {
        companion object {
            private const val serialVersionUID = 1L
        }

        enum class Appearance {
            DEFAULT
        }

        /**
         * Unlike Slider.Details, every subtype here requires a non-null current value.
         */
        sealed class CurrentValue : Serializable {
            data class Integer(private val current: Int) : CurrentValue() {
                companion object {
                    private const val serialVersionUID = 1L
                }
            }

            data class Number(private val current: Double) : CurrentValue() {
                companion object {
                    private const val serialVersionUID = 1L
                }
            }

            /**
             * Only the text form has an isActive flag; the numeric forms hold just the number.
             */
            data class Text(
                private val current: String,
                private val isActive: Boolean
            ) : CurrentValue() {
                companion object {
                    private const val serialVersionUID = 1L
                }
            }

            companion object {
                private const val serialVersionUID = 1L
            }
        }
    }

    data class Color(
        private val id: String,
        private val locationId: String,
        private val deviceId: String,
        private val componentId: String,
        private val capabilityId: String,
        private val attributeName: String,
        private val label: String,
        private val state: DetailSwatch.State<CurrentValue>,
        private val command: String,
        private val hueRange: Range2,
        private val saturationRange: Range2,
        private val appearance: Appearance
    ) : DetailSwatch() {
        companion object {
            private const val serialVersionUID = 1L
        }

        enum class Appearance {
            DEFAULT
        }

        /**
         * Hue and saturation are stored as plain doubles; hueRange and saturationRange are kept
         * beside them on Color.
         */
        data class CurrentValue(
            private val hue: Double,
            private val saturation: Double
        ) : Serializable {
            companion object {
                private const val serialVersionUID = 1L
            }
        }
    }

    /**
     * Button is the only variant without an attributeName, and its star-projected state accepts a
     * wrapper of any value type.
     */
    data class Button(
        private val id: String,
        private val locationId: String,
        private val deviceId: String,
        private val componentId: String,
        private val capabilityId: String,
        private val label: String,
        private val state: DetailSwatch.State<*>,
        private val command: String,
        private val appearance: Appearance
    ) : DetailSwatch() {
        companion object {
            private const val serialVersionUID = 1L
        }

        enum class Appearance {
            DEFAULT
        }
    }

    /**
     * Like Enumerated, this class shadows State with its nested class, so the wrapper type is
     * qualified; onCommand and offCommand are kept as separate strings.
     */
    data class Toggle(
        private val id: String,
        private val deviceId: String,
        private val locationId: String,
        private val componentId: String,
        private val capabilityId: String,
        private val attributeName: String,
        private val label: String,
        private val state: DetailSwatch.State<State>,
        private val onCommand: String,
        private val offCommand: String,
        private val appearance: Appearance
    ) : DetailSwatch() {
        companion object {
            private const val serialVersionUID = 1L
        }

        enum class Appearance {
            DEFAULT
        }

        /**
         * On and Off each hold their own label, so the text for either position comes from the
         * state value.
         */
        sealed class State : Serializable {
            data class On(private val label: String) : State() {
                companion object {
                    private const val serialVersionUID = 1L
                }
            }

            data class Off(private val label: String) : State() {
                companion object {
                    private const val serialVersionUID = 1L
                }
            }

            companion object {
                private const val serialVersionUID = 1L
            }
        }
    }

    /**
     * Because T is declared `out`, a State<Toggle.State.On> can be passed where a
     * State<Toggle.State> is expected.
     */
    data class State<out T>(
        private val value: T,
        private val iconUrl: String,
        private val type: Type
    ) : Serializable {
        /**
         * The type travels with the value, so an ERROR or PENDING state still holds a value and an
         * icon URL.
         */
        enum class Type {
            CURRENT,
            ERROR,
            PENDING
        }

        companion object {
            private const val serialVersionUID = 1L
        }
    }

    companion object {
        private const val serialVersionUID = 1L
    }
}
