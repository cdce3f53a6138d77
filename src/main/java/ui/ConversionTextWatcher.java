/*
 * Watches the input field and, on each text change, either starts a conversion on the activity or
 * resets the output and formula views to their idle text. The before and after hooks only require
 * a non-null argument.
 */
package ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.zaltemex.temperature.MainActivity;
import com.zaltemex.temperature.R;

import shared.Checks;

/**
 * React on changes in the input field and start the conversion to the other units.
 */
public final class ConversionTextWatcher implements TextWatcher {
  public final MainActivity activity;

  public ConversionTextWatcher(final MainActivity activity) {
    super();
    this.activity = activity;
  }

  @Override public void afterTextChanged(Editable s) {
    Checks.checkNotNull(s, "s");
  }

  @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    Checks.checkNotNull(s, "s");
  }

  @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
    Checks.checkNotNull(s, "s");

    // The test reads the activity's input field, trimmed, rather than s. Blank text, a lone "." or
    // a lone "-" cannot be converted yet, so "-" resets the output while "-5" calls convert.
    if (!text.StringUtils.isBlank(text.StringUtils.trim(activity.getInputField().getText().toString()).toString()) &&
       (!text.StringUtils.trim(activity.getInputField().getText().toString()).toString().equals(".") &&
        !text.StringUtils.trim(activity.getInputField().getText().toString()).toString().equals("-"))) {
      activity.convert();
    } else {
      EditText outputField = activity.outputField;
      // A missing output field goes to Checks.throwUninitialized under the name editText2 instead
      // of being written.
      if (outputField == null) {
        Checks.throwUninitialized("editText2");
        throw null;
      }
      outputField.setText("0.00");
      ((TextView) activity.findViewById(R.id.textViewFormula)).setText("Let's start to convert :-)");
    }
  }
}
