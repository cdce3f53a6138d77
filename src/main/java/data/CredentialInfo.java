/*
 * Immutable key and value strings, written to a parcel as one outer field wrapping string fields 1
 * and 2; CREATOR reads them back.
 */
package data;

import android.os.Parcel;
import android.os.Parcelable;

import util.parcel.SafeParcelWriter;

public final class CredentialInfo extends parcelable.BaseParcelable {
  public static final Parcelable.Creator<CredentialInfo> CREATOR = new CredentialInfoCreator();

  public final String key, value;

  public CredentialInfo(String key, String value) {
    this.key = key;
    this.value = value;
  }

  @Override
  public final void writeToParcel(Parcel out, int flags) {
    int start = SafeParcelWriter.beginField(out, 20293);
    // Both strings pass writeNull false, so a null key or value is omitted entirely rather than
    // marked.
    SafeParcelWriter.writeString(out, 1, this.key, false);
    SafeParcelWriter.writeString(out, 2, this.value, false);
    SafeParcelWriter.finishField(out, start);
  }
}
