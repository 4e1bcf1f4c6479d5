package reflect;

import java.util.ArrayList;

/**
 * Contract that exposes an element's members as a raw, untyped ArrayList.
 */
public interface ReflectListProvider extends ReflectElement {
  ArrayList getMembers();
}
