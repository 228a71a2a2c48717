/*
 * Watches the z field of FilletWeldFragment and, while focusedField is 2, writes a = z·√2/2,
 * rounded to two places, into the a field. Setting inputA fires FilletAWatcher, which ignores the
 * change because focusedField is not 1.
 */
package com.zendatro.technical.weldingengineerassistant;

import android.text.Editable;
import android.text.TextWatcher;

class FilletZWatcher implements TextWatcher
{
  final FilletWeldFragment owner;
  FilletZWatcher(FilletWeldFragment filletWeldFragment)
  {
    owner = filletWeldFragment;
  }

  @Override
  public void beforeTextChanged(CharSequence charSequence, int start, int count, int after)
  {

  }

  @Override
  public void onTextChanged(CharSequence charSequence, int start, int before, int count)
  {
    if (owner.focusedField == 2)
    {
      owner.valueZ = owner.calculator.readValue(owner.inputZ);

      // Example: z = 7.07 gives 7.07 × 0.7071068 = 4.9992…, which roundTo turns into 5.0, shown as
      // "5.0".
      owner.valueA = owner.valueZ * Math.sqrt(2)/2;
      owner.valueA = owner.calculator.roundTo(owner.valueA, 2);

      owner.inputA.setText(Double.toString(owner.valueA));
    }
  }

  @Override
  public void afterTextChanged(Editable editable)
  {

  }
}
