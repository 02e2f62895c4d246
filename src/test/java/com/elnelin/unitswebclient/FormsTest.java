/*
 * Robolectric tests of the app's forms, each driven through its views and checked against the
 * requests StandInServer records and the toasts shown. New-user registration validates passwords
 * before sending anything and is refused for a device already registered. The reseller forms are
 * filled from comma-separated shared text passed to main activity, which opens ResellerAddClient;
 * their submissions depend on the main password and on the device the request speaks as. Simple
 * pay draws a QR code in that same shared-text format, and the web view's refresh posts a page
 * chosen by whether the device is a reseller.
 */
package com.elnelin.unitswebclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.webkit.WebView;
import android.webkit.WebViewProvider;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import com.elnelin.Await;
import com.elnelin.standin.StandInServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Proxy;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;

public class FormsTest extends UnitsTestBase {

    @Test
    public void newUserFormRegistersThisDeviceOnceAndChecksPasswordsFirst() {
        // Set before the form opens, so the form sends this id as the device's number.
        deviceId("0f1e2d3c4b5a6978");
        NewUserForm form = open(R.id.bOpenNewUserForm, NewUserForm.class);
        type(form, R.id.etFirstName, "Rana");
        type(form, R.id.etLastName, "Haddad");
        type(form, R.id.etUserPassword, "secret-123");
        // Differs from the password in its last character, so validation must stop the request
        // before it is sent.
        type(form, R.id.etUserPasswordConfirm, "secret-124");
        type(form, R.id.etContactPhoneNumber, "0933123456");
        type(form, R.id.etContactPhoneNumberConfirm, "0933123456");
        form.findViewById(R.id.bCreateNewAccount).performClick();
        // Runs the queued main-thread work so the toast exists before it is read.
        ShadowLooper.idleMainLooper();
        assertEquals("كلمتي السر غير متطابقتين أو أقل من 8 خانات", ShadowToast.getTextOfLatestToast());
        assertNull(received("PublicRegisterNewAppplicationUser.php"));

        type(form, R.id.etUserPasswordConfirm, "secret-123");
        form.findViewById(R.id.bCreateNewAccount).performClick();
        Await.until("registered", form::isFinishing);
        assertEquals("تمت العملية بنجاح", ShadowToast.getTextOfLatestToast());
        StandInServer.Request request = received("PublicRegisterNewAppplicationUser.php");
        assertEquals("0f1e2d3c4b5a6978", request.param("clientImeiNumber"));
        // The password travels under the parameter clientNameUser.
        assertEquals("secret-123", request.param("clientNameUser"));

        NewUserForm again = open(R.id.bOpenNewUserForm, NewUserForm.class);
        for (int id : new int[]{R.id.etFirstName, R.id.etLastName, R.id.etUserPassword, R.id.etUserPasswordConfirm,
                R.id.etContactPhoneNumber, R.id.etContactPhoneNumberConfirm}) {
            // Copies the first form's fields, which keep their typed text after it finished, so
            // the second request is for the same device.
            type(again, id, ((EditText) form.findViewById(id)).getText().toString());
        }
        again.findViewById(R.id.bCreateNewAccount).performClick();
        Await.until("refused", () -> "الجهاز موجود بالفعل ولا يمكن إضافته! تواصلوا معنا اذا نسيتم كلمة السر".equals(ShadowToast.getTextOfLatestToast()));
        // A refused registration leaves the form open.
        assertFalse(again.isFinishing());
    }

