/*
 * An empty abstract base that the view model classes here extend.
 */
package com.samsung.android.service.stplatform.ui.common.viewmodel;

public abstract class BaseViewModel {
}
