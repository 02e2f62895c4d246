/*
 * Runs a sign-up screen that checks the typed details, collects one or two device identifiers and
 * sends everything to a registration endpoint over HTTPS. A button tap validates passwords, names
 * and phone numbers in that order, hides the button and starts NewUserFormBackgroundWorker. The
 * worker posts a URL-encoded form off the main thread, and its onPostExecute restores the button,
 * maps the server's reply text to a toast, and closes the screen on "true". The request kind
 * travels through the shared field type, which doInBackground writes and onPostExecute reads.
 */
package com.elnelin.unitswebclient;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import javax.net.ssl.HttpsURLConnection;

public class NewUserForm extends AppCompatActivity {

    /**
     * Passed as the first execute argument and matched as a case label in both worker switches, so
     * it must stay a compile-time constant.
     */
    static final String REGISTER_NEW_APPLICATION_USER = "REGISTER_NEW_APPLICATION_USER";

    private EditText etFirstName, etLastName;
    private EditText etUserPassword, etUserPasswordConfirm;
    private EditText etContactPhoneNumber, etContactPhoneNumberConfirm;
    private Button bCreateNewAccount;
    private ProgressBar pbNewUserForm;
    /**
     * Set from args[0] on the background thread, then read by onPostExecute to pick which result
     * handling to run.
     */
    private String type;
    private ImageView ivNewUserQR, ivToggleVisibility;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_user_form);

        // Focus starts in the first-name field when the screen opens.
        etFirstName = findViewById(R.id.etFirstName);etFirstName.requestFocus();
        etLastName = findViewById(R.id.etLastName);
        etUserPassword = findViewById(R.id.etUserPassword);
        etUserPasswordConfirm = findViewById(R.id.etUserPasswordConfirm);
        etContactPhoneNumber = findViewById(R.id.etContactPhoneNumber);
        etContactPhoneNumberConfirm = findViewById(R.id.etContactPhoneNumberConfirm);
        ivToggleVisibility = findViewById(R.id.ivToggleVisibility);


        bCreateNewAccount = findViewById(R.id.bCreateNewAccount);
        pbNewUserForm = findViewById(R.id.pbNewUserForm);

        // Runs after every findViewById above, because the listener uses the eye icon and both
        // password fields.
        customSetListeners();

    }

    /**
     * hold down on a show password eye to show the text of the password and release to hide the text
     */
    private void customSetListeners() {
        // Returning true for ACTION_DOWN consumes the gesture, which is what lets this same
        // listener receive the later ACTION_UP that masks the text again.
        ivToggleVisibility.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    etUserPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    etUserPasswordConfirm.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    etUserPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    etUserPasswordConfirm.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                return true;
            }
        });
    }


    /**
     * Picks an identifier source by API level: ANDROID_ID from Q up, where slotNum is ignored;
     * per-slot IMEI from O; per-slot device id from M; the single device id below that. A caught
     * permission, null or bad-slot error gives "".
     */
    private static String customGetImeiWithReturn(Context context, int slotNum) {
        TelephonyManager telephonyManager = ((TelephonyManager) context.getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE));
        try {
            if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {//IMEI is not accessible, use the Android ID instead
                return android.provider.Settings.Secure.getString(context.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);

            } else if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {//get IMEI for the given slot
                return telephonyManager.getImei(slotNum);

            } else if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) { //get device id for the given slot
                return telephonyManager.getDeviceId(slotNum);

            } else {
                return telephonyManager.getDeviceId();
            }
        } catch (NullPointerException | SecurityException | IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Joins the slot 0 and slot 1 identifiers with a comma unless they are equal, e.g. "111" and
     * "222" give "111,222", while on Q and later both are the same ANDROID_ID, so one value is
     * returned.
     */
    static String buildImeiString(Context context) {
        String imeis = "";

        imeis = customGetImeiWithReturn(context, 0);// slot 0
        try {
            // A null from slot 0 makes equals throw; the catch below then leaves imeis as the slot
            // 0 value alone.
            if (customGetImeiWithReturn(context, 0).equals(customGetImeiWithReturn(context, 1)))
                ;
            else imeis += "," + customGetImeiWithReturn(context, 1); //slot 1
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        return imeis;
    }


    /**
     * Only shows the progress bar; the create button's visibility is not touched here.
     */
    void hideControls() {
        pbNewUserForm.setVisibility(View.VISIBLE);
    }

    void showControls() {
        pbNewUserForm.setVisibility(View.GONE);
    }

    /**
     * Validates in a fixed order and shows a single long toast for the first check that fails; the
     * request starts only when all checks pass.
     */
    public void bCreateNewAccountOnClick(View view) {
        // Both password fields must match exactly and hold at least 8 characters.
        if (etUserPassword.getText().toString().equals(etUserPasswordConfirm.getText().toString()) &&
                etUserPassword.getText().toString().length() >= 8) {

            if (etFirstName.getText().toString().equals("") || etLastName.getText().toString().equals(""))
                Toast.makeText(getApplicationContext(), "لا يجوز ترك البيانات فارغة", Toast.LENGTH_LONG).show();
            else {


                // The phone number must equal its confirmation, be exactly 10 characters and begin
                // with "09", e.g. "0912345678" passes while "912345678" fails on length.
                if (etContactPhoneNumber.getText().toString().equals(
                        etContactPhoneNumberConfirm.getText().toString()) &&
                        etContactPhoneNumber.getText().toString().length() == 10 &&
                        etContactPhoneNumber.getText().toString().startsWith("09")) {

                    // Hiding the button blocks a second tap from starting another request until
                    // onPostExecute makes it visible again.
                    bCreateNewAccount.setVisibility(View.GONE);
                    pbNewUserForm.setVisibility(View.VISIBLE);
                    String imeis = buildImeiString(this);
                    // Argument order must match the indices read in doInBackground; the password
                    // lands at args[4] and is sent under the field name clientNameUser.
                    new NewUserFormBackgroundWorker().execute(REGISTER_NEW_APPLICATION_USER, etFirstName.getText().toString(),
                            etLastName.getText().toString(), imeis, etUserPassword.getText().toString(),
                            etContactPhoneNumber.getText().toString(), "Android");//imeis will contain one or two device identifiers


                } else
                    Toast.makeText(getApplicationContext(), "رقمي الهاتف غير متطابقين أو ليسا بالصيغة الصحيحة", Toast.LENGTH_LONG).show();
            }
        } else
            Toast.makeText(getApplicationContext(), "كلمتي السر غير متطابقتين أو أقل من 8 خانات", Toast.LENGTH_LONG).show();
    }

    /**
     * Inner class, so it reads and changes the activity's views and the type field directly.
     */
    public class NewUserFormBackgroundWorker extends AsyncTask<String, Void, String> {


        @Override
        protected void onPreExecute() {
        }

        @Override
        protected String doInBackground(String... args) {

            // Reads args[0] without a length check, so every caller must pass the request type
            // first.
            type = args[0];
            String urlString, firstName, lastName, imei, clientNameUser, contactPhoneNumber, requestFrom;

            switch (type) {
                case REGISTER_NEW_APPLICATION_USER:
                    firstName = args[1];
                    lastName = args[2];
                    imei = args[3];
                    clientNameUser = args[4];
                    contactPhoneNumber = args[5];
                    requestFrom = args[6];


                    // Only this one URL is used; other type values skip the switch and return
                    // null.
                    urlString = "https://units.example/.androidClient/PublicRegisterNewAppplicationUser.php";

                    HttpsURLConnection httpsURLConnection = null;
                    try {
                        URL url = new URL(urlString);
                        httpsURLConnection = (HttpsURLConnection) url.openConnection();
                        httpsURLConnection.setRequestMethod("POST");
                        httpsURLConnection.setDoOutput(true);
                        httpsURLConnection.setDoInput(true);

                        OutputStream os = httpsURLConnection.getOutputStream();
                        BufferedWriter bw = new BufferedWriter(new OutputStreamWriter(os, StandardCharsets.UTF_8));
                        // Each name and value is form-encoded as UTF-8 and joined with "&", e.g. a
                        // first name of "a b" is sent as firstName=a+b.
                        String data = URLEncoder.encode("firstName", "UTF-8") + "=" + URLEncoder.encode(firstName, "UTF-8") + "&" +
                                URLEncoder.encode("lastName", "UTF-8") + "=" + URLEncoder.encode(lastName, "UTF-8") + "&" +
                                URLEncoder.encode("clientImeiNumber", "UTF-8") + "=" + URLEncoder.encode(imei, "UTF-8") + "&" +
                                URLEncoder.encode("clientNameUser", "UTF-8") + "=" + URLEncoder.encode(clientNameUser, "UTF-8") + "&" +
                                URLEncoder.encode("clientContactPhoneNumber", "UTF-8") + "=" + URLEncoder.encode(contactPhoneNumber, "UTF-8") + "&" +
                                URLEncoder.encode("requestFrom", "UTF-8") + "=" + URLEncoder.encode(requestFrom, "UTF-8");

                        bw.write(data);
                        // Flushing and closing the writer pushes the whole body out before
                        // getInputStream waits for the reply.
                        bw.flush();
                        bw.close();
                        os.close();

                        InputStream IS = httpsURLConnection.getInputStream();
                        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(IS, StandardCharsets.UTF_8));
                        String result = "";
                        String line;
                        // readLine strips line breaks, so a reply of "true\n" becomes exactly
                        // "true" and can match the checks in onPostExecute.
                        while ((line = bufferedReader.readLine()) != null)
                            result += line;
                        bufferedReader.close();
                        IS.close();
                        return result;
                    } catch (IOException | NullPointerException e) {
                        e.printStackTrace();
                    } finally {
                        // Runs on both the success return and the error path, so the connection is
                        // released in either case.
                        if (httpsURLConnection != null) httpsURLConnection.disconnect();
                    }
                    break;
            }

            return null;
        }

        @Override
        protected void onProgressUpdate(Void... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(String result) {//result could be null
            // Runs on the main thread, so touching the views here is allowed.
            switch (type) {
                case REGISTER_NEW_APPLICATION_USER:
                    pbNewUserForm.setVisibility(View.GONE);
                    bCreateNewAccount.setVisibility(View.VISIBLE);
                    // Mapping null to "false" keeps the equals call below and the result switch
                    // from receiving null on this path.
                    if (result == null)
                        result = "false";

                    // finish closes the form only on an exact "true"; the toast below is still
                    // shown.
                    if (result.equals("true"))
                        finish();

                    break;
            }

            // Converts the known server replies to codes 0 to 6; any other text keeps -1 and is
            // shown as-is by the default branch, e.g. "false: client exists" becomes 4.
            int messageCode = -1;
            switch (result) {
                case "false: error adding client":
                    messageCode = 0;
                    break;
                case "false: error adding imei user":
                    messageCode = 1;
                    break;
                case "false: error adding imei user2":
                    messageCode = 2;
                    break;
                case "false: imei number error":
                    messageCode = 3;
                    break;
                case "false: client exists":
                    messageCode = 4;
                    break;
                case "false":
                    messageCode = 5;
                    break;
                case "true":
                    messageCode = 6;
                    break;
            }

            switch (messageCode) {
                case 0:
                    Toast.makeText(NewUserForm.this, "خطأ في إضافة الاسم", Toast.LENGTH_LONG).show();
                    break;
                case 1:
                    Toast.makeText(NewUserForm.this, "خطأ في إضافة الجهاز", Toast.LENGTH_LONG).show();
                    break;
                case 2:
                    Toast.makeText(NewUserForm.this, "خطأ في إضافة الجهاز الثاني", Toast.LENGTH_LONG).show();
                    break;
                case 3:
                    Toast.makeText(NewUserForm.this, "خطأ في رقم IMEI", Toast.LENGTH_LONG).show();
                    break;
                case 4:
                    Toast.makeText(NewUserForm.this, "الجهاز موجود بالفعل ولا يمكن إضافته! تواصلوا معنا اذا نسيتم كلمة السر", Toast.LENGTH_LONG).show();
                    break;
                case 5:
                    Toast.makeText(NewUserForm.this, "حصل خطأ ما", Toast.LENGTH_LONG).show();
                    break;
                case 6:
                    Toast.makeText(NewUserForm.this, "تمت العملية بنجاح", Toast.LENGTH_LONG).show();
                    break;
                default:
                    // Unrecognized replies, such as raw server error text, are shown to the user
                    // unchanged.
                    Toast.makeText(NewUserForm.this, result, Toast.LENGTH_LONG).show();
                    break;

            }
        }


    }

}
