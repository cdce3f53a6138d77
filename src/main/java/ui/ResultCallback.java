/*
 * A shared, stateless result listener whose onResult only requires a non-null status and otherwise
 * has no effect; INSTANCE lets callers reuse one object.
 */
package ui;

import com.zaltemex.temperature.MainActivity;

import shared.Checks;

/** Result listener that only checks its argument. */
public final class ResultCallback implements callbacks.ResultListener {
  public static final ResultCallback INSTANCE = new ResultCallback();
  public ResultCallback(){}

  @Override public final void onResult(callbacks.ResultStatus it) {
    final int shownIndex = MainActivity.DEFAULT_INDEX;
    Checks.checkNotNull(it, "it");
  }
}
