package com.mivinex.parentapp.utility;

import android.widget.EditText;

/**
 * Checks a mobile number against its country: an Indian number ("IN") has 10 digits starting with
 * 6 to 9; any other has 6 to 15 digits. Spaces, dashes and a leading "+" are ignored.
 */
public class MobileNumberVlidator {

    public boolean validateMobileNumber(EditText editText, Object countryShortName) {
        String number = editText.getText().toString().trim().replaceAll("[\\s-]", "");
        if (number.startsWith("+")) {
            number = number.substring(1);
        }
        if (!number.matches("[0-9]+")) {
            return false;
        }
        if ("IN".equalsIgnoreCase(String.valueOf(countryShortName))) {
            return number.matches("[6-9][0-9]{9}");
        }
        return number.length() >= 6 && number.length() <= 15;
    }
}
