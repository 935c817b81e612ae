/*
 * Carries Room's schema check answer: whether the opened database matches the expected schema,
 * plus a message describing expected versus found.
 */
package openhelper;

import android.annotation.SuppressLint;

import androidx.room.RoomOpenHelper;

/** The schema check's answer (androidx.room.RoomOpenHelper.ValidationResult). */
@SuppressLint("RestrictedApi")
public class ValidationResult extends RoomOpenHelper.ValidationResult {
    public ValidationResult(boolean isValid, String expectedFoundMsg) {
        super(isValid, expectedFoundMsg);
    }
}
