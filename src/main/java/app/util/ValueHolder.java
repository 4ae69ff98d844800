/*
 * Wraps the Config2 taken from a ParserState's data field and gives it value-based equals and
 * hashCode.
 */
package app.util;

import app.parsing.ParserState;

import java.util.Arrays;

public final class ValueHolder {
   public final Config2 value;

   public ValueHolder(ParserState state) {
      // Non-null data of any other type makes the constructor throw ClassCastException.
      this.value = (Config2) state.data;
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof ValueHolder)) {
         return false;
      } else {
         ValueHolder holder = (ValueHolder) other;
         // Equality rests on comparing value through Grid.areEqual, plus three further
         // Grid.areEqual calls on constant nulls.
         return Grid.areEqual(this.value, holder.value) && Grid.areEqual(null, null) && Grid.areEqual(null, null) && Grid.areEqual(null, null);
      }
   }

   @Override
   public final int hashCode() {
      // Hashes a four-slot array that has three fixed nulls, so a null value gives 923521, which
      // is 31 to the fourth power.
      return Arrays.hashCode(new Object[]{this.value, null, null, null});
   }
}
