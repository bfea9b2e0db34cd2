/*
 * Checks three command-line arguments in turn with chained guards, then prints either a
 * confirmation or the message of the first failure.
 */
import guards.exception.ValidationException;

import static guards.Guard.guard;

// Run after the build: java -cp target/classes example/GuardExample.java NAME COUNTRY AGE
public class GuardExample {
   public static void main(String[] args) {
      try {
         guard(args[0]).againstNullOrWhitespace(ValidationException.NULL_OR_EMPTY, "name");
         guard(args[1]).againstInvalidIsoCountryCode(ValidationException.INVALID_COUNTRY_CODE, args[1]);
         // A non-numeric age makes Integer.valueOf throw NumberFormatException before the guard
         // runs, and the same catch prints its message.
         guard(Integer.valueOf(args[2])).againstStrictlyNegative(ValidationException.NOT_NEGATIVE, "age", args[2]);
         System.out.println("Input is valid");
      } catch (ValidationException | NumberFormatException e) {
         System.out.println(e.getMessage());
      }
   }
}
