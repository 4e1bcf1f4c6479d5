/*
 * Models the rules of a filter query as a closed set of typed value comparisons. Rule is a sealed
 * hierarchy of ten data-class cases, each pairing an equal, not-equal, in-list or not-in-list test
 * with String or Int values, while Boolean has only equal and not-equal. Every case holds a single
 * value property and is Serializable, and the Gson adapter named in the annotations reads and
 * writes each of them.
 */
package com.bratelor.smartclient.restclient.internal.sse.model

import com.google.gson.annotations.JsonAdapter
import com.bratelor.smartclient.restclient.internal.gson.QueryItemRuleTypeAdapter
import java.io.Serializable

internal class SseSinkFilter {

    class Query {

        class Item {
            /**
             * The adapter is put on the sealed base and on every case, so Gson uses it whether a
             * field is declared as Rule or as one concrete case.
             */
            @JsonAdapter(
                QueryItemRuleTypeAdapter::class
            )
            /**
             * Because Rule is sealed, all of its subclasses are declared here, so a when over Rule
             * can be exhaustive without an else branch, and adding a case makes such a when stop
             * compiling until it handles the new case.
             */
            sealed class Rule : Serializable {

                companion object {
                    /**
                     * Sets the Java serialization version for the base class only;
                     * serialVersionUID is read per class and is not inherited, which is why each
                     * case declares its own.
                     */
                    private const val serialVersionUID: Long = 1
                }


                @JsonAdapter(QueryItemRuleTypeAdapter::class)
                data class EqualToString(val value: String) : Rule() {
                    companion object {
                        private const val serialVersionUID: Long = 1
                    }
                }

                @JsonAdapter(QueryItemRuleTypeAdapter::class)
                data class NotEqualToString(val value: String) : Rule() {
                    companion object {
                        private const val serialVersionUID: Long = 1
                    }
                }

                /**
                 * Data-class equality compares list contents, so InStringList(listOf("a", "b"))
                 * equals another rule with the same elements in the same order, but not one
                 * holding listOf("b", "a").
                 */
                @JsonAdapter(QueryItemRuleTypeAdapter::class)
                data class InStringList(val value: List<String>) : Rule() {
                    companion object {
                        private const val serialVersionUID: Long = 1
                    }
                }

                @JsonAdapter(QueryItemRuleTypeAdapter::class)
                data class NotInStringList(val value: List<String>) : Rule() {
                    companion object {
                        private const val serialVersionUID: Long = 1
                    }
                }

                @JsonAdapter(QueryItemRuleTypeAdapter::class)
                data class EqualToInteger(val value: Int) : Rule() {
                    companion object {
                        private const val serialVersionUID: Long = 1
                    }
                }

                @JsonAdapter(QueryItemRuleTypeAdapter::class)
                data class NotEqualToInteger(val value: Int) : Rule() {
                    companion object {
                        private const val serialVersionUID: Long = 1
                    }
                }

                @JsonAdapter(QueryItemRuleTypeAdapter::class)
                data class InIntegerList(val value: List<Int>) : Rule() {
                    companion object {
                        private const val serialVersionUID: Long = 1
                    }
                }

                @JsonAdapter(QueryItemRuleTypeAdapter::class)
                data class NotInIntegerList(val value: List<Int>) : Rule() {
                    companion object {
                        private const val serialVersionUID: Long = 1
                    }
                }

                /**
                 * Boolean has no list cases, only equality and its negation.
                 */
                @JsonAdapter(QueryItemRuleTypeAdapter::class)
                data class EqualToBoolean(val value: Boolean) : Rule() {
                    companion object {
                        private const val serialVersionUID: Long = 1
                    }
                }

                @JsonAdapter(QueryItemRuleTypeAdapter::class)
                data class NotEqualToBoolean(val value: Boolean) : Rule() {
                    companion object {
                        private const val serialVersionUID: Long = 1
                    }
                }
            }
        }


    }

}
