/*
 * Tests the number guards, each named after the values it refuses: signs, closed and open ranges,
 * one-sided thresholds and inequality to an expected value. Every case puts one passing and one
 * failing call on the same bound, and the failure's message is checked in full.
 */
package guards;

import org.junit.jupiter.api.Test;

import java.math.BigDecimal;

import static guards.Guard.guard;
import static guards.GuardTest.fails;
import static guards.exception.ValidationException.*;

// The passing values of the strict guards and the failing values of the others sit on the bound.
class NumberGuardTest {
   @Test
   void refusesASign() {
      // againstStrictlyPositive refuses only values above zero, so 0 passes. againstZeroOrPositive
      // also refuses 0, so only negatives pass.
      guard(0).againstStrictlyPositive(INVALID, "n", 0);
      guard(-1).againstZeroOrPositive(INVALID, "n", -1);
      guard(0).againstStrictlyNegative(NOT_NEGATIVE, "n", 0);
      guard(1).againstZeroOrNegative(NOT_ZERO_NEGATIVE, "n", 1);
      fails("n is invalid: 1", () -> guard(1).againstStrictlyPositive(INVALID, "n", 1));
      fails("n is invalid: 0", () -> guard(0).againstZeroOrPositive(INVALID, "n", 0));
      fails("n cannot be negative: -1", () -> guard(-1).againstStrictlyNegative(NOT_NEGATIVE, "n", -1));
      fails("n cannot be zero or negative: 0", () -> guard(0).againstZeroOrNegative(NOT_ZERO_NEGATIVE, "n", 0));
   }

   @Test
   void refusesARange() {
      // againstBetween refuses the closed range, so 1 and 5 fail and 6 passes.
      // againstStrictlyBetween excludes both ends, so 1 and 5 pass and 3 fails.
      guard(6).againstBetween(1, 5, INVALID, "n", 6);
      guard(1).againstStrictlyBetween(1, 5, INVALID, "n", 1);
      guard(5).againstStrictlyBetween(1, 5, INVALID, "n", 5);
      fails("n is invalid: 1", () -> guard(1).againstBetween(1, 5, INVALID, "n", 1));
      fails("n is invalid: 5", () -> guard(5).againstBetween(1, 5, INVALID, "n", 5));
      fails("n is invalid: 3", () -> guard(3).againstStrictlyBetween(1, 5, INVALID, "n", 3));
   }

   @Test
   void refusesOneSideOfAThreshold() {
      // The strict variants leave the threshold itself alone: againstStrictlyLowerThan(5) lets 5
      // through and refuses 4, while againstLowerThan(5) refuses 5.
      guard(6).againstLowerThan(5, INVALID, "n", 6);
      guard(5).againstStrictlyLowerThan(5, INVALID, "n", 5);
      guard(4).againstHigherThan(5, INVALID, "n", 4);
      guard(5).againstStrictlyHigherThan(5, INVALID, "n", 5);
      fails("n is invalid: 5", () -> guard(5).againstLowerThan(5, INVALID, "n", 5));
      fails("n is invalid: 4", () -> guard(4).againstStrictlyLowerThan(5, INVALID, "n", 4));
      fails("n is invalid: 5", () -> guard(5).againstHigherThan(5, INVALID, "n", 5));
      fails("n is invalid: 6", () -> guard(6).againstStrictlyHigherThan(5, INVALID, "n", 6));
   }

   @Test
   void requiresANumber() {
      guard(2).againstNotEqualTo(2, NOT_EQUAL, "n", 2);
      // The last argument fills the message with the expected value 2, not the checked value 3.
      fails("n expected to equal 2", () -> guard(3).againstNotEqualTo(2, NOT_EQUAL, "n", 2));
   }

   @Test
   void comparesNumbersOfDifferentTypesByValue() {
      // Double 2.0 and BigDecimal 2.00 count as equal, so values are compared numerically and not
      // with equals, which tells apart types and BigDecimal scales.
      guard(2.0).againstNotEqualTo(new BigDecimal("2.00"), NOT_EQUAL, "n", 2);
      // A float 1.5 is compared with a long 1 and found higher.
      fails("n is invalid: 1.5", () -> guard(1.5f).againstStrictlyHigherThan(1L, INVALID, "n", 1.5));
   }
}
