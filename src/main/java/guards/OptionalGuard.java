/*
 * Checks an Optional's content only when present and a String.
 */
package guards;

import java.util.Optional;

public class OptionalGuard<T> extends BaseGuard<Optional<T>> {
   public OptionalGuard(Optional<T> value) {
      super(value);
   }

   public void againstWhitespaceIfValuePresent(String message, Object... arguments) {
      value.ifPresent(aValue -> {
         if (aValue instanceof String stringValue) {
            // Empty Optionals and non-String contents pass unchecked; "  " trims to empty and
            // throws.
            against(() -> stringValue.trim().isEmpty(), message, arguments);
         }
      });
   }
}
