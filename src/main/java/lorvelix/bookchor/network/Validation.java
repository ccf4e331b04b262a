/*
 * Checks the text of Android input fields against fixed patterns and shows the given error on the
 * field when a check fails. Each method clears the old error, treats empty text as invalid and
 * returns true only on success. Pattern checks use String.matches, so the pattern must match the
 * whole text. The truck, IEC, container and name checks also move focus to the failing field.
 * Every method writes the shared static result before returning it.
 */
package lorvelix.bookchor.network;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

public class Validation {

    public static final String email_regax="[a-zA-Z0-9._-]+@[a-z]+\\.+[a-z]+";
    /**
     * Ten digits starting with 6 to 9: "9876543210" passes, "5876543210" fails.
     */
    public static final String mobile_regax="^[6-9]\\d{9}$";
    /**
     * Letters, underscores and spaces only; an empty string also matches, so callers depend on the
     * separate empty check.
     */
    private static final String name_regax = "^[a-zA-Z_ ]*$";

    /**
     * Two letters, one or two digits, up to three letters and four digits, such as "AB12CD3456",
     * or exactly eleven digits.
     */
    private static final String truckPatt="([a-zA-Z]{2})([0-9]{1,2})([a-zA-Z]{0,3})([0-9]{4})$|(^[0-9]{11}?$)";
    private static final String timePatt="(2[0-3]|[01]?[0-9]):(0[1-9]{1}|[0-5]{1}[0-9])";
    private static final String iecPatt="([a-zA-Z0-9]{10})";
    private static final String billPatt="([0-9]{7})";
    private static final String bDatepattern = "(\\d{4})\\D?" +
            "(0[1-9]|1[0-2])\\D?([12]\\d|0[1-9]|3[01])(\\D?" +
            "([01]\\d|2[0-3])\\D?([0-5]\\d)\\D?([0-5]\\d)?\\D?(\\d{3})?([zZ]|([\\+-])([01]\\d|2[0-3])\\D?" +
            "([0-5]\\d)?)?)?";
    /**
     * Four letters then seven digits, such as "ABCD1234567"; the e-seal form below needs eight
     * digits.
     */
    private static final String containerPatt="([a-zA-Z]{4})([0-9]{7})";
    private static final String eSealPatt="([a-zA-Z]{4})([0-9]{8})";


    /**
     * All methods share this field and reset it at the start of each call, so it is only
     * meaningful as the return value of the latest call.
     */
    static boolean result=false;

    public static boolean isTruckValidation(EditText editText, String errMsg)
    {
        result = false;
        editText.setError(null);
        if ((!TextUtils.isEmpty(editText.getText().toString())) == false || (editText.getText().toString().matches(truckPatt)) == false) { editText.setError(errMsg);editText.requestFocus();}
        else { result = true; }
        return result;
    }
    public static boolean isIECValidation(EditText editText, String errMsg)
    {
        result = false;
        editText.setError(null);
        if ((!TextUtils.isEmpty(editText.getText().toString())) == false || (editText.getText().toString().matches(iecPatt)) == false) { editText.setError(errMsg);editText.requestFocus();}
        else { result = true; }
        return result;
    }
    public static boolean isContainerValidation(EditText editText, String errMsg)
    {
        result = false;
        editText.setError(null);
        if ((!TextUtils.isEmpty(editText.getText().toString())) == false || (editText.getText().toString().matches(containerPatt)) == false) { editText.setError(errMsg);editText.requestFocus();}
        else { result = true; }
        return result;
    }
    /**
     * Passes only exactly seven digits, such as "1234567", and leaves focus unchanged.
     */
    public static boolean isBillValidation(EditText editText, String errMsg)
    {
        result = false;
        editText.setError(null);
        if ((!TextUtils.isEmpty(editText.getText().toString())) == false || (editText.getText().toString().matches(billPatt)) == false) { editText.setError(errMsg); }
        else { result = true; }
        return result;
    }
    /**
     * Applies the same seven-digit rule to a TextView, which also supports setError.
     */
    public static boolean isBillTextValidation(TextView editText, String errMsg)
    {
        result = false;
        editText.setError(null);
        if ((!TextUtils.isEmpty(editText.getText().toString())) == false || (editText.getText().toString().matches(billPatt)) == false) { editText.setError(errMsg); }
        else { result = true; }
        return result;
    }

    public static boolean isNameValidation(EditText editText, String errMsg) {
        result = false;
        editText.setError(null);
        // The length must be 4 to 29 characters: "Anna" passes, while "Ann" and any 30-character
        // name fail.
        if ((!TextUtils.isEmpty(editText.getText().toString())) == false || editText.getText().length()<4  || editText.getText().length()>=30  || (editText.getText().toString().matches(name_regax)) == false) {  editText.setError(errMsg);editText.requestFocus(); }
        else { result = true; }
        return result;
    }
    public static boolean isEmailValidation(EditText editText, String errMsg) {
        result = false;
        editText.setError(null);
        if ((!TextUtils.isEmpty(editText.getText().toString())) == false || (editText.getText().toString().matches(email_regax)) == false) { editText.setError(errMsg); }
        else { result = true; }
        return result;
    }
    public static boolean isPhoneValidation(EditText editText, String errMsg)
    {
        result = false;
        editText.setError(null);
        // Only the length is checked, so any ten characters such as "12345abcde" pass;
        // isPhoneValidation2 also applies mobile_regax.
        if ((!TextUtils.isEmpty(editText.getText().toString())) == false || editText.getText().toString().length()!=10) { editText.setError(errMsg); }
        else { result = true; }
        return result;
    }
    public static boolean isPhoneValidation2(EditText editText, String errMsg)
    {
        result = false;
        editText.setError(null);
        // Emptiness is tested on the trimmed text but the length on the raw text, so leading or
        // trailing spaces make the length check fail.
        if ((!TextUtils.isEmpty(editText.getText().toString().trim())) == false || editText.getText().toString().length()!=10 || editText.getText().toString().matches(mobile_regax)==false) { editText.setError(errMsg); }
        else { result = true; }
        return result;
    }
    public static boolean isBlankField(EditText editText, String errMsg)
    {
        result = false;
        editText.setError(null);
        // Any non-empty text passes, including text made only of spaces.
        if ((!TextUtils.isEmpty(editText.getText().toString())) == false) { editText.setError(errMsg); }
        else { result = true; }
        return result;
    }
}
