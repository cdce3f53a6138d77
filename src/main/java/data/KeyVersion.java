/*
 * A string key paired with an int version, written to a parcel as one outer field holding string
 * field 1 and int field 2.
 */
package data;

import android.os.Parcel;
import android.os.Parcelable;

import util.parcel.SafeParcelWriter;

public final class KeyVersion extends parcelable.BaseParcelable {
  public static final Parcelable.Creator<KeyVersion> CREATOR = new KeyVersionCreator();

  public final String key;
  public final int version;

  public KeyVersion(String key, int version) {
    this.key = key;
    this.version = version;
  }

  @Override
  public final void writeToParcel(Parcel out, int flags) {
    int start = SafeParcelWriter.beginField(out, 20293);
    SafeParcelWriter.writeString(out, 1, this.key, false);
    // The int goes out inline after a fixed header instead of through beginField, so no size needs
    // patching; a null key is simply omitted.
    int value = this.version;
    // header of field 2 holding a 4-byte int
    out.writeInt(262146);
    out.writeInt(value);
    SafeParcelWriter.finishField(out, start);
  }
}
