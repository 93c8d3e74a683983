/*
 * Holds support and privacy policy constants; getPrivacyPolicy parses the policy address into a
 * Uri and does not use its context.
 */
package com.dream.multiple.space.latest.data.utils.ui;

import android.content.Context;
import android.net.Uri;

public class StringUtils {
    public static final String EMAIL_ADDRESS = "support@mail.example";
    public  static final String PRIVACY_POLICY_URL = "https://policy.example/privacy/";


    public static Uri getPrivacyPolicy(Context context) {
        return Uri.parse(PRIVACY_POLICY_URL);
    }
}
