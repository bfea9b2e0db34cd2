/*
 * Adds nothing to BaseGuard, giving any object its null and membership checks.
 */
package guards;

public class ObjectGuard extends BaseGuard<Object> {
   public ObjectGuard(Object value) {
      super(value);
   }
}
