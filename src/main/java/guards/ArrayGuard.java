/*
 * Rejects a zero-length array through BaseGuard's throwing check; a null array fails with
 * NullPointerException instead.
 */
package guards;

public class ArrayGuard extends BaseGuard<Object[]> {
   public ArrayGuard(Object[] value) {
      super(value);
   }

   public void againstEmpty(String message, Object... arguments) {
      against(() -> value.length == 0, message, arguments);
   }
}
