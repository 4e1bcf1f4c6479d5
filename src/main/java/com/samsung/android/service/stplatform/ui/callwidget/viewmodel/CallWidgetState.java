/*
 * Empty abstract base type for call-widget states; it declares no members.
 */
package com.samsung.android.service.stplatform.ui.callwidget.viewmodel;

public abstract class CallWidgetState {
}
