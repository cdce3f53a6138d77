/*
 * Parcelable base whose describeContents is final and always 0, so it sets no contents flags.
 */
package parcelable;

import android.os.Parcelable;

/** Base of the safe parcelables; each writes itself. */
public abstract class BaseParcelable implements Parcelable {
  @Override
  public final int describeContents() {
    return 0;
  }
}
