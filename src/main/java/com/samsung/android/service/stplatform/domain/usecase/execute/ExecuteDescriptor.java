/*
 * Abstract base whose subclasses each supply a name through getName.
 */
package com.samsung.android.service.stplatform.domain.usecase.execute;

public abstract class ExecuteDescriptor {

    public abstract String getName();

}
