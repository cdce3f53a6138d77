/*
 * Converts a temperature between Celsius, Fahrenheit, Kelvin and Rankine on screen and shows the
 * arithmetic used. onCreate sets the layout, installs an ads request configuration and starts ads
 * initialization under a shared lock, and loads a banner. It then binds the input field, the
 * output field and two unit spinners, and attaches listeners to them. convert reads the input text
 * and both spinner selections, picks the branch for that pair of labels, and writes a two-decimal
 * result to the output view and a formula line to the formula view. The view fields stay null
 * until onCreate assigns them, and convert relies on that having happened.
 */
package com.zaltemex.temperature;

import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.internal.AdExecutors;
import com.google.android.gms.ads.internal.AdLog;
import com.google.android.gms.ads.internal.AdapterCreator;
import com.google.android.gms.ads.internal.BackgroundInitializer;
import com.google.android.gms.ads.internal.ClientState;
import com.google.android.gms.ads.internal.Flag;
import com.google.android.gms.ads.internal.Flags;
import com.google.android.gms.ads.internal.InitializationCallback;
import com.google.android.gms.ads.internal.MobileAdsSettingManager;
import com.google.android.gms.ads.internal.WorkerInitializer;

import shared.Checks;
import text.StringUtils;
import ui.ConversionTextWatcher;
import ui.ResultCallback;
import ui.UnitSelectionListener;
import ui.UnitSelectionListener2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * The view fields and label strings are shared by convert, by showSameScaleResult and by the
 * listeners built in onCreate, each of which receives this activity.
 */
public final class MainActivity extends AppCompatActivity {
    public static final int DEFAULT_INDEX = 0;

    /**
     * inputField, outputField and both spinners stay null until onCreate looks them up.
     * getInputField and convert call Checks.throwUninitialized if they read one of them before
     * then.
     */
    public EditText inputField;
    public EditText outputField;
    public Spinner fromSpinner;
    public Spinner toSpinner;

    /**
     * convert compares the spinners' selected item text with these four labels using
     * case-sensitive equals. A branch runs only when the spinner entries read exactly these
     * strings.
     */
    public String celsiusLabel ="Celsius";
    public String fahrenheitLabel="Fahrenheit";
    public String kelvinLabel="Kelvin";
    public String rankineLabel="Rankine";

    public AdView adView;

