/*
 * Checks an iterable for null, emptiness or an exact element count, with one message for every
 * failure.
 */
package guards;

import java.util.stream.StreamSupport;

public class IterableGuard extends BaseGuard<Iterable<?>> {
   public IterableGuard(Iterable<?> value) {
      super(value);
   }

   public void againstNullOrEmpty(String message, Object... arguments) {
      againstNull(message, arguments);
      // Runs only after againstNull has passed, so value is non-null here.
      against(() -> !value.iterator().hasNext(), message, arguments);
   }

   public void againstUnexpectedSize(int expected, String message, Object... arguments) {
      againstNull(message, arguments);
      // Counts by walking every element: a list of three with expected 2 throws.
      against(() -> StreamSupport.stream(value.spliterator(), false).count() != expected, message, arguments);
   }
}
