/*
 * Defines a LoginAction without fields whose instances all count as equal: equals accepts any
 * StartLocalLogin, hashCode is a constant, and toString reports a fixed requestCode of 0.
 */
package com.bratelor.smartclient.restclient.internal.auth.activity;

public final class StartLocalLogin extends LoginAction {
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StartLocalLogin)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(0);
    }

    @Override
    public final String toString() {
        return "StartLocalLogin(requestCode=0)";
    }
}
