/*
 * Tests the guard factory and the guards for objects, iterables, arrays and optionals. Each test
 * pairs a passing call with failing calls whose exact message is checked. The helper fails asserts
 * that a call throws ValidationException and compares its message, and the number and string test
 * classes reuse it. Every message comes from a pattern constant filled with the trailing
 * arguments, so INVALID with "code" and "x1" reads "code is invalid: x1".
 */
package guards;

import guards.exception.ValidationException;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

import java.util.List;
import java.util.Optional;

import static guards.Guard.guard;
import static guards.exception.ValidationException.*;
import static org.junit.jupiter.api.Assertions.*;

class GuardTest {
   /**
    * assertThrows fails the test when nothing is thrown or when another exception type is thrown,
    * so only a ValidationException message reaches the comparison.
    */
   static void fails(String expectedMessage, Executable call) {
      assertEquals(expectedMessage, assertThrows(ValidationException.class, call).getMessage());
   }

   @Test
   void picksTheGuardForTheValueType() {
      // Each kind of value gets its own guard class, and the calls in this test must resolve to
      // those classes.
      assertInstanceOf(NumberGuard.class, guard(1));
      assertInstanceOf(StringGuard.class, guard("a"));
      assertInstanceOf(IterableGuard.class, guard(List.of()));
      assertInstanceOf(ArrayGuard.class, guard(new String[0]));
      assertInstanceOf(OptionalGuard.class, guard(Optional.empty()));
      assertInstanceOf(ObjectGuard.class, guard(new Object()));
   }

   @Test
   void refusesNull() {
      guard(new Object()).againstNull(NULL, "value");
      // The cast gives the null a static type so that the intended guard is chosen.
      fails("value cannot be null", () -> guard((Object) null).againstNull(NULL, "value"));
   }

   @Test
   void refusesAValueAbsentFromTheAllowedOnes() {
      List<String> allowed = List.of("a", "b");
      guard("b").againstAbsenceIn(allowed, ABSENCE, "b", allowed);
      // The trailing arguments fill the ABSENCE pattern, and the list prints through List.toString
      // as "[a, b]".
      fails("c absent from [a, b]", () -> guard("c").againstAbsenceIn(allowed, ABSENCE, "c", allowed));
   }

   @Test
   void refusesANullOrEmptyIterable() {
      guard(List.of(1)).againstNullOrEmpty(NULL_OR_EMPTY, "list");
      fails("list cannot be null or empty", () -> guard(List.of()).againstNullOrEmpty(NULL_OR_EMPTY, "list"));
      // A null iterable fails with the same message as an empty one.
      fails("list cannot be null or empty", () -> guard((Iterable<?>) null).againstNullOrEmpty(NULL_OR_EMPTY, "list"));
   }

   @Test
   void refusesAnIterableOfUnexpectedSize() {
      guard(List.of(1, 2)).againstUnexpectedSize(2, INVALID, "list", "size");
      fails("list is invalid: size", () -> guard(List.of(1)).againstUnexpectedSize(2, INVALID, "list", "size"));
      // A null iterable is refused even against an expected size of zero, and the pattern passed
      // in, here NULL, supplies the message.
      fails("list cannot be null", () -> guard((Iterable<?>) null).againstUnexpectedSize(0, NULL, "list"));
   }

   @Test
   void refusesAnEmptyArray() {
      guard(new String[] {"a"}).againstEmpty(EMPTY, "array");
      fails("array cannot be empty", () -> guard(new String[0]).againstEmpty(EMPTY, "array"));
   }

   @Test
   void refusesAPresentButBlankOptionalString() {
      // An empty Optional and a present non-string both pass, so only a present string of
      // whitespace fails.
      guard(Optional.empty()).againstWhitespaceIfValuePresent(EMPTY, "name");
      guard(Optional.of(1)).againstWhitespaceIfValuePresent(EMPTY, "name");
      guard(Optional.of("Ada")).againstWhitespaceIfValuePresent(EMPTY, "name");
      fails("name cannot be empty", () -> guard(Optional.of(" ")).againstWhitespaceIfValuePresent(EMPTY, "name"));
   }

   @Test
   void formatsItsPatternsAndIsUnchecked() {
      ValidationException e = new ValidationException(INVALID, "code", "x1");
      assertEquals("code is invalid: x1", e.getMessage());
      // ValidationException is unchecked, so callers need not declare it.
      assertInstanceOf(RuntimeException.class, e);
   }
}
