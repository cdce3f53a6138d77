/*
 * Rebuilds a CredentialInfo from a parcel: an outer header whose size bounds a run of field
 * records, each a header int (low 16 bits the id, high 16 the size) followed by its payload.
 */
package data;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads back what CredentialInfo.writeToParcel writes. */
public final class CredentialInfoCreator implements Parcelable.Creator<CredentialInfo> {
  @Override
  public CredentialInfo createFromParcel(Parcel in) {
    // The outer header's id is ignored; only its size sets where the loop stops.
    int end = fieldEnd(in, in.readInt());
    String key = null;
    String value = null;
    while (in.dataPosition() < end) {
      int header = in.readInt();
      int fieldEnd = fieldEnd(in, header);
      if ((header & 0xffff) == 1) {
        key = in.readString();
      } else if ((header & 0xffff) == 2) {
        value = in.readString();
      }
      // An unknown field is skipped by its size.
      in.setDataPosition(fieldEnd);
    }
    // Fields absent from the parcel stay null.
    return new CredentialInfo(key, value);
  }

  @Override
  public CredentialInfo[] newArray(int size) {
    return new CredentialInfo[size];
  }

  /**
   * The position after the payload of the field whose header was just read: the header's high 16
   * bits hold the size, or, all set, say that the size follows in the next int.
   */
  static int fieldEnd(Parcel in, int header) {
    int size = header >>> 16;
    if (size == 0xffff) {
      size = in.readInt();
    }
    return in.dataPosition() + size;
  }
}
