/*
 * An empty interface; implementing it adds no methods to a class.
 */
package com.bratelor.smartclient.restclient.internal.rule;

public interface RuleMarker {

}
