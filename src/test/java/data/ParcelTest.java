/*
 * Robolectric tests of the parcel layer: they round-trip both parcelables, feed a creator a
 * hand-built record with an unknown field, read back SafeParcelWriter's exact int layout for null
 * elements and null strings, and check the Pair and SafeParcelWriter helpers.
 */
package data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import shared.StatusListener;
import util.parcel.Pair;
import util.parcel.SafeParcelWriter;

@RunWith(RobolectricTestRunner.class)
public class ParcelTest {
    private static Parcel written(Parcelable parcelable) {
        Parcel parcel = Parcel.obtain();
        parcelable.writeToParcel(parcel, 0);
        // Without rewinding, the creator would start reading at the end of what was written.
        parcel.setDataPosition(0);
        return parcel;
    }

    @Test
    public void parcelablesRoundTripThroughTheirCreators() {
        CredentialInfo info = CredentialInfo.CREATOR.createFromParcel(written(new CredentialInfo("k", "v")));
        assertEquals("k", info.key);
        assertEquals("v", info.value);
        // A null value comes back as null, not as an empty string.
        CredentialInfo noValue = CredentialInfo.CREATOR.createFromParcel(written(new CredentialInfo("k", null)));
        assertEquals("k", noValue.key);
        assertNull(noValue.value);
        KeyVersion version = KeyVersion.CREATOR.createFromParcel(written(new KeyVersion("k", 7)));
        assertEquals("k", version.key);
        assertEquals(7, version.version);
        assertEquals(3, KeyVersion.CREATOR.newArray(3).length);
    }

    @Test
    public void creatorSkipsAnUnknownFieldBySize() {
        Parcel parcel = Parcel.obtain();
        int start = SafeParcelWriter.beginField(parcel, 20293);
        // Field 9 is neither key nor value, so the creator must skip it by size and still read
        // field 2.
        SafeParcelWriter.writeString(parcel, 9, "unknown", false);
        SafeParcelWriter.writeString(parcel, 2, "v", false);
        SafeParcelWriter.finishField(parcel, start);
        // A trailing int proves that the creator stops exactly at the outer record's end.
        parcel.writeInt(42);
        parcel.setDataPosition(0);
        CredentialInfo info = CredentialInfo.CREATOR.createFromParcel(parcel);
        assertNull(info.key);
        assertEquals("v", info.value);
        assertEquals(42, parcel.readInt());
    }

    @Test
    public void writersLayOutNullElementsAndNullValues() {
        Parcel parcel = Parcel.obtain();
        SafeParcelWriter.writeParcelableArray(parcel, 3, new Parcelable[] {null}, 0, false);
        SafeParcelWriter.writeParcelableList(parcel, 4, Arrays.asList(null, new KeyVersion("k", 1)), false);
        SafeParcelWriter.writeString(parcel, 5, null, true);
        SafeParcelWriter.writeString(parcel, 6, null, false);
        parcel.setDataPosition(0);
        // For the null array element: header id 3 with the size-follows marker, then size 8,
        // covering a count of 1 and a 0 for the null.
        assertEquals(3 | 0xffff0000, parcel.readInt());
        assertEquals(8, parcel.readInt());
        assertEquals(1, parcel.readInt());
        assertEquals(0, parcel.readInt());
        assertEquals(4 | 0xffff0000, parcel.readInt());
        // listEnd is where the list payload ends: its size plus the position just after the size
        // int.
        int listEnd = parcel.readInt() + parcel.dataPosition();
        assertEquals(2, parcel.readInt());
        assertEquals(0, parcel.readInt());
        // The sized element: its payload size, then its payload, ending the list.
        assertEquals(listEnd, parcel.readInt() + parcel.dataPosition());
        // Read by its own creator, the KeyVersion must end exactly at listEnd.
        assertEquals(1, KeyVersion.CREATOR.createFromParcel(parcel).version);
        assertEquals(listEnd, parcel.dataPosition());
        // With true, a null string still writes its header, 5 with size 0; field 6, written with
        // false, writes nothing, so the data ends here.
        assertEquals(5, parcel.readInt());
        assertEquals(parcel.dataSize(), parcel.dataPosition());
    }

    @Test
    public void pairComparesAndHashesNullSafely() {
        assertEquals(new Pair<>(null, "b"), new Pair<>(null, "b"));
        assertFalse(new Pair<>("a", "b").equals(new Pair<>("a", null)));
        assertFalse(new Pair<>("a", "b").equals("a"));
        // The hash ignores the order of the parts and is 0 for two equal parts.
        assertEquals(new Pair<>("a", "b").hashCode(), new Pair<>("b", "a").hashCode());
        assertEquals(0, new Pair<>("x", "x").hashCode());
    }

    @Test
    public void helpersHandStatusAndFindNull() {
        int[] code = {0};
        // applyDefaults must call the listener with a status whose code is 11.
        SafeParcelWriter.INSTANCE.applyDefaults((StatusListener) status -> code[0] = status.code);
        assertEquals(11, code[0]);
        // Asked for null, containsObject finds a null element and is false when none is present.
        assertTrue(SafeParcelWriter.containsObject(new Object[] {"a", null}, null));
        assertFalse(SafeParcelWriter.containsObject(new Object[] {"a"}, null));
    }
}
