/*
 * Robolectric tests that drive MainActivity through its views: select moves a spinner and idles
 * the main looper, type sets both units and then the input text, and the asserts read results,
 * formulas and spinner entries back. They cover the start state, ads start-up through the stubbed
 * MobileAdsSettingManager, every unit pair, blank and partial input, unit changes, use before
 * onCreate and the updater helpers.
 */
package com.zaltemex.temperature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import app.resources.PackageNameResolver;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import ui.InputFieldUpdater;
import ui.StringAppender;
import ui.TextViewUpdater;

import com.google.android.gms.ads.internal.MobileAdsSettingManager;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static final String[] UNITS = {"Celsius", "Fahrenheit", "Kelvin", "Rankine"};

    /**
     * setupActivity takes the activity through create, start and resume, so onCreate has set its
     * fields and views.
     */
    private static MainActivity start() {
        return Robolectric.setupActivity(MainActivity.class);
    }

    private static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * The unit must be in UNITS, whose order the first test matches to the spinners, or indexOf
     * gives -1; idling the main looper runs any work the selection queued.
     */
    private static void select(MainActivity activity, int id, String unit) {
        ((Spinner) activity.findViewById(id)).setSelection(Arrays.asList(UNITS).indexOf(unit), false);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Units are chosen first, so the conversion that follows the text change uses the wanted pair.
     */
    private static void type(MainActivity activity, String from, String to, String value) {
        select(activity, R.id.spinner01, from);
        select(activity, R.id.spinner02, to);
        ((EditText) activity.findViewById(R.id.editText1)).setText(value);
    }

    @Test
    public void startsWithZeroAndTheFourUnitsInBothSpinners() {
        MainActivity activity = start();
        assertEquals("0.00", text(activity, R.id.editText1));
        for (int id : new int[] {R.id.spinner01, R.id.spinner02}) {
            Spinner spinner = activity.findViewById(id);
            assertEquals(UNITS.length, spinner.getCount());
            for (int i = 0; i < UNITS.length; i++) {
                assertEquals(UNITS[i], spinner.getItemAtPosition(i).toString());
            }
        }
        assertEquals("com.zaltemex.temperature", PackageNameResolver.resolvePackageName(activity));
    }

    @Test
    public void startInitialisesAdsOnceAndLoadsTheBanner() {
        MainActivity activity = start();
        // getInstance returns one static manager, so the second start below sees the state the
        // first one left.
        MobileAdsSettingManager ads = MobileAdsSettingManager.getInstance();
        assertTrue(ads.isInitialized);
        assertFalse(ads.isInitializing);
        assertTrue(ads.listeners.isEmpty());
        // The AdView stub only stores what loadAd gets, so a non-null request shows that the
        // banner load was asked for.
        assertNotNull(activity.adView.request);
        assertNotNull(ads.requestConfiguration);

        // Already initialised: the listener is told at once, not queued.
        start();
        assertTrue(ads.listeners.isEmpty());
        assertTrue(ads.isInitialized);
    }

    @Test
    public void typingConvertsEveryPair() {
        // Same-unit pairs share this message, except Celsius to Celsius, which shows the start
        // message instead.
        String same = "  I must not convert the same scale :-)";
        // Rows are from, to, result and formula for input 100, e.g. Celsius to Fahrenheit: 100 ×
        // 9/5 + 32 = 212.00, and Fahrenheit to Celsius: 68 × 5/9 = 37.777…, shown 37.78. Formulas
        // use × and −, while negative results use an ASCII hyphen.
        String[][] rows = {
            {"Celsius", "Celsius", "100.00", "  Let's start to convert :-)"},
            {"Celsius", "Fahrenheit", "212.00", "  (100.00 × 9/5) + 32 = 212.00"},
            {"Celsius", "Kelvin", "373.15", "  100.00 + 273.15 = 373.15"},
            {"Celsius", "Rankine", "671.67", "  100.00 × 9/5 + 491.67 = 671.67"},
            {"Fahrenheit", "Celsius", "37.78", "  (100.00 − 32) × 5/9 = 37.78"},
            {"Fahrenheit", "Fahrenheit", "100.00", same},
            {"Fahrenheit", "Kelvin", "310.93", "  (100.00 − 32) × 5/9 + 273.15 = 310.93"},
            {"Fahrenheit", "Rankine", "559.67", "  100.00 + 459.67 = 559.67"},
            {"Kelvin", "Celsius", "-173.15", "  100.00 − 273.15 = -173.15"},
            {"Kelvin", "Fahrenheit", "-279.67", "  (100.00 − 273.15) × 9/5 + 32 = -279.67"},
            {"Kelvin", "Kelvin", "100.00", same},
            {"Kelvin", "Rankine", "180.00", "  (100.00 * 1.8) = 180.00"},
            {"Rankine", "Celsius", "-217.59", "  (100.00 − 491.67) × 5/9 = -217.59"},
            {"Rankine", "Fahrenheit", "-359.67", "  100.00 − 459.67 = -359.67"},
            {"Rankine", "Kelvin", "55.56", "  100.00 × 5/9 = 55.56"},
            {"Rankine", "Rankine", "100.00", same},
        };
        MainActivity activity = start();
        for (String[] row : rows) {
            type(activity, row[0], row[1], "100");
            assertEquals(row[0] + " to " + row[1], row[2], text(activity, R.id.editText2));
            assertEquals(row[0] + " to " + row[1], row[3], text(activity, R.id.textViewFormula));
        }
    }

    @Test
    public void blankOrUnfinishedInputResetsAndMinusDotConvertsAsZero() {
        MainActivity activity = start();
        // Each case first converts 5, so a reset to 0.00 is seen as a change, not as the start
        // value.
        for (String input : new String[] {"", "  ", ".", "-"}) {
            type(activity, "Celsius", "Fahrenheit", "5");
            ((EditText) activity.findViewById(R.id.editText1)).setText(input);
            assertEquals(input, "0.00", text(activity, R.id.editText2));
            // The reset message has no leading spaces, unlike the formulas and the same-unit
            // message.
            assertEquals(input, "Let's start to convert :-)", text(activity, R.id.textViewFormula));
        }
        // Minus then dot is not reset but read as zero: 0 × 9/5 + 32 = 32.00.
        type(activity, "Celsius", "Fahrenheit", "-.");
        assertEquals("32.00", text(activity, R.id.editText2));
        assertEquals("  (0.00 × 9/5) + 32 = 32.00", text(activity, R.id.textViewFormula));
    }

    @Test
    public void choosingAnotherUnitConvertsAgain() {
        MainActivity activity = start();
        type(activity, "Celsius", "Celsius", "100");
        select(activity, R.id.spinner02, "Fahrenheit");
        assertEquals("212.00", text(activity, R.id.editText2));
        // With no retyping, 100 K to Fahrenheit is (100 − 273.15) × 9/5 = -311.67, and + 32 gives
        // -279.67.
        select(activity, R.id.spinner01, "Kelvin");
        assertEquals("-279.67", text(activity, R.id.editText2));
    }

    @Test
    public void usingAFieldBeforeOnCreateNamesIt() {
        // A bare new MainActivity has skipped onCreate, so convert meets an unset view field,
        // whose name the message carries.
        NullPointerException e = assertThrows(NullPointerException.class, () -> new MainActivity().convert());
        assertTrue(e.getMessage().contains("editText1"));
    }

    @Test
    public void updatersFormatThroughTheActivity() {
        MainActivity activity = start();
        EditText input = activity.findViewById(R.id.editText1);
        // applyConversion must write 36.6 into the given input at two decimals and return the view
        // with the given id.
        assertSame(activity.findViewById(R.id.textViewFormula),
                InputFieldUpdater.applyConversion(activity, 36.6, input, R.id.textViewFormula));
        assertEquals("36.60", input.getText().toString());

        StringBuilder sb = new StringBuilder("= ");
        // The value goes in at two decimals, then the suffix: "= " + "1.50" + " K".
        StringAppender.appendConverted(activity, 1.5, sb, " K");
        assertEquals("= 1.50 K", sb.toString());

        TextView label = activity.findViewById(R.id.textViewFormula);
        // Appends 2 as 2.00 to the same builder, then shows the whole builder in the label.
        TextViewUpdater.appendAndShow(activity, 2, sb, label);
        assertEquals("= 1.50 K2.00", label.getText().toString());
    }
}
