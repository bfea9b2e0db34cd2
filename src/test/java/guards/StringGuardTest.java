/*
 * Tests the string guards: blank text, trimmed length bounds, pattern search, date parsing, enum
 * names and ISO country codes. Each test passes one value and checks the exact message of a
 * refused one through the shared fails helper.
 */
package guards;

import org.junit.jupiter.api.Test;

import java.util.regex.Pattern;

import static guards.Guard.guard;
import static guards.GuardTest.fails;
import static guards.exception.ValidationException.*;
import static java.time.format.DateTimeFormatter.ISO_LOCAL_DATE;

class StringGuardTest {
   /**
    * The enum has one constant, so RED in some letter case is the only name that can pass.
    */
   enum Color { RED }

   @Test
   void refusesBlankText() {
      guard("Ada").againstNullOrWhitespace(NULL_OR_EMPTY, "name");
      // null, empty and whitespace-only text all give the same NULL_OR_EMPTY message.
      for (String blank : new String[] {null, "", "  "}) {
         fails("name cannot be null or empty", () -> guard(blank).againstNullOrWhitespace(NULL_OR_EMPTY, "name"));
      }
   }

   @Test
   void boundsTheLengthOfTrimmedText() {
      // Length is measured after trimming: "  abc  " counts 3 and meets both bounds of 3, while "
      // ab  " counts 2 and is too short.
      guard("  abc  ").againstTooLengthy(3, MAX_LENGTH, "name", 3);
      guard("  abc  ").againstTooShort(3, MIN_LENGTH, "name", 3);
      fails("name cannot be longer than max allowed: 3", () -> guard("abcd").againstTooLengthy(3, MAX_LENGTH, "name", 3));
      fails("name cannot be shorter than minimum allowed: 3", () -> guard("  ab  ").againstTooShort(3, MIN_LENGTH, "name", 3));
   }

   @Test
   void requiresThePatternToBeFoundInTheText() {
      Pattern digits = Pattern.compile("\\d+");
      // The pattern only has to occur somewhere in the text, so "ab12" passes although it begins
      // with letters.
      guard("ab12").againstPatternMismatch(digits, INVALID_REGEX, "code", digits);
      fails("code does not conform to required format: \\d+", () -> guard("abc").againstPatternMismatch(digits, INVALID_REGEX, "code", digits));
   }

   @Test
   void requiresADate() {
      // 2024 is a leap year, so 29 February parses, and the same day in 2023 is refused.
      guard("2024-02-29").againstInvalidDate(ISO_LOCAL_DATE, INVALID, "date", "2024-02-29");
      fails("date is invalid: 2023-02-29", () -> guard("2023-02-29").againstInvalidDate(ISO_LOCAL_DATE, INVALID, "date", "2023-02-29"));
   }

   @Test
   void requiresAnEnumNameLooselyOrInExactCase() {
      // The loose check ignores case, so "red" names RED. The strict check requires the exact
      // constant name and refuses "red".
      guard("red").againstInvalidEnumName(Color.class, INVALID, "color", "red");
      guard("RED").againstStrictlyInvalidEnumName(Color.class, INVALID, "color", "RED");
      fails("color is invalid: blue", () -> guard("blue").againstInvalidEnumName(Color.class, INVALID, "color", "blue"));
      fails("color is invalid: red", () -> guard("red").againstStrictlyInvalidEnumName(Color.class, INVALID, "color", "red"));
   }

   @Test
   void requiresAnIsoCountryCodeInAnyCase() {
      // Lower-case "fr" passes, so the country code is matched regardless of case.
      guard("fr").againstInvalidIsoCountryCode(INVALID_COUNTRY_CODE, "fr");
      fails("zz is not a valid country code (ISO-3166)", () -> guard("zz").againstInvalidIsoCountryCode(INVALID_COUNTRY_CODE, "zz"));
   }
}
