/*
 * Watches the a field of FilletWeldFragment and, while that field is the focused one, writes z =
 * a·√2, rounded to two places, into the z field.
 */
package com.zendatro.technical.weldingengineerassistant;

import android.text.Editable;
import android.text.TextWatcher;

class FilletAWatcher implements TextWatcher
{
  final FilletWeldFragment owner;
  FilletAWatcher(FilletWeldFragment filletWeldFragment)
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
    // The focus check stops a loop: setting inputZ fires FilletZWatcher, which does nothing while
    // focusedField is 1.
    if (owner.focusedField == 1)
    {
      owner.valueA = owner.calculator.readValue(owner.inputA);

      // Example: a = 5 gives 7.0710678…, which roundTo turns into 7.07.
      owner.valueZ = owner.valueA * Math.sqrt(2);
      owner.valueZ = owner.calculator.roundTo(owner.valueZ, 2);

      owner.inputZ.setText(Double.toString(owner.valueZ));
    }
  }

  @Override
  public void afterTextChanged(Editable editable)
  {

  }
}
