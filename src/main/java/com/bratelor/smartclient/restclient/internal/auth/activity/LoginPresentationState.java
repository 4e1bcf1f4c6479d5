package com.bratelor.smartclient.restclient.internal.auth.activity;

/**
 * Where a sign-in or sign-out screen stands (its view models keep one): the states such as
 * ShowWebView, DismissLogin and RetryLoginAction extend it.
 */
public abstract class LoginPresentationState {}
