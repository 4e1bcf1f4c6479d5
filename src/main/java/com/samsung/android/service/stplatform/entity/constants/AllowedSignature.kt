package com.samsung.android.service.stplatform.entity.constants

import android.content.pm.Signature

/**
 * The signing certificates that a calling package must carry on a user build. The code holds no
 * certificate, so none is listed and on a user build no caller passes the check.
 */
enum class AllowedSignature(val signature: Signature)