    /**
     * Reads the input and both unit selections, then runs the single branch that matches the pair.
     * For example, Celsius to Fahrenheit with input 100 writes 212.00 to the output and '  (100.00
     * × 9/5) + 32 = 212.00' as the formula.
     */
    public final void convert() {
        double temperatureValue;
        String convertFrom;

        // Input such as "-", "." or "-." is still being typed and cannot be parsed yet
        boolean isPartialInput = false;
        // Only the trimmed text decides whether the input is blank or partial. The parse below
        // reads the untrimmed text, and Double.parseDouble itself ignores leading and trailing
        // whitespace.
        String trimmedInput = StringUtils.trim(getInputField().getText().toString()).toString();
        CharSequence charSequence = trimmedInput;
        boolean isBlank = charSequence == null || StringUtils.isBlank(charSequence);

        // contains is true when the trimmed text is a substring of "-.". That covers the empty
        // string, "-", "." and "-.", but not ".-".
        if ("-.".contains(trimmedInput)) {
            isPartialInput = true;
        }

        // Blank or partial input becomes 0.0, so the output shows the conversion of zero, such as
        // 32.00 for Celsius to Fahrenheit. Any other text that is not a number makes parseDouble
        // throw NumberFormatException.
        if (isBlank || isPartialInput) {
            temperatureValue = 0.0d;
        } else {
            temperatureValue =Double.parseDouble(getInputField().getText().toString());
        }

        // Copying the field into a local means the null check and the read use the same reference.
        // throw null makes every path out of that branch end in a throw, so fromUnit is definitely
        // assigned afterwards, as Java requires.
        Spinner  spinner = fromSpinner;
        String fromUnit;
        if (spinner == null) {
            Checks.throwUninitialized("spinner01");
            throw null;
        }  else {
            Object fromItem = spinner.getSelectedItem();
            fromUnit = fromItem.toString();
        }

        Spinner  spinner2 = toSpinner;
        String convertTo;
        if (spinner2 == null) {
            Checks.throwUninitialized("spinner02");
            throw null;
        }

        // Like fromUnit, the target label is the text of the selected item, so the spinner needs a
        // selection before toString can be called on it.
        Object toItem = spinner2.getSelectedItem();
        convertTo = toItem.toString();



        // The sixteen branches cover each ordered pair of the four labels. A selection that equals
        // none of them leaves the output and formula views unchanged.
        if( (fromUnit.equals(celsiusLabel ))  &&  (convertTo.equals(celsiusLabel)) ) {
            // showSameScaleResult sets its own formula message, and the next line replaces it.
            // Celsius to Celsius therefore ends with the start message, while the other equal
            // pairs keep the same-scale message.
            showSameScaleResult(temperatureValue);
            ((TextView) findViewById(R.id.textViewFormula)).setText("  Let's start to convert :-)");
        }
        else if( (fromUnit.equals(celsiusLabel ))  &&  (convertTo.equals(fahrenheitLabel)) ) {
            // Both result and formula use %.2f in the default locale, so a device that uses a
            // comma separator shows 212,00. The result goes to the view with id editText2, the
            // same view onCreate stores in outputField.
            convertFrom = String.format("%.2f", (1.8d * temperatureValue) + 32d);
            ((EditText) findViewById(R.id.editText2)).setText(convertFrom);

            StringBuilder formulaText = new StringBuilder("  (");
            String convertedTemp = String.format("%.2f", temperatureValue);
            formulaText.append(convertedTemp);
            formulaText.append(" × 9/5) + 32 = ");
            formulaText.append(convertFrom);
            ((TextView) findViewById(R.id.textViewFormula)).setText(formulaText.toString());
        }
        else if( (fromUnit.equals(celsiusLabel ))  &&  (convertTo.equals(kelvinLabel)) ) {
            // Example: 25 gives 298.15, with the formula '  25.00 + 273.15 = 298.15'.
            convertFrom = String.format("%.2f", temperatureValue + 273.15d);
            ((EditText) findViewById(R.id.editText2)).setText(convertFrom);

            StringBuilder formulaText = new StringBuilder("  ");
            String convertedTemp = String.format("%.2f", temperatureValue);
            formulaText.append(convertedTemp);
            formulaText.append(" + 273.15 = ");
            formulaText.append(convertFrom);
            ((TextView) findViewById(R.id.textViewFormula)).setText(formulaText.toString());
        }
        else if( (fromUnit.equals(celsiusLabel ))  &&  (convertTo.equals(rankineLabel)) ) {
            // Example: 0 gives 1.8 × 0 + 491.67 = 491.67, and 100 gives 671.67.
            convertFrom = String.format("%.2f", (1.8d * temperatureValue) + 491.67d);
            ((EditText) findViewById(R.id.editText2)).setText(convertFrom);

            StringBuilder formulaText = new StringBuilder("  ");
            String convertedTemp = String.format("%.2f", temperatureValue);
            formulaText.append(convertedTemp);
            formulaText.append(" × 9/5 + 491.67 = ");
            formulaText.append(convertFrom);
            ((TextView) findViewById(R.id.textViewFormula)).setText(formulaText.toString());
        }
        else if( (fromUnit.equals(fahrenheitLabel ))  &&  (convertTo.equals(celsiusLabel)) ) {
            // 5.0d / 9 keeps the factor a double; the int division 5 / 9 would be 0 and make every
            // result 0.00. Example: 212 gives (212 − 32) × 5/9 = 100.00.
            convertFrom = String.format("%.2f", (temperatureValue - 32) * (5.0d / 9));
            ((EditText) findViewById(R.id.editText2)).setText(convertFrom);

            StringBuilder formulaText = new StringBuilder("  (");
            String convertedTemp = String.format("%.2f", temperatureValue);
            formulaText.append(convertedTemp);
            formulaText.append(" − 32) × 5/9 = ");
            formulaText.append(convertFrom);
            ((TextView) findViewById(R.id.textViewFormula)).setText(formulaText.toString());
        }
        else if( (fromUnit.equals(fahrenheitLabel ))  &&  (convertTo.equals(fahrenheitLabel)) ) {
            showSameScaleResult(temperatureValue);
        }
        else if( (fromUnit.equals(fahrenheitLabel ))  && (convertTo.equals(kelvinLabel)) ) {
            // Example: 32 gives 0 × 5/9 + 273.15 = 273.15, and 212 gives 373.15.
            convertFrom = String.format("%.2f", ((temperatureValue - 32) * (5.0d / 9)) + 273.15d);
            ((EditText) findViewById(R.id.editText2)).setText(convertFrom);

            StringBuilder formulaText = new StringBuilder("  (");
            String convertedTemp = String.format("%.2f", temperatureValue);
            formulaText.append(convertedTemp);
            formulaText.append(" − 32) × 5/9 + 273.15 = ");
            formulaText.append(convertFrom);
            ((TextView) findViewById(R.id.textViewFormula)).setText(formulaText.toString());
        }
        else if( (fromUnit.equals(fahrenheitLabel ))  && (convertTo.equals(rankineLabel)) ) {
            // Example: 0 gives 459.67, and -459.67 gives 0.00.
            convertFrom = String.format("%.2f", temperatureValue + 459.67d);
            ((EditText) findViewById(R.id.editText2)).setText(convertFrom);

            StringBuilder formulaText = new StringBuilder("  ");
            String convertedTemp = String.format("%.2f", temperatureValue);
            formulaText.append(convertedTemp);
            formulaText.append(" + 459.67 = ");
            formulaText.append(convertFrom);
            ((TextView) findViewById(R.id.textViewFormula)).setText(formulaText.toString());
        }
        else if( (fromUnit.equals(kelvinLabel ))  &&  (convertTo.equals(kelvinLabel)) ) {
            showSameScaleResult(temperatureValue);
        }

        else if( (fromUnit.equals(kelvinLabel ))  && (convertTo.equals(celsiusLabel)) ) {
            // Example: 273.15 gives 0.00, and 0 gives -273.15.
            convertFrom = String.format("%.2f", temperatureValue - 273.15);
            ((EditText) findViewById(R.id.editText2)).setText(convertFrom);

            StringBuilder formulaText = new StringBuilder("  ");
            String convertedTemp = String.format("%.2f", temperatureValue);
            formulaText.append(convertedTemp);
            formulaText.append(" − 273.15 = ");
            formulaText.append(convertFrom);
            ((TextView) findViewById(R.id.textViewFormula)).setText(formulaText.toString());
        }


        else if( (fromUnit.equals(kelvinLabel ))  && (convertTo.equals(fahrenheitLabel)) ) {
            // Example: 373.15 gives 1.8 × 100 + 32 = 212.00.
            convertFrom = String.format("%.2f", (1.8d * (temperatureValue - 273.15)) + 32);
            ((EditText) findViewById(R.id.editText2)).setText(convertFrom);

            StringBuilder formulaText = new StringBuilder("  (");
            String convertedTemp = String.format("%.2f", temperatureValue);
            formulaText.append(convertedTemp);
            formulaText.append(" − 273.15) × 9/5 + 32 = ");
            formulaText.append(convertFrom);
            ((TextView) findViewById(R.id.textViewFormula)).setText(formulaText.toString());
        }

        else if( (fromUnit.equals(kelvinLabel ))  && (convertTo.equals(rankineLabel)) ) {
            // Kelvin and Rankine share a zero point, so only the 1.8 factor applies. For example,
            // 100 gives 180.00, shown as '  (100.00 * 1.8) = 180.00'.
            convertFrom = String.format("%.2f", 1.8d * temperatureValue);
            ((EditText) findViewById(R.id.editText2)).setText(convertFrom);

            StringBuilder formulaText = new StringBuilder("  (");
            String convertedTemp = String.format("%.2f", temperatureValue);
            formulaText.append(convertedTemp);
            formulaText.append(" * 1.8) = ");
            formulaText.append(convertFrom);
            ((TextView) findViewById(R.id.textViewFormula)).setText(formulaText.toString());
        }

        else if( (fromUnit.equals(rankineLabel ))  &&  (convertTo.equals(rankineLabel)) ) {
            showSameScaleResult(temperatureValue);
        }

        else if( (fromUnit.equals(rankineLabel ))  && (convertTo.equals(celsiusLabel)) ) {
            // Example: 491.67 gives 0.00, and 671.67 gives 180 × 5/9 = 100.00.
            convertFrom = String.format("%.2f", (temperatureValue - 491.67) * (5.0d / 9));
            ((EditText) findViewById(R.id.editText2)).setText(convertFrom);

            StringBuilder formulaText = new StringBuilder("  (");
            String convertedTemp = String.format("%.2f", temperatureValue);
            formulaText.append(convertedTemp);
            formulaText.append(" − 491.67) × 5/9 = ");
            formulaText.append(convertFrom);
            ((TextView) findViewById(R.id.textViewFormula)).setText(formulaText.toString());
        }


        else if( (fromUnit.equals(rankineLabel ))  && (convertTo.equals(fahrenheitLabel)) ) {
            // Example: 491.67 gives 32.00, and 0 gives -459.67.
            convertFrom = String.format("%.2f", temperatureValue - 459.67);
            ((EditText) findViewById(R.id.editText2)).setText(convertFrom);

            StringBuilder formulaText = new StringBuilder("  ");
            String convertedTemp = String.format("%.2f", temperatureValue);
            formulaText.append(convertedTemp);
            formulaText.append(" − 459.67 = ");
            formulaText.append(convertFrom);
            ((TextView) findViewById(R.id.textViewFormula)).setText(formulaText.toString());
        }

        else if( (fromUnit.equals(rankineLabel ))  && (convertTo.equals(kelvinLabel)) ) {
            // Both scales start at absolute zero, so no offset is needed. For example, 180 gives
            // 100.00.
            convertFrom = String.format("%.2f", temperatureValue * (5.0d / 9));
            ((EditText) findViewById(R.id.editText2)).setText(convertFrom);

            StringBuilder formulaText = new StringBuilder("  ");
            String convertedTemp = String.format("%.2f", temperatureValue);
            formulaText.append(convertedTemp);
            formulaText.append(" × 5/9 = ");
            formulaText.append(convertFrom);
            ((TextView) findViewById(R.id.textViewFormula)).setText(formulaText.toString());
        }
    }


