/*
 * Lets the user type an amount and shows a QR code that encodes an "AddSimplePay" record with the
 * imei extra and that amount. A click starts a SimplePayBackgroundWorker. Its onPreExecute calls
 * hideControls, doInBackground builds the bitmap through refreshQrCode, and onPostExecute shows
 * the image, or a toast when the result is null, before calling showControls. The screen is locked
 * to portrait.
 */
package com.elnelin.unitswebclient;

import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

public class SimplePayActivity extends AppCompatActivity {

    EditText simplePaymentValueET;
    ImageView simplePaymentQrIV;
    ProgressBar simplePaymentPB;
    Button startSimplePaymentB;

    /**
     * Read from the "imei" intent extra in onCreate and used as the second field of the QR text.
     * If the extra is missing, string concatenation writes it as "null".
     */
    String imeiForSimplePay;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simple_pay);
        setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        imeiForSimplePay = getIntent().getStringExtra("imei");

        simplePaymentValueET = findViewById(R.id.etSimplePaymentValue);
        simplePaymentQrIV = findViewById(R.id.ivSimplePaymentQR);
        simplePaymentPB = findViewById(R.id.pbSimplePayment);
        startSimplePaymentB = findViewById(R.id.bStartSimplePayment);

    }


    public void bStartSimplePaymentClick(View view) {
        // A new task is needed for each click because an AsyncTask can run only once. The button
        // stays hidden until onPostExecute, so it cannot be clicked again while a task runs.
        new SimplePayActivity.SimplePayBackgroundWorker().execute();
    }


    Bitmap refreshQrCode() {

        QRCodeWriter writer = new QRCodeWriter();
        try {
            // The fields are joined with commas and no escaping: imei "123" and amount "50" give
            // "AddSimplePay,123,50", encoded into a 200 by 200 matrix.
            BitMatrix bitMatrix = writer.encode("AddSimplePay,"+imeiForSimplePay+","+simplePaymentValueET.getText(), BarcodeFormat.QR_CODE, 200, 200);
            int width = bitMatrix.getWidth();
            int height = bitMatrix.getHeight();
            Bitmap bmp = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
            // Every cell is painted one pixel at a time: set cells get colorPrimaryDark and clear
            // cells get colorGreyLight.
            for (int x = 0; x < width; x++) {
                for (int y = 0; y < height; y++) {
                    bmp.setPixel(x, y, bitMatrix.get(x, y) ? getResources().getColor(R.color.colorPrimaryDark) : getResources().getColor(R.color.colorGreyLight));
                }
            }
            return bmp;
        } catch (WriterException e) {
            e.printStackTrace();
            // A null result tells onPostExecute to show the error toast instead of an image.
            return null;
        }

    }

    void hideControls () {
        // Shows progress, locks the amount field and removes the button while the code is being
        // generated.
        simplePaymentPB.setVisibility(View.VISIBLE);
        simplePaymentValueET.setEnabled(false);
        startSimplePaymentB.setVisibility(View.GONE);
    }

    void showControls () {
        simplePaymentPB.setVisibility(View.GONE);
        simplePaymentValueET.setEnabled(true);
        startSimplePaymentB.setVisibility(View.VISIBLE);
    }

    class SimplePayBackgroundWorker extends AsyncTask<String, Void,Object> {

        @Override
        protected Object doInBackground(String... strings) {

            return refreshQrCode();

        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            hideControls();

        }

        @Override
        protected void onPostExecute(Object obj) {
            super.onPostExecute(obj);


            // A null result means the encoding failed in refreshQrCode. In both cases the controls
            // are restored afterwards.
            if (obj != null)
                simplePaymentQrIV.setImageBitmap((Bitmap) obj);

            else
                Toast.makeText(getApplicationContext(),"خطأ في توليد الكود",Toast.LENGTH_SHORT).show();

            showControls();

        }
    }


}
