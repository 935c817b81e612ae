/*
 * Contract for objects that can render themselves as Android ContentValues.
 */
package app.auction;

import android.content.ContentValues;

public interface ContentValuesSource {
  ContentValues toContentValues();
}
