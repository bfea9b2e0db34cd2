/*
 * Static entry point that picks a typed guard by the argument's compile-time type: numbers,
 * strings, iterables, arrays and optionals get their own guard, anything else ObjectGuard, so an
 * Object-typed variable holding a String lands there.
 */
package guards;

import java.util.Optional;

public class Guard {
   public static <T extends Number> NumberGuard guard (T value) {
      return new NumberGuard(value);
   }

   public static StringGuard guard (String value) {
      return new StringGuard(value);
   }

   public static IterableGuard guard (Iterable<?> value) {
      return new IterableGuard(value);
   }

   public static ArrayGuard guard (Object[] value) {
      return new ArrayGuard(value);
   }

   public static ObjectGuard guard (Object value) {
      return new ObjectGuard(value);
   }

   public static <T> OptionalGuard<T> guard(Optional<T> value) {
      return new OptionalGuard<>(value);
   }

   private Guard() {}
}
