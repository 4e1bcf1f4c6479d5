/*
 * Holds two objects in final fields and gives the pair value equality, with null allowed in either
 * slot.
 */
package app.util4;

import java.util.Objects;

public final class Pair2 {
   public final Object first;
   public final Object second;

   public Pair2(Object f, Object s) {
      super();
      this.first = f;
      this.second = s;
   }

   /**
    * Equal only to another Pair2 whose first and second match under Objects.equals, so two nulls
    * in the same slot match.
    */
   @Override
   public final boolean equals(Object o) {
      boolean isHashEqual;
      if (o instanceof Pair2) {
         isHashEqual = Objects.equals(((Pair2)o).first, this.first) && Objects.equals(((Pair2)o).second, this.second);
         return isHashEqual;
      } else {
         return false;
      }
   }

   /**
    * XORs the two hash codes with null counted as 0, so Pair2(a, b) and Pair2(b, a) hash alike,
    * and a pair of two equal objects hashes to 0.
    */
   @Override
   public final int hashCode() {
      int hashCode = 0;
      int firstCode;
      if (this.first == null) {
         firstCode = 0;
      } else {
         firstCode = this.first.hashCode();
      }

      if (this.second != null) {
         hashCode = this.second.hashCode();
      }

      return firstCode ^ hashCode;
   }

   @Override
   public final String toString() {
      return "Pair{" + this.first + " " + this.second + "}";
   }
}
