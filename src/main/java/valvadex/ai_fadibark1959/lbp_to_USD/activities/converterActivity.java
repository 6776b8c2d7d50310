/*
 * Converts a typed amount between US dollars and Lebanese pounds at a saved buy rate, or between
 * pounds and litres of fuel at a fuel price. The first spinner sets three mode flags and then
 * calls convert. convert recomputes both result views from the current field, flags and prices.
 * The fuel spinner, shown only in the two fuel modes, is handled by FuelSelectedListener, and the
 * amount field has an AppTextWatcher. The buy rate is read once in onCreate, and the fuel prices
 * start at 999.
 */
package valvadex.ai_fadibark1959.lbp_to_USD.activities;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppTextWatcher;
import androidx.appcompat.widget.FuelSelectedListener;

import valvadex.ai_fadibark1959.lbp_to_USD.R;
import valvadex.ai_fadibark1959.lbp_to_USD.utils.NavigationHelper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.RemoteConfigComponent;
import com.google.firebase.remoteconfig.VoidResultContinuation;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.FetchIfCacheExpiredContinuation;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Objects;

public class converterActivity extends androidx.appcompat.app.AppCompatActivity implements AdapterView.OnItemSelectedListener {

    /**
     * The valid states are only isUsdToLbp true, all three false for pounds to dollars, or exactly
     * one fuel flag true; onItemSelected sets only these.
     */
    public boolean isUsdToLbp = true, isLbpPerLitre = false, isLitresToLbp = false;
    /**
     * buyRate is pounds per dollar, multiplied or divided against the amount; fuelPriceLbp is
     * divided by 20 to give the per-litre rate convert uses.
     */
    public int buyRate, fuelPriceLbp;
    // unl95Price is the one taken when switching to a fuel conversion
    public int unl95Price = 999, unl98Price = 999, dieselPrice = 999;
    public Button copyButton;
    /**
     * Text appended to the litres label in both fuel results.
     */
    public String fuelDate;
    public Spinner spinner, spinner2;
    public EditText amountField;
    public TextView amountView, convertedAmountView;
    // Getting instance of Firebase Remote Config
    public final FirebaseRemoteConfig remoteConfig = FirebaseApp.getInstance()
            .get(RemoteConfigComponent.class).get("firebase");

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_converter);

        androidx.appcompat.app.ActionBar actionBar = this.getSupportActionBar();
        // Throws NullPointerException when the theme supplies no action bar.
        Objects.requireNonNull(actionBar);
        actionBar.hide();

        // instance of NavigationHelper
        NavigationHelper navigationHelper = new NavigationHelper(this);
        navigationHelper.setupNavigationListeners();

        // Request and display ads
        if (!(getSharedPreferences("isAdRemoved", 0).getBoolean("adsRemoved", false))) {
            // Runs only when the "adsRemoved" flag in the "isAdRemoved" preferences is absent or
            // false.
            AdRequest adRequest = new AdRequest.Builder().build();
            ((AdView)findViewById(R.id.cvadView)).loadAd(adRequest);
        }

        // The rate is stored as a string. A missing entry gives 0, and then the pounds-to-dollars
        // division throws inside convert, which shows "-". Stored text that is not a plain
        // integer, such as 89500.5, makes parseInt throw here.
        buyRate = Integer.parseInt(getSharedPreferences("RatesPrefs", MODE_PRIVATE).getString("buy","0"));

        // Request necessary data from Remote Config
        ConfigFetchHandler fetchHandler = remoteConfig.fetchHandler;
        Task fetchTask = fetchHandler.fetchedConfigsCache.get();
        FetchIfCacheExpiredContinuation fetchContinuation =
                new FetchIfCacheExpiredContinuation(fetchHandler, 0L);
        // The fetch runs on the handler's executor once the cached configs have loaded; the
        // success listener is bound to this activity and is removed when it stops.
        fetchTask.continueWithTask(fetchHandler.executor, fetchContinuation)
                .onSuccessTask(new VoidResultContinuation())
                .addOnSuccessListener(this, new androidx.core.view.inputmethod.FirebaseTaskListener(this, 1));

        FirebaseFirestore database = FirebaseFirestore.getInstance();

        amountField = findViewById(R.id.amountField);

        // Set focus to the amount field and show keyboard
        amountField.requestFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // SHOW_IMPLICIT is only a request; the system may still keep the keyboard hidden.
        inputMethodManager.showSoftInput(amountField, InputMethodManager.SHOW_IMPLICIT);

        amountView = findViewById(R.id.amountView);
        convertedAmountView = findViewById(R.id.convertedAmountTextView);
        copyButton = findViewById(R.id.copyBtn);
        spinner = findViewById(R.id.spinner);
        spinner2 = findViewById(R.id.spinner2);
        // Stays hidden until onItemSelected picks one of the fuel modes.
        spinner2.setVisibility(View.INVISIBLE);

        // Set spinners background colours
        spinner.getBackground().setColorFilter(new PorterDuffColorFilter(getColor(R.color.colorPrimary), PorterDuff.Mode.SRC_ATOP));
        spinner2.getBackground().setColorFilter(new PorterDuffColorFilter(getColor(R.color.colorPrimary), PorterDuff.Mode.SRC_ATOP));

        // Populate spinners
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,
                R.array.spinner_options, R.layout.spinner_custom);
        ArrayAdapter<CharSequence> fuelAdapter = ArrayAdapter.createFromResource(this,
                R.array.fuel_options, R.layout.spinner_custom);
        // Dropdown rows use the platform layout, while the closed spinner uses spinner_custom.
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        fuelAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // Get fuel prices from Firestore
        database.collection("fuel").get().addOnCompleteListener(new androidx.core.view.inputmethod.FirebaseTaskListener(this, 1));

        // A Spinner reports its initial selection after layout, so onItemSelected first runs for
        // position 0 with an empty field.
        spinner.setAdapter(adapter);
        // Make converterActivity the OnItemSelectedListener for spinner
        spinner.setOnItemSelectedListener(this);
        spinner2.setAdapter(fuelAdapter);
        // FuelSelectedListener mode 3 handles choices in the fuel spinner.
        spinner2.setOnItemSelectedListener(new FuelSelectedListener(this, 3));

        amountField.addTextChangedListener(new AppTextWatcher(this, 1));
    }

    /**
     * Reads the field, picks a formula from the flags and fills both views. BigDecimal does the
     * arithmetic, and divisions round to 2 places HALF_UP. With buyRate 89500, 2.5 dollars gives
     * 223750.0, and 100000 pounds gives 1.1173... rounded to 1.12.
     */
    public final void convert() {
        String value = amountField.getText().toString();
        String unit = "", result = "";
        BigDecimal convertedAmount = new BigDecimal(0);

        // Only an exactly empty string counts as empty here; other text that cannot be parsed goes
        // to the catch.
        if (!(value.equals(""))){
            // Shown first, then hidden again in the catch if the conversion fails.
            copyButton.setVisibility(View.VISIBLE);

            // Any parse or arithmetic failure (input ".", a zero rate) clears the views and hides
            // the copy button, as empty input does.
            try {
                if (isUsdToLbp) {
                    // USD to LBP conversion
                    convertedAmount = convertedAmount.add(BigDecimal.valueOf(Double.parseDouble(amountField.getText().toString())).multiply(BigDecimal.valueOf(buyRate)));
                    unit = getString(R.string.usd_is);
                    result = getString(R.string.lbp);
                } else if (!isUsdToLbp && !isLbpPerLitre && !isLitresToLbp) {
                    // LBP to USD conversion
                    convertedAmount = convertedAmount.add(BigDecimal.valueOf(Double.parseDouble(amountField.getText().toString())).divide(BigDecimal.valueOf(buyRate), 2, RoundingMode.HALF_UP));
                    unit = getString(R.string.lbp_is);
                    result = getString(R.string.usd);
                } else {
                    // Calculating from Lebanese Pounds to litres
                    if (isLbpPerLitre && !isLitresToLbp) {
                        // Integer division truncates: 999 / 20 gives 49, so 1000 pounds gives
                        // 20.41 litres. A price under 20 gives 0, and the divide then throws and
                        // is caught below.
                        int buyFuelRate = fuelPriceLbp / 20;
                        convertedAmount = convertedAmount.add(BigDecimal.valueOf(Double.parseDouble(amountField.getText().toString())).divide(BigDecimal.valueOf(buyFuelRate), 2, RoundingMode.HALF_UP));
                        unit = getString(R.string.lbp_gets);
                        result = getString(R.string.litres) + fuelDate;
                    } else {
                        // Calculating from litres to LBP
                        if (!(isUsdToLbp) && isLitresToLbp && !isLbpPerLitre) {
                            int buyFuelRate = fuelPriceLbp / 20;
                            // Litres are multiplied by the same truncated rate: 3 litres at 49
                            // give 147.
                            convertedAmount = convertedAmount.add(BigDecimal.valueOf(Double.parseDouble(amountField.getText().toString())).multiply(BigDecimal.valueOf(buyFuelRate)));
                            unit = getString(R.string.litres) + fuelDate + getString(R.string.is);
                            result = getString(R.string.lbp);
                        }
                    }
                }

                // Formatting the result amount
                String resultFormat = (Double.parseDouble(convertedAmount.toString()) % 1 == 0) ? "%,.0f" : "%,.2f";

                // Formatting the second text view value
                String amountFormat = (Double.parseDouble(amountField.getText().toString()) % 1 == 0) ? "%,.0f" : "%,.2f";

                // Convert and display values
                amountView.setText(String.format(amountFormat, BigDecimal.valueOf(Double.parseDouble(amountField.getText().toString()))) + unit);
                convertedAmountView.setText(String.format(resultFormat, convertedAmount) + result);
            } catch (Exception ignored) {
                copyButton.setVisibility(View.INVISIBLE);
                amountView.setText("-");
                convertedAmountView.setText("");
            }
        } else {
            copyButton.setVisibility(View.INVISIBLE);
            amountView.setText("-");
            convertedAmountView.setText("");
        }
    }
    public void copyToClipboard(View view) {
        // Remove the upper-case currency letters
        String text = convertedAmountView.getText().toString().replaceAll("[A-Z]", "");

        ClipboardManager clipboard = (ClipboardManager)getSystemService(CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("label", text);
        clipboard.setPrimaryClip(clip);

        Toast.makeText(this,getString(R.string.copied), Toast.LENGTH_SHORT).show();
    }
    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // Positions follow the order of spinner_options; any other position leaves the flags
        // unchanged but still reconverts.
        if (position == 0) {
            // Formula for 1 USD to LBP
            isUsdToLbp = true;
            isLbpPerLitre = false;
            isLitresToLbp = false;
            spinner2.setVisibility(View.INVISIBLE);
        } else if (position == 1) {
            // Formula for 1 LBP to USD
            isUsdToLbp = false;
            isLbpPerLitre = false;
            isLitresToLbp = false;
            spinner2.setVisibility(View.INVISIBLE);
        } else if (position == 2) {
            // Converting Lebanese Pounds to litres
            isUsdToLbp = false;
            isLbpPerLitre = true;
            isLitresToLbp = false;
            // Every switch into a fuel mode resets the price to unl95Price, initially 999.
            fuelPriceLbp = unl95Price;
            spinner2.setVisibility(View.VISIBLE);
        } else if (position == 3) {
            // Converting litres to LBP
            isUsdToLbp = false;
            isLbpPerLitre = false;
            isLitresToLbp = true;
            fuelPriceLbp = unl95Price;
            spinner2.setVisibility(View.VISIBLE);
        }
        // Recomputes right away, so the shown result follows the new mode without waiting for an
        // edit.
        convert();
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
        // Dismiss empty click
    }
}
