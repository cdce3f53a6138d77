/*
 * Writes values into a parcel as id-tagged fields. beginField writes a header int and a zero size
 * and returns where the data starts, and finishField overwrites that zero with the byte count, so
 * the two calls must be paired around the data using the returned position. Each typed writer
 * either skips a null value or, when writeNull is set, writes only the bare id int with no size.
 * The same class also carries unrelated helpers for ciphers, JSON casts, object summaries, array
 * search, editor hints and a wrap-around counter.
 */
package util.parcel;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

import widget.HintProvider;

import common.ObjectsUtil;

import org.json.JSONObject;

import shared.BasicProcessor;
import shared.CipherProvider;
import shared.JsonDecoder;
import shared.JsonEncoder;
import shared.ListenerEvent;
import shared.ModeAction;
import shared.ModeCallback;
import shared.Processor;
import shared.ProcessorFactory;
import shared.ServiceContract;
import shared.StatusFactory;
import shared.StatusListener;
import shared.ValueMapper;

/**
 * Writers for length-prefixed parcel fields, plus assorted helpers.
 */
public class SafeParcelWriter implements CipherProvider, ProcessorFactory, ValueMapper, JsonDecoder, JsonEncoder, ListenerEvent, ServiceContract {
  public static final SafeParcelWriter INSTANCE = new SafeParcelWriter();
  public static final ModeCallback CALLBACK = new ModeCallback(2);
  public static final ModeAction ACTION = new ModeAction(2);

  /** Writes the field header with a placeholder size and returns the position after it. */
  public static int beginField(Parcel parcel, int fieldId) {
    parcel.writeInt(fieldId | 0xffff0000);
    parcel.writeInt(0);
    return parcel.dataPosition();
  }

  /** Patches the size placeholder written by {@link #beginField}. */
  public static void finishField(Parcel parcel, int start) {
    // The size slot is the int just before start. Example: header at 0, size at 4, start 8; after
    // 12 data bytes the position is 20, so 12 goes at 4 and the position returns to 20 for the
    // next field.
    int dataPosition = parcel.dataPosition();
    parcel.setDataPosition(start - 4);
    parcel.writeInt(dataPosition - start);
    parcel.setDataPosition(dataPosition);
  }

  public static void writeBinder(Parcel parcel, int fieldId, IBinder binder, boolean writeNull) {
    // A null binder writes only the id int, with no size, when writeNull is set; otherwise nothing
    // is written and the field is absent.
    if (binder == null) {
      if (writeNull) {
        parcel.writeInt(fieldId | 0);
        return;
      }
      return;
    }
    int start = beginField(parcel, fieldId);
    parcel.writeStrongBinder(binder);
    finishField(parcel, start);
  }

  public static void writeByteArray(Parcel parcel, int fieldId, byte[] bytes, boolean writeNull) {
    if (bytes == null) {
      if (writeNull) {
        parcel.writeInt(fieldId | 0);
        return;
      }
      return;
    }
    // Parcel.writeByteArray adds its own length before the bytes, inside this field's sized
    // region.
    int start = beginField(parcel, fieldId);
    parcel.writeByteArray(bytes);
    finishField(parcel, start);
  }

  public static void writeParcelable(Parcel parcel, int fieldId, Parcelable parcelable, int flags, boolean writeNull) {
    if (parcelable == null) {
      if (writeNull) {
        parcel.writeInt(fieldId | 0);
        return;
      }
      return;
    }
    // The nested parcelable writes its own fields inside this one, so its data is bounded by this
    // field's size.
    int start = beginField(parcel, fieldId);
    parcelable.writeToParcel(parcel, flags);
    finishField(parcel, start);
  }

