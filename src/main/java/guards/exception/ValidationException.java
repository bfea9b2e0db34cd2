/*
 * Unchecked exception whose message MessageFormat builds from a pattern and arguments; the
 * constants are ready patterns where {0} and {1} take the first and second argument.
 */
package guards.exception;

import java.text.MessageFormat;

public class ValidationException extends RuntimeException {
   public static final String NULL = "{0} cannot be null";
   public static final String NULL_OR_EMPTY = "{0} cannot be null or empty";
   public static final String EMPTY = "{0} cannot be empty";
   public static final String INVALID = "{0} is invalid: {1}";
   public static final String INVALID_REGEX = "{0} does not conform to required format: {1}";
   public static final String NOT_NEGATIVE = "{0} cannot be negative: {1}";
   public static final String NOT_ZERO_NEGATIVE = "{0} cannot be zero or negative: {1}";
   public static final String MAX_LENGTH = "{0} cannot be longer than max allowed: {1}";
   public static final String MIN_LENGTH = "{0} cannot be shorter than minimum allowed: {1}";
   public static final String ABSENCE = "{0} absent from {1}";
   public static final String NOT_EQUAL = "{0} expected to equal {1}";
   public static final String INVALID_COUNTRY_CODE = "{0} is not a valid country code (ISO-3166)";

   public ValidationException(String pattern, Object... arguments) {
      // NOT_NEGATIVE with "age" and -3 gives "age cannot be negative: -3"; numbers follow the
      // default locale, so 1234 may print as 1,234, and a single quote in a pattern starts quoted
      // text.
      super(MessageFormat.format(pattern, arguments));
   }
}
