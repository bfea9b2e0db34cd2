/*
 * Validates strings for blankness, trimmed length, regex match, date format, enum constant names
 * and two-letter ISO country codes, throwing ValidationException on the first failure. Only the
 * blank and enum checks test for null first; the others throw NullPointerException on a null
 * value.
 */
package guards;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.Arrays;
import java.util.Locale;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import java.util.regex.Pattern;

public class StringGuard extends BaseGuard<String> {
   public StringGuard(String value) {
      super(value);
   }

   public void againstNullOrWhitespace(String message, Object... arguments) {
      againstNull(message, arguments);
      against(() -> value.trim().isEmpty(), message, arguments);
   }

   /**
    * Length is measured after trim: "  abc  " with max 3 passes.
    */
   public void againstTooLengthy(int maxLength, String message, Object... arguments) {
      against(() -> value.trim().length() > maxLength, message, arguments);
   }

   public void againstTooShort(int minLength, String message, Object... arguments) {
      against(() -> value.trim().length() < minLength, message, arguments);
   }

   /**
    * find accepts a match anywhere, so pattern \d passes "a1b" unless anchored with ^ and $.
    */
   public void againstPatternMismatch(Pattern pattern, String message, Object... arguments) {
      against(() -> !pattern.matcher(value).find(), message, arguments);
   }

   /**
    * Valid means LocalDate.parse with the formatter succeeds; a DateTimeParseException becomes a
    * rejection.
    */
   public void againstInvalidDate(DateTimeFormatter formatter, String message, Object... arguments) {
      against(() -> {
         try {
            LocalDate.parse(value, formatter);
            return false;
         } catch (DateTimeParseException e) {
            return true;
         }
      }, message, arguments);
   }

   /**
    * Case-insensitive: for a constant RED, "red" passes.
    */
   public <E extends Enum<E>> void againstInvalidEnumName(Class<E> enumClass, String message, Object... arguments) {
      againstNull(message, arguments);
      against(enumCheck(enumClass, n -> n.equalsIgnoreCase(value)), message, arguments);
   }

   /**
    * Exact match: "red" throws where "RED" passes.
    */
   public <E extends Enum<E>> void againstStrictlyInvalidEnumName(Class<E> enumClass, String message, Object... arguments) {
      againstNull(message, arguments);
      against(enumCheck(enumClass, n -> n.equals(value)), message, arguments);
   }

   /**
    * The supplier yields true, meaning rejection, when no constant name satisfies the predicate.
    */
   private <E extends Enum<E>> BooleanSupplier enumCheck(Class<E> enumClass, Predicate<String> p) {
      return () -> Arrays.stream(enumClass.getEnumConstants()).map(Enum::name).noneMatch(p);
   }

   public void againstInvalidIsoCountryCode(String message, Object... arguments) {
      // Upper-casing with Locale.ROOT makes "fr" match "FR" regardless of default locale;
      // three-letter codes fail against this alpha-2 set.
      against(() -> !Locale.getISOCountries(Locale.IsoCountryCode.PART1_ALPHA2).contains(value.toUpperCase(Locale.ROOT)), message, arguments);
   }
}
