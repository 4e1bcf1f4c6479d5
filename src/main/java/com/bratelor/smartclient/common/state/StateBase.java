/*
 * Empty abstract base class with only a public no-argument constructor.
 */
package com.bratelor.smartclient.common.state;

public abstract class StateBase {
    public StateBase() {
    }
}
