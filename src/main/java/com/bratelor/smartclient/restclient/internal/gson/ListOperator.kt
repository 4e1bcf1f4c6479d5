/*
 * Two list operators, each carrying the string code IN or NIN.
 */
package com.bratelor.smartclient.restclient.internal.gson

internal enum class ListOperator(val value: String) {
    IN("IN"),
    NOT_IN("NIN");
}
