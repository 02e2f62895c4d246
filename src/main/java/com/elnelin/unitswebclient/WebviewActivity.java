/*
 * Loads the server page named by the "Target" extra into a WebView by POSTing the user name and a
 * requestFrom marker. It picks a Reseller-prefixed path when MainActivity.isReseller is set, and
 * pull-to-refresh repeats the same POST. MyBrowser sends links the page opens to outside apps and
 * hides the loading bar when a page finishes. MyWebChromeClient is installed only for resellers
 * that are not under another reseller. It opens the system file chooser and keeps the page's
 * callback in uploadMessage until onActivityResult delivers the picked files.
 */
package com.elnelin.unitswebclient;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class WebviewActivity extends AppCompatActivity {

    WebView webView;
    String url;
    String target;

    /**
     * Request code checked, together with mUploadMessage, on the pre-Lollipop branch of
     * onActivityResult.
     */
    private final static int FILECHOOSER_RESULTCODE = 1;
    /**
     * Passed with the chooser intent; onActivityResult compares it before completing
     * uploadMessage.
     */
    public static final int REQUEST_SELECT_FILE = 100;
    private ValueCallback<Uri> mUploadMessage;
    /**
     * The page's pending file callback, kept from onShowFileChooser until onActivityResult; null
     * means no request is pending.
     */
    public ValueCallback<Uri[]> uploadMessage;

    SwipeRefreshLayout mySwipeRefreshLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);

        // assigning views
        webView = findViewById(R.id.wv);
        mySwipeRefreshLayout = findViewById(R.id.swipeContainer);
        // Set before any load so that the first page and every later link go through MyBrowser.
        webView.setWebViewClient(new MyBrowser());

        // file upload only for resellers that are not under another reseller
        if (MainActivity.isReseller && !MainActivity.isUnderReseller)
            webView.setWebChromeClient(new MyWebChromeClient());

        // java script enabled
        webView.getSettings().setJavaScriptEnabled(true);

        // zoom buttons
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);

        // transparent webview background
        webView.setBackgroundColor(getResources().getColor(R.color.completelyTransparent));

        // setting color of pull-to-refresh progress bar
        mySwipeRefreshLayout.setColorSchemeResources(R.color.colorPurple);


        // getting target page name
        target = getIntent().getStringExtra("Target");

        // landscape orientation for the processes page
        if (target.equals("Processes.php")) {
            // Requested before the page is posted, so the page is shown in landscape.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        }

        // the page is requested by POST with the user name
        try {
            // The prefix is joined to target with no separator, so "Processes.php" becomes
            // "ResellerProcesses.php" for a reseller.
            if (MainActivity.isReseller)
                url = "https://app.example/.androidClient/Reseller" + target ;
            else
                url = "https://app.example/.androidClient/" + target ;


            // The user name is URL-encoded because the body is form-encoded; for example "a b" is
            // sent as "a+b". After encoding the text is plain ASCII, so getBytes gives the same
            // bytes in any default charset.
            String postData = "userName=" + URLEncoder.encode(MainActivity.imeiForBackgroundWorker, "UTF-8")+"&requestFrom=Android";
            webView.postUrl(url, postData.getBytes());
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // refresh on pull
        mySwipeRefreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {

                        // MyBrowser.onPageFinished hides this bar again once the new page has
                        // loaded.
                        findViewById(R.id.pbLoadingWebPage).setVisibility(View.VISIBLE);

                        try {
                            if (MainActivity.isReseller)
                                url = "https://app.example/.androidClient/Reseller" + target ;
                            else
                                url = "https://app.example/.androidClient/" + target ;


                            String postData = "userName=" + URLEncoder.encode(MainActivity.imeiForBackgroundWorker, "UTF-8")+"&requestFrom=Android";
                            webView.postUrl(url, postData.getBytes());
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }

                        // Stops the swipe spinner at once, because pbLoadingWebPage shows the
                        // loading progress instead.
                        mySwipeRefreshLayout.setRefreshing(false);
                    }
                }
        );


    }

    public class MyWebChromeClient extends WebChromeClient {

        @Override
        public boolean onShowFileChooser(
                WebView webView, ValueCallback<Uri[]> filePathCallback,
                WebChromeClient.FileChooserParams fileChooserParams) {

            // An older request still waiting is answered with null first, so it is closed before
            // its callback is replaced.
            if(uploadMessage != null) {
                uploadMessage.onReceiveValue(null);
                uploadMessage = null;
            }

            uploadMessage = filePathCallback;

            Intent intent = fileChooserParams.createIntent();
            try{
                startActivityForResult(intent, REQUEST_SELECT_FILE);
            } catch (ActivityNotFoundException e){
                uploadMessage = null;
                Toast.makeText(getApplicationContext(),"Cannot Open File Chooser",Toast.LENGTH_LONG).show();
            // Returning false reports that no chooser was shown. The callback is cleared so that
            // onActivityResult has nothing stale to complete.
            return false;
        }

        // True means a chooser is open and uploadMessage will be answered from onActivityResult.
        return true;
    }


}

private class MyBrowser extends WebViewClient {
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {

        // web links open in an external app
        if (url!=null && (url.startsWith("http://") || url.startsWith("https://"))) {
            // Returning true stops the WebView from loading http or https links itself; they open
            // in whatever app handles ACTION_VIEW.
            view.getContext().startActivity(
                    new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            return true;
        } else {
            // other schemes (tel:, mailto:) go to the app that handles them, which the web view can't load
            try {
                // Only this branch catches ActivityNotFoundException. It still returns true, so
                // the WebView never tries to load a scheme it cannot handle.
                view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
            return true;
        }
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // Shows a short toast for any load error reported to this callback.
        Toast.makeText(WebviewActivity.this,"حصل خطأ ما أثناء التحميل",Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onPageFinished(WebView view, String url) {

        findViewById(R.id.pbLoadingWebPage).setVisibility(View.GONE);
    }
}

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent)
    {
        super.onActivityResult(requestCode, resultCode, intent);
        // Uses the same condition as the one under which MyWebChromeClient is installed, so
        // results for other users are ignored.
        if (MainActivity.isReseller && !MainActivity.isUnderReseller) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if (requestCode == REQUEST_SELECT_FILE) {
                    if (uploadMessage == null)
                        return;
                    // parseResult turns the result into a Uri array. A cancelled pick gives null,
                    // which still ends the page's request before the field is cleared.
                    uploadMessage.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, intent));
                    uploadMessage = null;
                }
            } else {
                if (requestCode == FILECHOOSER_RESULTCODE) {
                    if (null == mUploadMessage)
                        return;
                    Uri result = null;
                    // A Uri is delivered only when the result is OK and an intent came back;
                    // otherwise the callback gets null.
                    if (intent != null && resultCode == RESULT_OK)
                        result = intent.getData();
                    mUploadMessage.onReceiveValue(result);
                    mUploadMessage = null;
                } else
                    Toast.makeText(getApplicationContext(), "Failed to Upload Image", Toast.LENGTH_LONG).show();
            }
        }
    }




}