  public static void writeParcelableArray(Parcel parcel, int fieldId, Parcelable[] parcelables, int flags, boolean writeNull) {
    if (parcelables == null) {
      if (writeNull) {
        parcel.writeInt(fieldId | 0);
        return;
      }
      return;
    }
    int start = beginField(parcel, fieldId);
    int length = parcelables.length;
    // The element count comes first. Each element then takes either a single 0 int for null or a
    // length-prefixed block from writeSized.
    parcel.writeInt(length);
    for (int index = 0; index < length; index++) {
      Parcelable parcelable = parcelables[index];
      if (parcelable == null) {
        parcel.writeInt(0);
      } else {
        writeSized(parcel, parcelable, flags);
      }
    }
    finishField(parcel, start);
  }

  public static void writeParcelableList(Parcel parcel, int fieldId, List list, boolean writeNull) {
    if (list == null) {
      if (writeNull) {
        parcel.writeInt(fieldId | 0);
        return;
      }
      return;
    }
    int start = beginField(parcel, fieldId);
    int size = list.size();
    parcel.writeInt(size);
    for (int index = 0; index < size; index++) {
      // Every element is cast to Parcelable, so a list holding any other type throws
      // ClassCastException; elements always get flags 0.
      Parcelable parcelable = (Parcelable) list.get(index);
      if (parcelable == null) {
        parcel.writeInt(0);
      } else {
        writeSized(parcel, parcelable, 0);
      }
    }
    finishField(parcel, start);
  }

  public static void writeString(Parcel parcel, int fieldId, String string, boolean writeNull) {
    if (string == null) {
      if (writeNull) {
        parcel.writeInt(fieldId | 0);
        return;
      }
      return;
    }
    int start = beginField(parcel, fieldId);
    parcel.writeString(string);
    finishField(parcel, start);
  }

  public static void writeStringArray(Parcel parcel, int fieldId, String[] strings, boolean writeNull) {
    if (strings == null) {
      if (writeNull) {
        parcel.writeInt(fieldId | 0);
        return;
      }
      return;
    }
    int start = beginField(parcel, fieldId);
    // Strings rely on Parcel's own count-prefixed array encoding inside the field.
    parcel.writeStringArray(strings);
    finishField(parcel, start);
  }

  public static void writeStringList(Parcel parcel, int fieldId, List list, boolean writeNull) {
    if (list == null) {
      if (writeNull) {
        parcel.writeInt(fieldId | 0);
        return;
      }
      return;
    }
    int start = beginField(parcel, fieldId);
    parcel.writeStringList(list);
    finishField(parcel, start);
  }

  /** Writes a presence marker and the size of the parcelable's data before that data. */
  public static void writeSized(Parcel parcel, Parcelable parcelable, int flags) {
    // The 1 is only a placeholder: once the data is written, the position goes back and overwrites
    // it with the data length, so exactly one int precedes the data. Example: a parcelable that
    // writes 8 bytes ends up preceded by 8.
    int dataPosition = parcel.dataPosition();
    parcel.writeInt(1);
    int dataPosition2 = parcel.dataPosition();
    parcelable.writeToParcel(parcel, flags);
    int dataPosition3 = parcel.dataPosition();
    parcel.setDataPosition(dataPosition);
    parcel.writeInt(dataPosition3 - dataPosition2);
    parcel.setDataPosition(dataPosition3);
  }

  @Override
  public Object createCipher(String algorithm, Provider provider) throws NoSuchAlgorithmException, NoSuchPaddingException {
    // With no provider, the platform picks any installed one for the algorithm; either path throws
    // if the algorithm or padding is unknown.
    if (provider == null) {
      return Cipher.getInstance(algorithm);
    }
    return Cipher.getInstance(algorithm, provider);
  }

  @Override
  public long transform(long value) {
    // Identity mapping: the value comes back unchanged.
    return value;
  }

  @Override
  public Processor[] createProcessors() {
    // Each call builds a fresh one-element array.
    BasicProcessor processor = new BasicProcessor(0);
    return new Processor[]{processor};
  }