    /**
     * Main activity reads the SharedText extra and starts ResellerAddClient; the test builds that
     * activity from the recorded intent.
     */
    private static ResellerAddClient share(String text) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("SharedText", text)).setup().get();
        return Robolectric.buildActivity(ResellerAddClient.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    private static void press(ResellerAddClient form, int button, String mainPassword, String toast) {
        type(form, R.id.etMainPassword, mainPassword);
        form.findViewById(button).performClick();
        // Waits until the toast matches and the button is shown again after the reply is handled;
        // the reset stops the next wait from matching this old toast.
        Await.until(toast, () -> toast.equals(ShadowToast.getTextOfLatestToast()) && form.findViewById(button).isShown());
        ShadowToast.reset();
    }

    @Test
    public void resellerAddsAPaymentWithItsMainPasswordAndPrivilege() {
        // "AddSimplePay,<device>,<value>" opens only the payment part, with the device field
        // locked and the value filled in.
        ResellerAddClient form = share("AddSimplePay,358240051111110,2500");
        assertFalse(form.findViewById(R.id.llAddNewUser).isShown());
        assertFalse(form.findViewById(R.id.etPaymentImeiNumber).isEnabled());
        assertEquals("2500", ((EditText) form.findViewById(R.id.etPaymentValue)).getText().toString());

        press(form, R.id.bAddNewPayment, "wrong", "حصل خطأ ما");
        // imeiForBackgroundWorker is static and sets which device the request speaks as; as the
        // client's own device it lacks the privilege, and DEVICE_ID is restored right after.
        MainActivity.imeiForBackgroundWorker = "358240051111110";
        press(form, R.id.bAddNewPayment, "samer-main", "لا توجد صلاحيات كافية لهذه العملية");
        MainActivity.imeiForBackgroundWorker = DEVICE_ID;
        type(form, R.id.etMainPassword, "main-pass-1");
        form.findViewById(R.id.bAddNewPayment).performClick();
        Await.until("paid", form::isFinishing);
        assertEquals("تمت العملية بنجاح", ShadowToast.getTextOfLatestToast());
        StandInServer.Request request = received("ResellerAddClientPayment.php");
        assertEquals(DEVICE_ID, request.param("userName"));
        assertEquals("358240051111110", request.param("paymentClientImei"));
        assertEquals("2500", request.param("paymentValue"));
    }

    @Test
    public void resellerRegistersAClientOnce() {
        // "AddUser,<first>,<last>,<password>,<confirm>,<device>" opens only the new-user part and
        // fills it.
        ResellerAddClient form = share("AddUser,Nour,Saleh,client-pass1,client-pass1,359000000000017");
        assertFalse(form.findViewById(R.id.llAddNewPayment).isShown());
        assertEquals("359000000000017", ((EditText) form.findViewById(R.id.etImeiNumber)).getText().toString());
        type(form, R.id.etCredits, "300");
        ((CheckBox) form.findViewById(R.id.cbPostpaidEnabled)).setChecked(true);
        press(form, R.id.bAddNewUser, "main-pass-1", "تمت العملية بنجاح");
        StandInServer.Request request = received("ResellerRegisterNewAppplicationUser.php");
        assertEquals("Nour", request.param("firstName"));
        assertEquals("client-pass1", request.param("clientNameUser"));
        assertEquals("true", request.param("isPostpaidEnabled"));
        // A successful registration clears the form's fields.
        assertEquals("", ((EditText) form.findViewById(R.id.etFirstName)).getText().toString());

        // The same device shared again must be refused by the server.
        form = share("AddUser,Nour,Saleh,client-pass1,client-pass1,359000000000017");
        type(form, R.id.etCredits, "300");
        press(form, R.id.bAddNewUser, "main-pass-1", "الجهاز موجود بالفعل ولا يمكن إضافته");

        // Shared text with fewer fields fills those it has
        form = share("AddUser,Nour,Saleh");
        assertEquals("Saleh", ((EditText) form.findViewById(R.id.etLastName)).getText().toString());
    }

    @Test
    public void simplePayShowsAQrCodeOfTheDeviceAndValue() throws Exception {
        SimplePayActivity pay = open(R.id.bOpenSimplePay, SimplePayActivity.class);
        type(pay, R.id.etSimplePaymentValue, "7500");
        pay.findViewById(R.id.bStartSimplePayment).performClick();
        ImageView qr = pay.findViewById(R.id.ivSimplePaymentQR);
        Await.until("QR code", () -> qr.getDrawable() != null);
        Bitmap bitmap = ((BitmapDrawable) qr.getDrawable()).getBitmap();
        // The QR bitmap's ARGB pixels are turned into luminance, thresholded by HybridBinarizer
        // and decoded, so the check reads the code as a scanner would.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)));
        // The decoded text is in the same shared-text format that share() feeds the reseller
        // payment form.
        assertEquals("AddSimplePay," + DEVICE_ID + ",7500", new QRCodeReader().decode(image).getText());
    }

    /** Pulls the page down to refresh it, as the user does, and loads what the web view posts. */
    private static String refreshedPage() throws Exception {
        WebviewActivity activity = open(R.id.bOpenWebview, WebviewActivity.class);
        WebView webView = activity.findViewById(R.id.wv);
        List<String> pages = new ArrayList<>();
        // The WebView's provider is replaced by a proxy: postUrl calls are caught and sent by the
        // test through post(), and every other call returns the default for its return type.
        ReflectionHelpers.setField(webView, "mProvider", Proxy.newProxyInstance(WebViewProvider.class.getClassLoader(),
                new Class<?>[]{WebViewProvider.class}, (proxy, method, args) -> {
                    if (method.getName().equals("postUrl")) pages.add(post((String) args[0], (byte[]) args[1]));
                    return ReflectionHelpers.defaultValueForType(method.getReturnType().getName());
                }));
        // The refresh listener is read from the layout's private field, and calling onRefresh is
        // what a pull-down triggers.
        SwipeRefreshLayout.OnRefreshListener refresh = ReflectionHelpers.getField(activity.findViewById(R.id.swipeContainer), "mListener");
        refresh.onRefresh();
        // A chrome client is set only when the device is a reseller.
        assertEquals(MainActivity.isReseller, shadowOf(webView).getWebChromeClient() != null);
        // Throws IndexOutOfBoundsException if the refresh posted nothing.
        return pages.get(0);
    }

    private static String post(String url, byte[] body) throws Exception {
        // The cast assumes an https URL; the body is written as the POST payload and the reply
        // read whole as UTF-8.
        HttpsURLConnection connection = (HttpsURLConnection) new URL(url).openConnection();
        connection.setDoOutput(true);
        connection.getOutputStream().write(body);
        return new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    @Test
    public void webviewPostsItsPageWithTheDeviceIdAndTheResellerPageForAReseller() throws Exception {
        // The default device is a reseller, so its page comes from ResellerProcesses.php and holds
        // a file input.
        assertTrue(refreshedPage().contains("type=\"file\""));
        assertEquals(DEVICE_ID, received("/.androidClient/ResellerProcesses.php").param("userName"));

        // As CLIENT the page comes from Processes.php and holds its table rows.
        deviceId(CLIENT);
        assertTrue(refreshedPage().contains("<td>2001</td>"));
        assertEquals(CLIENT, received("/.androidClient/Processes.php").param("userName"));
    }
}
