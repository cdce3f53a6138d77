/*
 * Rebuilds a KeyVersion from the same field-record layout, sharing CredentialInfoCreator.fieldEnd:
 * id 1 is the key string, id 2 the int version, and any other id is skipped by size.
 */
package data;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads back what KeyVersion.writeToParcel writes. */
public final class KeyVersionCreator implements Parcelable.Creator<KeyVersion> {
  @Override
  public KeyVersion createFromParcel(Parcel in) {
    int end = CredentialInfoCreator.fieldEnd(in, in.readInt());
    String key = null;
    // A missing version field leaves 0.
    int version = 0;
    while (in.dataPosition() < end) {
      int header = in.readInt();
      int fieldEnd = CredentialInfoCreator.fieldEnd(in, header);
      if ((header & 0xffff) == 1) {
        key = in.readString();
      } else if ((header & 0xffff) == 2) {
        version = in.readInt();
      }
      in.setDataPosition(fieldEnd);
    }
    return new KeyVersion(key, version);
  }

  @Override
  public KeyVersion[] newArray(int size) {
    return new KeyVersion[size];
  }
}