  public static void writeBundle(Parcel parcel, int fieldId, Bundle bundle, boolean writeNull) {
    if (bundle == null) {
      if (writeNull) {
        parcel.writeInt(fieldId | 0);
        return;
      }
      return;
    }
    int start = beginField(parcel, fieldId);
    parcel.writeBundle(bundle);
    finishField(parcel, start);
  }

  public static void appendObjectSummary(Object object, StringBuilder inspectableObject) {
    // A non-null object yields its name, '{' and its identity hash in hex; null yields just null.
    String summary;
    if (object == null) {
      summary = "null";
    } else {
      String simpleName = object.getClass().getSimpleName();
      // getSimpleName is empty for anonymous classes, so the binary name is cut after its last
      // '.', e.g. a.b.Outer$1 becomes Outer$1; a name with no dot, or only a leading one, stays
      // whole.
      if (simpleName.length() <= 0) {
        simpleName = object.getClass().getName();
        int lastIndexOf = simpleName.lastIndexOf(46);
        if (lastIndexOf > 0) {
          simpleName = simpleName.substring(lastIndexOf + 1);
        }
      }
      inspectableObject.append(simpleName);
      inspectableObject.append('{');
      summary = Integer.toHexString(System.identityHashCode(object));
    }
    inspectableObject.append(summary);
  }

  public static boolean containsInt(int[] values, int target) {
    // A null array throws NullPointerException from the loop; an empty one returns false.
    for (int value : values) {
      if (value == target) {
        return true;
      }
    }
    return false;
  }

  public static boolean containsObject(Object[] objects, Object object) {
    // A null array counts as empty. index is never negative inside the loop, so the first equal
    // element returns true.
    int length = objects != null ? objects.length : 0;
    for (int index = 0; index < length; index++) {
      if (ObjectsUtil.equal(objects[index], object)) {
        return index >= 0;
      }
    }
    return false;
  }

  @Override
  public JSONObject asJsonObject(Object object) {
    // Unchecked cast: anything other than a JSONObject throws ClassCastException.
    return (JSONObject) object;
  }

  @Override
  public void applyDefaults(Object object) {
    // The object must be a StatusListener or the cast throws; it is notified once, synchronously,
    // with a newly built status.
    StatusListener listener = (StatusListener) object;
    listener.onStatus(StatusFactory.create(11, null, null));
  }

  @Override
  public Object toJsonObject(JSONObject json) {
    return json;
  }

  public static final boolean isSpaceChar(char c) {
    // True for Java whitespace such as tab or newline, and also for Unicode space separators such
    // as the no-break space, which isWhitespace rejects.
    return !Character.isWhitespace(c) ? Character.isSpaceChar(c) : true;
  }

  public static InputConnection attachHintText(InputConnection inputConnection, EditorInfo editorInfo, View view) {
    // An existing hint is kept, and a null connection returns before editorInfo is read.
    if (inputConnection == null || editorInfo.hintText != null) {
      return inputConnection;
    }
    // Walks up ancestors while they are Views; the nearest HintProvider supplies the hint, and
    // reaching a non-View parent leaves hintText unset. The connection is returned unchanged
    // either way.
    ViewParent parent = view.getParent();
    while (true) {
      if (!(parent instanceof View)) {
        break;
      } else if (parent instanceof HintProvider) {
        editorInfo.hintText = ((HintProvider) parent).getHint();
        break;
      } else {
        parent = parent.getParent();
      }
    }
    return inputConnection;
  }

  public static int nextValue(int value) {
    // Counts 0 through 8 up by one; 9 and any value outside 0..9, including negatives, give 0, so
    // repeated calls cycle through 0..9.
    switch (value) {
      case 0: return 1;
      case 1: return 2;
      case 2: return 3;
      case 3: return 4;
      case 4: return 5;
      case 5: return 6;
      case 6: return 7;
      case 7: return 8;
      case 8: return 9;
      default: break;
    }
    return 0;
  }
}
