/*
 * Checks the fillet weld converter through the real drawer path: typing into one field fills the
 * other. The tests also check that partly typed numbers count as zero and how
 * WeldCalculator.roundTo rounds. Each test gets its fragment from ListScreensTest.open, so the
 * whole activity is started first.
 */
package com.zendatro.technical.weldingengineerassistant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FilletWeldFragmentTest
{
  @Test
  public void typingAFillsZAndTypingZFillsA() throws Exception
  {
    FilletWeldFragment fillet = (FilletWeldFragment) ListScreensTest.open("Fillet weld conv.");
    fillet.inputA.setText("5");
    // Both directions give 7.07, matching a factor of √2 (5 × 1.4142 ≈ 7.07, and 10 ÷ 1.4142 ≈
    // 7.07) at two decimals. The typed field keeps its own text.
    assertEquals("7.07", fillet.inputZ.getText().toString());
    assertEquals("5", fillet.inputA.getText().toString());

    // Z is focused before its text is set, and the reverse conversion is then expected to fill A.
    fillet.inputZ.requestFocus();
    fillet.inputZ.setText("10");
    assertEquals("7.07", fillet.inputA.getText().toString());
    assertEquals("10", fillet.inputZ.getText().toString());
  }

  @Test
  public void halfFinishedInputsReadAsZero() throws Exception
  {
    FilletWeldFragment fillet = (FilletWeldFragment) ListScreensTest.open("Fillet weld conv.");
    for (String text : new String[] {"-", ".", "-.", ""})
    {
      // Setting "1" first makes Z non-zero, so the "0.0" check proves each half-typed input really
      // reset it.
      fillet.inputA.setText("1");
      fillet.inputA.setText(text);
      // The input text is the assertion message, naming which case failed.
      assertEquals(text, "0.0", fillet.inputZ.getText().toString());
    }
  }

  @Test
  public void roundToRoundsHalfUpAndRejectsANegativeExponent()
  {
    WeldCalculator calculator = new WeldCalculator();
    // A delta of 0 demands an exact match, and 7.125 becoming 7.13 shows that a half rounds up.
    assertEquals(7.13, calculator.roundTo(7.125, 2), 0);
    assertThrows(IllegalArgumentException.class, () -> calculator.roundTo(1.0, -1));
  }
}
