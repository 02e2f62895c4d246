/*
 * Runs a reseller screen with two forms: one adds a payment to a client device, the other
 * registers a new client with an account. onCreate binds the views, then either forwards shared
 * plain text to MainActivity or prefills one form through handleSendText. Each button handler
 * checks its inputs in order and passes positional strings to a BackgroundWorker. The worker POSTs
 * them as a form body on a background thread. Its onPostExecute restores the button, clears or
 * closes on "true", maps the response text to a toast and always clears the manager password.
 */
package com.elnelin.unitswebclient;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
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
import java.util.Objects;

import javax.net.ssl.HttpsURLConnection;

public class ResellerAddClient extends AppCompatActivity {

    /**
     * Request codes passed as params[0]; doInBackground and onPostExecute switch on them, and
     * doInBackground returns null for any code it does not handle, before opening a connection.
     */
    static final String ADD_NEW_CLIENT_ID_CARD_INFO = "1";
    static final String REGISTER_NEW_APPLICATION_USER = "2";
    static final String ADD_NEW_CLIENT_PAYMENT = "3";

    /**
     * Manager password field, read by both forms and cleared by onPostExecute after every
     * response.
     */
    private EditText mainPasswordET;
    private EditText firstNameET, lastNameET, creditsET, imeiNumberET, passwordET, confirmPasswordET;
    private CheckBox postpaidEnabledCB;
    private EditText paymentImeiET, paymentValueET;
    private RadioButton personalUseRB, commercialUseRB;
    /**
     * While a request runs, its button is hidden and the matching progress bar is shown;
     * onPostExecute swaps them back.
     */
    private Button bAddNewPayment, bAddNewUser;
    /**
     * Containers for the two forms; handleSendText hides the one the shared text does not target.
     */
    private LinearLayout llAddNewPayment, llAddNewUser;
    private ProgressBar pbAddNewPayment, pbAddNewUser;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reseller_add_client);

        mainPasswordET = findViewById(R.id.etMainPassword);

        firstNameET = findViewById(R.id.etFirstName);
        lastNameET = findViewById(R.id.etLastName);
        creditsET = findViewById(R.id.etCredits);
        imeiNumberET = findViewById(R.id.etImeiNumber);
        passwordET = findViewById(R.id.etPassword);
        confirmPasswordET = findViewById(R.id.etConfirmPassword);
        postpaidEnabledCB = findViewById(R.id.cbPostpaidEnabled);

        paymentImeiET = findViewById(R.id.etPaymentImeiNumber);
        paymentValueET = findViewById(R.id.etPaymentValue);
        personalUseRB = findViewById(R.id.rbPersonalUse);
        commercialUseRB = findViewById(R.id.rbCommercialUse);

        llAddNewPayment = findViewById(R.id.llAddNewPayment);
        llAddNewUser = findViewById(R.id.llAddNewUser);
        pbAddNewPayment = findViewById(R.id.pbAddNewPayment);
        pbAddNewUser = findViewById(R.id.pbAddNewUser);
        bAddNewPayment = findViewById(R.id.bAddNewPayment);
        bAddNewUser = findViewById(R.id.bAddNewUser);


        Intent intent = getIntent();
        String action = intent.getAction();
        // This local is the intent's MIME type.
        String type = intent.getType();

        // A text/plain share is not handled here: it is forwarded to MainActivity under the
        // "SharedText" extra and this activity finishes. A send action with another MIME type
        // leaves both forms empty.
        if (Intent.ACTION_SEND.equals(action) && type != null) {
            if ("text/plain".equals(type)) {
                Intent i = new Intent(this, MainActivity.class);
                String message = intent.getStringExtra(Intent.EXTRA_TEXT);
                i.putExtra("SharedText", message);
                startActivity(i);
                finish();
            }
        } else {
            // The launching intent must carry extras, or requireNonNull throws
            // NullPointerException; a missing "SharedText" key leaves both forms blank and
            // visible.
            String text = Objects.requireNonNull(getIntent().getExtras()).getString("SharedText");

            if (text != null) {
                handleSendText(text);
            }
        }

    }

    /**
     * Parses comma-separated text whose first field picks the form: "AddSimplePay,imei,value" or
     * "AddUser,first,last,password,confirm,imei[,imei2]". Any other first field changes nothing.
     */
    void handleSendText(String text) {

        if (text != null) {

            String[] txt = text.split(",");

            if (txt[0].equals("AddSimplePay")) {
                llAddNewUser.setEnabled(false);
                llAddNewUser.setVisibility(View.GONE);
                // Missing fields throw ArrayIndexOutOfBoundsException, which is caught and
                // printed, so fields set before it keep their values; "AddSimplePay,123" sets the
                // IMEI but leaves the value empty.
                try {
                    paymentImeiET.setText(txt[1]);
                    paymentImeiET.setEnabled(false);
                    paymentValueET.setText(txt[2]);
                } catch (NullPointerException | ArrayIndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            } else if (txt[0].equals("AddUser")) {
                llAddNewPayment.setEnabled(false);
                llAddNewPayment.setVisibility(View.GONE);
                try {
                    firstNameET.setText(txt[1]);
                    lastNameET.setText(txt[2]);
                    passwordET.setText(txt[3]);
                    passwordET.setEnabled(false);
                    confirmPasswordET.setText(txt[4]);
                    confirmPasswordET.setEnabled(false);
                    // Seven fields mean two IMEIs that the split separated; they are rejoined with
                    // a comma, so "AddUser,A,B,p,p,111,222" puts "111,222" in the IMEI field.
                    if (txt.length == 7) {
                        imeiNumberET.setText(txt[5] + "," + txt[6]);
                    } else {
                        imeiNumberET.setText(txt[5]);
                    }
                    imeiNumberET.setEnabled(false);
                } catch (NullPointerException | ArrayIndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }

        }
    }

    public void AddNewPaymentButtonClick(View view) {

        // Checks run in order and only the first failure shows a toast; nothing is sent unless all
        // pass.
        if (paymentValueET.getText().toString().equals(""))
            Toast.makeText(this, "لا يجوز ترك قيمة الدفعة فارغة", Toast.LENGTH_LONG).show();
        else if (paymentImeiET.length() != 15 && paymentImeiET.length() != 16)
            Toast.makeText(this, "عدد خانات رقم IMEI لجهاز الزبون غير صحيح", Toast.LENGTH_LONG).show();
        else if (mainPasswordET.getText().toString().equals(""))
            Toast.makeText(this, "لا يجوز ترك كلمة سر المدير فارغة", Toast.LENGTH_LONG).show();
        else {
            bAddNewPayment.setVisibility(View.GONE);
            pbAddNewPayment.setVisibility(View.VISIBLE);

            BackgroundWorker addPayment = new BackgroundWorker();
            // Argument order must match the ADD_NEW_CLIENT_PAYMENT indexes in doInBackground:
            // MainActivity.imeiForBackgroundWorker is read as params[1], the manager password as
            // params[2].
            addPayment.execute(ADD_NEW_CLIENT_PAYMENT, MainActivity.imeiForBackgroundWorker, mainPasswordET.getText().toString(),
                    paymentImeiET.getText().toString(), paymentValueET.getText().toString(), "Android");

        }
    }

    public void addNewClientAndRegisterNewApplicationUserButtonOnClick(View view) {

        // The password must equal its confirmation and be at least 8 characters; a 7-character
        // match is rejected.
        if (!passwordET.getText().toString().equals(confirmPasswordET.getText().toString()) || passwordET.getText().toString().length() < 8)
            Toast.makeText(this, "كلمتي السر غير متطابقتين أو أقل من 8 خانات", Toast.LENGTH_LONG).show();
        else if (firstNameET.getText().toString().equals("") || lastNameET.getText().toString().equals("") || creditsET.getText().toString().equals("") || imeiNumberET.getText().toString().equals(""))
            Toast.makeText(this, "لا يجوز ترك معلومات الحساب فارغة", Toast.LENGTH_LONG).show();
        else if (imeiNumberET.getText().length() != 15 && imeiNumberET.getText().length() != 31)
            Toast.makeText(this, "عدد خانات رقم IMEI لجهاز الزبون غير صحيح", Toast.LENGTH_LONG).show();
        else if (mainPasswordET.getText().toString().equals(""))
            Toast.makeText(this, "لا يجوز ترك كلمة سر المدير فارغة", Toast.LENGTH_LONG).show();
        else {
            bAddNewUser.setVisibility(View.GONE);
            pbAddNewUser.setVisibility(View.VISIBLE);

            BackgroundWorker addClient = new BackgroundWorker();
            // Twelve arguments whose order must match indexes 1–11 of the
            // REGISTER_NEW_APPLICATION_USER case; the three flags travel as "true" or "false" via
            // String.valueOf.
            addClient.execute(REGISTER_NEW_APPLICATION_USER, MainActivity.imeiForBackgroundWorker, mainPasswordET.getText().toString(),
                    firstNameET.getText().toString(), lastNameET.getText().toString(),
                    creditsET.getText().toString(), imeiNumberET.getText().toString(),
                    passwordET.getText().toString(), String.valueOf(personalUseRB.isChecked()),
                    String.valueOf(commercialUseRB.isChecked()), String.valueOf(postpaidEnabledCB.isChecked()), "Android");

        }
    }

    /**
     * Inner class so onPostExecute, which runs on the UI thread after doInBackground, can touch
     * the activity's views and fields.
     */
    public class BackgroundWorker extends AsyncTask<String, Void, String> {

        /**
         * Request type of this worker. doInBackground writes it and onPostExecute reads it to pick
         * which form's button to restore.
         */
        private String type;

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected String doInBackground(String... params) {

            String nameUser = null, paymentClientImei = null, paymentValue = null, firstName = null, lastName = null, clientNameUser = null, clientImeiNumber = null, credits = null, isPersonalUse = null, isCommercialUse = null, isPostpaidEnabled = null, requestFrom = null, userName = null, imei = null;

            // Stored in the field rather than a local so onPostExecute can pick the form to
            // restore.
            type = params[0];
            String Hyperlink;
            // Maps positional params to named locals and picks the endpoint; each case reads only
            // its own indexes, so the two callers' argument counts differ.
            switch (type) {
                case REGISTER_NEW_APPLICATION_USER:

                    imei = params[1];
                    userName = params[2];
                    firstName = params[3];
                    lastName = params[4];
                    credits = params[5];
                    clientImeiNumber = params[6];
                    clientNameUser = params[7];
                    isPersonalUse = params[8];
                    isCommercialUse = params[9];
                    isPostpaidEnabled = params[10];
                    requestFrom = params[11];

                    Hyperlink = "https://service.example/.androidClient/ResellerRegisterNewAppplicationUser.php";
                    break;

                case ADD_NEW_CLIENT_PAYMENT:

                    userName = params[1];
                    nameUser = params[2];
                    paymentClientImei = params[3];
                    paymentValue = params[4];
                    requestFrom = params[5];

                    Hyperlink = "https://service.example/.androidClient/ResellerAddClientPayment.php";
                    break;

                default:
                    return null;
            }

            // Kept null until opened so the finally block disconnects only a real connection.
            HttpsURLConnection httpsURLConnection = null;
            try {
                URL url = new URL(Hyperlink);
                httpsURLConnection = (HttpsURLConnection) url.openConnection();
                httpsURLConnection.setRequestMethod("POST");
                httpsURLConnection.setDoOutput(true);
                httpsURLConnection.setDoInput(true);
                OutputStream outputStream = httpsURLConnection.getOutputStream();
                BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(outputStream, "UTF-8"));
                String post_data;
                // Every key and value goes through URLEncoder, so a two-IMEI value "111,222" is
                // sent as "111%2C222" and spaces in names become "+".
                switch (type) {
                    case REGISTER_NEW_APPLICATION_USER:
                        post_data = URLEncoder.encode("imei", "UTF-8") + "=" + URLEncoder.encode(imei, "UTF-8") + "&" +
                                URLEncoder.encode("mainNameUser", "UTF-8") + "=" + URLEncoder.encode(userName, "UTF-8") + "&" +
                                URLEncoder.encode("firstName", "UTF-8") + "=" + URLEncoder.encode(firstName, "UTF-8") + "&" +
                                URLEncoder.encode("lastName", "UTF-8") + "=" + URLEncoder.encode(lastName, "UTF-8") + "&" +
                                URLEncoder.encode("credits", "UTF-8") + "=" + URLEncoder.encode(credits, "UTF-8") + "&" +
                                URLEncoder.encode("clientImeiNumber", "UTF-8") + "=" + URLEncoder.encode(clientImeiNumber, "UTF-8") + "&" +
                                URLEncoder.encode("clientNameUser", "UTF-8") + "=" + URLEncoder.encode(clientNameUser, "UTF-8") + "&" +
                                URLEncoder.encode("isPersonalUse", "UTF-8") + "=" + URLEncoder.encode(isPersonalUse, "UTF-8") + "&" +
                                URLEncoder.encode("isCommercialUse", "UTF-8") + "=" + URLEncoder.encode(isCommercialUse, "UTF-8") + "&" +
                                URLEncoder.encode("isPostpaidEnabled", "UTF-8") + "=" + URLEncoder.encode(isPostpaidEnabled, "UTF-8") + "&" +
                                URLEncoder.encode("requestFrom", "UTF-8") + "=" + URLEncoder.encode(requestFrom, "UTF-8");

                        break;

                    case ADD_NEW_CLIENT_PAYMENT:

                        post_data = URLEncoder.encode("userName", "UTF-8") + "=" + URLEncoder.encode(userName, "UTF-8") + "&" +
                                URLEncoder.encode("nameUser", "UTF-8") + "=" + URLEncoder.encode(nameUser, "UTF-8") + "&" +
                                URLEncoder.encode("paymentClientImei", "UTF-8") + "=" + URLEncoder.encode(paymentClientImei, "UTF-8") + "&" +
                                URLEncoder.encode("paymentValue", "UTF-8") + "=" + URLEncoder.encode(paymentValue, "UTF-8") + "&" +
                                URLEncoder.encode("requestFrom", "UTF-8") + "=" + URLEncoder.encode(requestFrom, "UTF-8");
                        break;

                    default:
                        return null;
                }

                // The body is written and the stream closed before getInputStream, which completes
                // the request and reads the response.
                bufferedWriter.write(post_data);
                bufferedWriter.flush();
                bufferedWriter.close();
                outputStream.close();
                InputStream inputStream = httpsURLConnection.getInputStream();
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
                String result = "";
                String line;
                // readLine drops line breaks, so the response is joined without separators; a body
                // of "true\n" yields "true", matching the checks in onPostExecute.
                while ((line = bufferedReader.readLine()) != null) {
                    result += line;
                }
                bufferedReader.close();
                inputStream.close();
                return result;

            } catch (IOException e) {
                e.printStackTrace();
            } catch (NullPointerException e) {
                e.printStackTrace();
                // Only payment requests also log the exception under the "error" tag.
                if (type.equals(ADD_NEW_CLIENT_PAYMENT))
                    Log.d("error", e.toString());
            } finally {
                // Runs on success and on every failure path, including the early returns.
                if (httpsURLConnection != null) httpsURLConnection.disconnect();
            }

            return null;
        }

        @Override
        protected void onPostExecute(String result) {

            // Restores the button of the form that sent the request, whether or not it succeeded.
            switch (type) {
                case REGISTER_NEW_APPLICATION_USER:

                    pbAddNewUser.setVisibility(View.GONE);
                    bAddNewUser.setVisibility(View.VISIBLE);
                    // Only an exact "true" clears the user form and resets the radio buttons to
                    // personal use without postpaid.
                    if ("true".equals(result)) {
                        firstNameET.setText("");
                        lastNameET.setText("");
                        creditsET.setText("");
                        imeiNumberET.setText("");
                        passwordET.setText("");
                        confirmPasswordET.setText("");

                        personalUseRB.setChecked(true);
                        commercialUseRB.setChecked(false);
                        postpaidEnabledCB.setChecked(false);

                    }

                    break;

                case ADD_NEW_CLIENT_PAYMENT:

                    pbAddNewPayment.setVisibility(View.GONE);
                    bAddNewPayment.setVisibility(View.VISIBLE);

                    // A successful payment closes the activity; the toast below is still shown
                    // because it uses the application-wide toast queue.
                    if ("true".equals(result))
                        finish();

                    break;
            }


            // a failed request shows the generic error message
            switch (result == null ? "false" : result) {
                case "true":
                    Toast.makeText(ResellerAddClient.this, "تمت العملية بنجاح", Toast.LENGTH_LONG).show();
                    break;
                case "false":
                    Toast.makeText(ResellerAddClient.this, "حصل خطأ ما", Toast.LENGTH_LONG).show();
                    break;
                case "false: error updating client account":
                    Toast.makeText(ResellerAddClient.this, "فشل تحديث بيانات الزبون", Toast.LENGTH_LONG).show();
                    break;
                case "false: error adding payment":
                    Toast.makeText(ResellerAddClient.this, "فشل إضافة الدفعة", Toast.LENGTH_LONG).show();
                    break;
                case "false: error adding client":
                    Toast.makeText(ResellerAddClient.this, "خطأ في إضافة الاسم", Toast.LENGTH_LONG).show();
                    break;
                case "false: client exists":
                    Toast.makeText(ResellerAddClient.this, "الجهاز موجود بالفعل ولا يمكن إضافته", Toast.LENGTH_LONG).show();
                    break;
                case "false: error adding imei user":
                    Toast.makeText(ResellerAddClient.this, "خطأ في إضافة الجهاز", Toast.LENGTH_LONG).show();
                    break;
                case "false: error adding imei user2":
                    Toast.makeText(ResellerAddClient.this, "خطأ في إضافة الجهاز الثاني", Toast.LENGTH_LONG).show();
                    break;
                case "false: error user has no privilege":
                    Toast.makeText(ResellerAddClient.this, "لا توجد صلاحيات كافية لهذه العملية", Toast.LENGTH_LONG).show();
                    break;
                case "false: imei number error":
                    Toast.makeText(ResellerAddClient.this, "خطأ في رقم IMEI الزبون", Toast.LENGTH_LONG).show();
                    break;
                case "false: client does not exist":
                    Toast.makeText(ResellerAddClient.this, "الزبون غير موجود", Toast.LENGTH_LONG).show();
                    break;
                default:
                    // Any response text not listed, such as a server error page, is shown
                    // verbatim.
                    Toast.makeText(ResellerAddClient.this, result, Toast.LENGTH_LONG).show();

            }

            // Runs after every response, so each new request requires the manager password to be
            // typed again.
            mainPasswordET.setText("");
        }

        @Override
        protected void onProgressUpdate(Void... values) {
            super.onProgressUpdate(values);
        }
    }

}
