/*
 * Declares an empty abstract class with no members or behavior.
 */
package com.samsung.android.service.stplatform.domain.usecase.status;

public abstract class StatusBase {}
