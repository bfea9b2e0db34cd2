/*
 * Holds the value under test and turns a failing condition into a ValidationException built from
 * the caller's message pattern and arguments; every subclass check goes through against.
 */
package guards;

import guards.exception.ValidationException;

import java.util.Collection;
import java.util.Objects;
import java.util.function.BooleanSupplier;

public class BaseGuard<T> {
   protected final T value;

   public BaseGuard(T value) {
      this.value = value;
   }

   /**
    * A true result from the tester means the value is rejected; the tester runs once, immediately.
    */
   protected void against(BooleanSupplier tester, String message, Object... arguments) {
      if (tester.getAsBoolean()) {
         throw new ValidationException(message, arguments);
      }
   }

   public void againstNull(String message, Object... arguments) {
      against(() -> Objects.isNull(value), message, arguments);
   }

   /**
    * Membership is decided by the collection's contains, usually equals.
    */
   public void againstAbsenceIn(Collection<T> collection, String message, Object... arguments) {
      against(() -> !collection.contains(value), message, arguments);
   }
}
