/*
 * Abstract base whose subclasses expose their current value through getValue().
 */
package com.bratelor.smartclient.common.state;

public abstract class State {
    public abstract Object getValue();
}