    /**
     * Formats to two decimals in the default locale, the same pattern that convert and
     * showSameScaleResult apply inline.
     */
    public final String formatTemperature(double value) {
        return String.format("%.2f", value);
    }


    /**
     * Copies the input value, rounded to two decimals, to the output view and shows the same-scale
     * message; Kelvin 300, for example, shows 300.00. convert calls it for each of the four
     * equal-unit pairs.
     */
    public final void showSameScaleResult(double temperatureValue) {
        EditText outputText = (EditText) findViewById(R.id.editText2);
        String output = new StringBuilder(String.format("%.2f", temperatureValue)).toString();
        outputText.setText(output);


        ((TextView) findViewById(R.id.textViewFormula)).setText("  I must not convert the same scale :-)");
    }

    /**
     * Returns the input field once onCreate has set it. Before that, it passes the view id name to
     * Checks.throwUninitialized, and throw null ends that path, so no return value is needed
     * there.
     */
    public final EditText getInputField() {
        EditText editText = inputField;
        if (editText != null) {
            return editText;
        }
        Checks.throwUninitialized("editText1");
        throw null;
    }


    /**
     * The layout is set before any findViewById, the ads setup comes before the view bindings, and
     * listeners are attached only after all four view fields are assigned.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // findViewById searches the content view, so the layout must be set before any lookup
        // below.
        setContentView(R.layout.activity_main_enhanced);

        // Register the test device for ads
        final List testDeviceIds = Arrays.asList("YOUR_TEST_DEVICE_ID");
        ArrayList deviceIdList = new ArrayList<>();
        deviceIdList.clear();
        if (testDeviceIds != null) {
            deviceIdList.addAll(testDeviceIds);
        }
        // The copied device id list goes into a new RequestConfiguration, which the block below
        // installs as the settings' current configuration.
        RequestConfiguration configuration = new RequestConfiguration(-1, -1, null, deviceIdList);
        MobileAdsSettingManager adsSettings = MobileAdsSettingManager.getInstance();
        Objects.requireNonNull(adsSettings);
        // The new configuration is swapped in while holding adsSettings.lock.
        synchronized (adsSettings.lock) {
            // The previous configuration is read so that, when a client already exists,
            // requireNonNull throws NullPointerException if it was null.
            RequestConfiguration previousConfiguration = adsSettings.requestConfiguration;
            adsSettings.requestConfiguration = configuration;
            if (adsSettings.client != null) {
                Objects.requireNonNull(previousConfiguration);
            }
        }

        // Initialize the mobile ads SDK
        final ResultCallback listener = ResultCallback.INSTANCE;
        // The lock below guards the initializing and initialized flags and the listener list, and
        // is the same lock object type used in the block above.
        final MobileAdsSettingManager mobileAds = MobileAdsSettingManager.getInstance();

        // The whole start-up runs while this lock is held, including an inline initialize. The
        // executor branches only submit a task, so they release the lock without waiting for the
        // task to finish.
        synchronized (mobileAds.lock) {
            // While initialising, the listener is only queued with the others.
            if (mobileAds.isInitializing) {
                MobileAdsSettingManager.getInstance().listeners.add(listener);

            } else if (mobileAds.isInitialized) {
                // Once initialised, the listener is told the status at once.
                listener.onResult(mobileAds.getInitializationStatus());

            } else {
                // isInitializing is set before any work, so a later call under this lock queues its
                // listener instead of starting again.
                mobileAds.isInitializing = true;
                MobileAdsSettingManager.getInstance().listeners.add(listener);

                // loadClient runs before the two setters that use client. A RemoteException from
                // any of the three is logged, and start-up continues with flag loading.
                try {
                    mobileAds.loadClient(this);
                    mobileAds.client.setInitializationCallback(new InitializationCallback(mobileAds));
                    mobileAds.client.setAdapterCreator(new AdapterCreator());
                    Objects.requireNonNull(mobileAds.requestConfiguration);
                    Objects.requireNonNull(mobileAds.requestConfiguration);
                } catch (RemoteException remoteException) {
                    AdLog.warn("MobileAdsSettingManager initialization failed", remoteException);
                }
                // Flags are loaded before the branch below reads INIT_OFF_CALLING_THREAD through
                // ClientState.
                Flags.load(this);

                // The first two branches hand the work to an executor and do not wait; only the
                // last runs on the calling thread.
                if (((Boolean) Flag.INIT_ON_BACKGROUND_THREAD.get()).booleanValue() && ((Boolean) ClientState.INSTANCE.flags.read(Flags.INIT_OFF_CALLING_THREAD)).booleanValue()) {
                    AdLog.info("Initializing on bg thread");
                    AdExecutors.BACKGROUND.execute(new BackgroundInitializer(mobileAds, this, listener));

                } else if (((Boolean) Flag.INIT_ON_WORKER_THREAD.get()).booleanValue() && ((Boolean) ClientState.INSTANCE.flags.read(Flags.INIT_OFF_CALLING_THREAD)).booleanValue()) {
                    AdExecutors.WORKER.execute(new WorkerInitializer(mobileAds, this, listener, 0));

                } else {
                    AdLog.info("Initializing on calling thread");
                    mobileAds.initialize(this, null, listener);
                }
            }
        }


        View adViewView = findViewById(R.id.adView);
        Checks.checkNotNull(adViewView, "findViewById(R.id.adView)");
        adView = ((AdView) adViewView);

        AdRequest.Builder builder = new AdRequest.Builder();

        AdRequest adRequest = new AdRequest(builder);

        AdView loadingAdView = adView;

        if ( loadingAdView == null) {
            Checks.throwUninitialized("mAdView");
            throw null;
        }  else {
            // The request comes from a builder with no options set, so it carries no extra
            // targeting.
            loadingAdView.loadAd(adRequest);
        }

        // Each lookup is passed to Checks.checkNotNull, with the lookup expression as its message,
        // before it is cast to its view type.
        View fromSpinnerView = findViewById(R.id.spinner01);
        Checks.checkNotNull(fromSpinnerView, "findViewById(R.id.spinner01)");

        fromSpinner = (Spinner) fromSpinnerView;

        View toSpinnerView = findViewById(R.id.spinner02);
        Checks.checkNotNull(toSpinnerView, "findViewById(R.id.spinner02)");
        toSpinner = (Spinner) toSpinnerView;


        View inputView = findViewById(R.id.editText1);
        Checks.checkNotNull(inputView, "findViewById<EditText>(R.id.editText1)");

        inputField = (EditText) inputView;

        // outputField is the same editText2 view that convert and showSameScaleResult look up
        // again by id.
        View outputView = findViewById(R.id.editText2);
        Checks.checkNotNull(outputView, "findViewById<EditText>(R.id.editText2)");
        outputField = (EditText) outputView;

        // The input starts as "0.00", with the cursor at the end (index 4), so typing appends to
        // it.
        getInputField().setText("0.00");
        getInputField().setSelection(getInputField().getText().length());

        // The spinner listeners are set only after both spinners and both text fields are
        // assigned. throwUninitialized is reached only if a spinner field is still null.
        Spinner spinner = fromSpinner;
        if (spinner != null) {
            spinner.setOnItemSelectedListener(new UnitSelectionListener(this));
            final Spinner spinner2 = toSpinner;
            if (spinner2 != null) {
                spinner2.setOnItemSelectedListener(new UnitSelectionListener2(this));

                // The watcher is added after setText("0.00"), so it is not told about that initial
                // text, only about later edits.
                getInputField().addTextChangedListener(new ConversionTextWatcher(this));
                return;
            } else {
                Checks.throwUninitialized("spinner02");
                throw null;
            }

        }  else {
            Checks.throwUninitialized("spinner01");
            throw null;
        }

    }


}
