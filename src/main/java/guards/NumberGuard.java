/*
 * Rejects numbers by comparing them with zero or given bounds after converting each operand to
 * BigDecimal from its toString text, so mixed types such as Integer and Double compare exactly;
 * each method names the range that throws.
 */
package guards;

import java.math.BigDecimal;

public class NumberGuard extends BaseGuard<Number> {
   public NumberGuard(Number value) {
      super(value);
   }

   public void againstStrictlyPositive(String message, Object... arguments) {
      against(() -> bigDecimal(value).compareTo(BigDecimal.ZERO) > 0, message, arguments);
   }

   public void againstZeroOrPositive(String message, Object... arguments) {
      against(() -> bigDecimal(value).compareTo(BigDecimal.ZERO) >= 0, message, arguments);
   }

   public void againstStrictlyNegative(String message, Object... arguments) {
      against(() -> bigDecimal(value).compareTo(BigDecimal.ZERO) < 0, message, arguments);
   }

   public void againstZeroOrNegative(String message, Object... arguments) {
      against(() -> bigDecimal(value).compareTo(BigDecimal.ZERO) <= 0, message, arguments);
   }

   /**
    * Inclusive at both ends: with low 1 and high 10, a value of 10 throws. Both comparisons run at
    * once, before against is called.
    */
   public void againstBetween(Number low, Number high, String message, Object... arguments) {
      boolean atLeastLow = bigDecimal(value).compareTo(bigDecimal(low)) >= 0;
      boolean atMostHigh = bigDecimal(value).compareTo(bigDecimal(high)) <= 0;
      against(() -> atLeastLow && atMostHigh, message, arguments);
   }

   /**
    * Exclusive ends: with low 1 and high 10, 10 passes and 9.5 throws.
    */
   public void againstStrictlyBetween(Number low, Number high, String message, Object... arguments) {
      boolean aboveLow = bigDecimal(value).compareTo(bigDecimal(low)) > 0;
      boolean belowHigh = bigDecimal(value).compareTo(bigDecimal(high)) < 0;
      against(() -> aboveLow && belowHigh, message, arguments);
   }

   /**
    * Equality also throws: threshold 5 rejects 5 as well as 4.
    */
   public void againstLowerThan(Number threshold, String message, Object... arguments) {
      against(() -> bigDecimal(value).compareTo(bigDecimal(threshold)) <= 0, message, arguments);
   }

   public void againstStrictlyLowerThan(Number threshold, String message, Object... arguments) {
      against(() -> bigDecimal(value).compareTo(bigDecimal(threshold)) < 0, message, arguments);
   }

   /**
    * Equality also throws: threshold 5 rejects 5 as well as 6.
    */
   public void againstHigherThan(Number threshold, String message, Object... arguments) {
      against(() -> bigDecimal(value).compareTo(bigDecimal(threshold)) >= 0, message, arguments);
   }

   public void againstStrictlyHigherThan(Number threshold, String message, Object... arguments) {
      against(() -> bigDecimal(value).compareTo(bigDecimal(threshold)) > 0, message, arguments);
   }

   /**
    * compareTo ignores scale, so 2 and 2.0 count as equal and pass.
    */
   public void againstNotEqualTo(Number expected, String message, Object... arguments) {
      against(() -> bigDecimal(value).compareTo(bigDecimal(expected)) != 0, message, arguments);
   }

   /**
    * Parsing the printed text keeps a Double such as 0.1 as 0.1 rather than its binary expansion;
    * NaN or Infinity text throws NumberFormatException, and null throws NullPointerException.
    */
   private static BigDecimal bigDecimal(Number number) {
      return new BigDecimal(number.toString());
   }
}
