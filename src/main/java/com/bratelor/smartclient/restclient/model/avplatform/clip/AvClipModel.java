/*
 * An abstract base class with no members, so only subclasses can be instantiated.
 */
package com.bratelor.smartclient.restclient.model.avplatform.clip;

public abstract class AvClipModel {
}
