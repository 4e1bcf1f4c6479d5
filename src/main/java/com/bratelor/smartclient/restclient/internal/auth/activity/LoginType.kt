/*
 * Names the two ways OauthActivity shows the authorization page.
 */
package com.bratelor.smartclient.restclient.internal.auth.activity

enum class LoginType {
    CUSTOM_TAB,
    WEB_VIEW
}
