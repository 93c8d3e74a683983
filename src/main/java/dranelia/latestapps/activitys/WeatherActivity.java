/*
 * Shows a weather page from a JSON string passed in the WeatherData extra. It walks the JSON down
 * through query, results, channel, item and condition to fill the temperature and weather text,
 * and falls back to fixed text on any failure. initViews must run before parsing, because the
 * parse writes into the views it finds. It requests a native ad and reports page show on every
 * resume, reports dismiss on pause, and opens the middle page when destroyed other than for a
 * configuration change.
 */
package dranelia.latestapps.activitys;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.logic.ad.adlibrary.R;

import dranelia.adspace.AdFactory;
import dranelia.adspace.adlistenerimp.OnNativeAdListener;
import dranelia.latestapps.umeng.UmengReportHelper;
import dranelia.latestapps.umeng.UmengUtils;

import org.json.JSONObject;

public class WeatherActivity extends OutPageBaseActivity {
    private ImageView img_off;
    private RelativeLayout mNativeAdParent;
    private TextView text_temperature;
    private TextView text_weather;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.weather_act_layout);
        initViews();
        // This is null when the extra is missing; the JSONObject constructor then throws, and the
        // catch below fills in the default text.
        String jsonDataStr = getIntent().getStringExtra("WeatherData");
        try {
            JSONObject jsonObj = new JSONObject(jsonDataStr);
            // Each get throws if its key is missing, and each cast throws if the value is not an
            // object, for example when query holds an array; both cases land in the catch.
            JSONObject query_json = (JSONObject) jsonObj.get("query");
            JSONObject results_json = (JSONObject) query_json.get("results");
            JSONObject channel_json = (JSONObject) results_json.get("channel");
            JSONObject item_json = (JSONObject) channel_json.get("item");
            JSONObject condition_json = (JSONObject) item_json.get("condition");
            text_temperature.setText(condition_json.getString("temp"));
            text_weather.setText(condition_json.getString("text"));
        }catch (Exception e){
            e.printStackTrace();
            text_temperature.setText("38");
            text_weather.setText("Partly Cloudy");
        }
        img_off.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * A lint annotation that marks this override as needing API level 21; it does not by itself
     * stop the method from running on older versions.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onResume() {
        super.onResume();
        AdFactory.getInstance().showNativeAdWithType(this, AdFactory.ADType.ADX, mNativeAdParent, new OnNativeAdListener() {
            @Override
            public void onAdShow(AdFactory.ADType adType) {
                UmengReportHelper.report(WeatherActivity.this, UmengReportHelper.getNativeEventIdForAdType(adType), UmengUtils.UmengKey.WeatherPage,
                        UmengUtils.UmengValue.AdShow);
            }

            @Override
            public void onAdClick(AdFactory.ADType adType) {

            }
        });
        UmengReportHelper.report(this, UmengUtils.UmengEventId.Activity, UmengUtils.UmengKey.WeatherPage,
                UmengUtils.UmengValue.PageShow);
    }

    @Override
    protected void onPause() {
        super.onPause();
        UmengReportHelper.report(this, UmengUtils.UmengEventId.Activity, UmengUtils.UmengKey.WeatherPage,
                UmengUtils.UmengValue.PageDismiss);
    }




    /**
     * Must run after setContentView, since the lookups search the weather layout and return null
     * if the ids are not in it.
     */
    private void initViews() {
        img_off = findViewById(R.id.img_off);
        mNativeAdParent = findViewById(R.id.native_ad_parent);
        text_temperature = findViewById(R.id.text_temperature);
        text_weather = findViewById(R.id.text_weather);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs on every destroy but a configuration change's, so closing the weather page always
        // tries to open the middle page.
        if (!isChangingConfigurations()) {
            gotoNextActivity();
        }
    }

    @Override
    protected void gotoNextActivity() {
        startToMiddlePageActivity();
    }
}
