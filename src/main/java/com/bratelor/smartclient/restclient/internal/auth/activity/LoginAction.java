/*
 * Declares an empty abstract base that LoginCancel and StartLocalLogin extend.
 */
package com.bratelor.smartclient.restclient.internal.auth.activity;

public abstract class LoginAction {}
