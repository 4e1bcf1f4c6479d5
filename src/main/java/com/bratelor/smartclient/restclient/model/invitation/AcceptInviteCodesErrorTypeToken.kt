package com.bratelor.smartclient.restclient.model.invitation

import com.google.gson.reflect.TypeToken

/**
 * Type token for an invite codes error response
 */
class AcceptInviteCodesErrorTypeToken :
    TypeToken<Any>()
