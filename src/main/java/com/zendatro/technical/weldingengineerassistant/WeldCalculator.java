/*
 * Number helpers for the fillet weld converter: reading an EditText as a double and rounding to a
 * number of decimal places.
 */
package com.zendatro.technical.weldingengineerassistant;

import android.widget.EditText;

public class WeldCalculator
{
  /**
   * Scales by 10^exponent, rounds to the nearest whole number, then scales back: 7.0710678 with
   * exponent 2 becomes 707.10678, then 707, then 7.07. A negative exponent throws
   * IllegalArgumentException.
   */
  public double roundTo(double value, int exponent)
  {
    long factor;
    if (exponent < 0)
      throw new IllegalArgumentException();

    factor = (long)Math.pow(10.0, exponent);
    value *= factor;
    value = Math.round(value);
    value /= factor;
    return value;
  }

  /**
   * Empty text gives 0, as does a lone '+', '-' or '.', and any two characters that are both such
   * signs or dots (for example "-."); everything else goes to parseDouble, which throws
   * NumberFormatException on text that is not a number, such as "1-".
   */
  public double readValue(EditText input)
  {
    double value = 0;
    if (input.getText().length() != 0)
    {
      if(input.getText().length()==1)
      {
        if (input.getText().toString().charAt(0) != '+' && input.getText().toString().charAt(0) != '-' && input.getText().toString().charAt(0) != '.')
        {
          value = Double.parseDouble(input.getText().toString());
        }
      }
      else if (input.getText().length()==2)
      {
        if ((input.getText().toString().charAt(0) != '+' && input.getText().toString().charAt(0) != '-' && input.getText().toString().charAt(0) != '.') || (input.getText().toString().charAt(1) != '+' && input.getText().toString().charAt(1) != '-' && input.getText().toString().charAt(1) != '.'))
        {
          value = Double.parseDouble(input.getText().toString());
        }
      }
      else
      {
        value = Double.parseDouble(input.getText().toString());
      }
    }
    return value;
  }
}
