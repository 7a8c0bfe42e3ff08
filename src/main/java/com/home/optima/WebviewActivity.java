/*
 * Shows either a bundled asset page or a remote URL in a WebView with JavaScript enabled, titled
 * from the launch extras. The extras "title", "file" and "web_url" are read once in onCreate. A
 * non-empty file takes priority and is loaded from the app's assets with no custom client. For a
 * URL, an anonymous WebViewClient shows the progress loader when a page starts and dismisses it
 * when the page finishes or fails. It also reloads a page once if it finished with an empty title.
 */
package com.home.optima;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.util.UiHelper;

public class WebviewActivity extends BaseActivity {

    WebView webView;
    String pageTitle = "";
    String assetFile = "";
    String webUrl;
    /**
     * Keeps the activity for the client callbacks, because inside the anonymous WebViewClient
     * "this" refers to the client.
     */
    Context context2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.home.optima.R.layout.activity_webview);
        context2 = this;
        Bundle bundle = getIntent().getExtras();
        // With no extras, pageTitle and assetFile stay "" and webUrl stays null.
        if (bundle != null) {
            pageTitle = bundle.getString("title");
            assetFile = bundle.getString("file");
            webUrl = bundle.getString("web_url");
        }
        setupToolbar(pageTitle);
        webView = findViewById(com.home.optima.R.id.webView1);
        webView.getSettings().setJavaScriptEnabled(true);

        if (!TextUtils.isEmpty(assetFile)) {
            webView.loadUrl("file:///android_asset/" + assetFile);
        } else {
            webView.setWebViewClient(new WebViewClient() {
                // The flag belongs to this one client, so at most one reload happens over the
                // activity's life, whichever URL triggered it.
                private boolean reloaded = false;

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                    UiHelper.showProgressLoader(context2);
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    UiHelper.dismissProgressLoader();
                    // A page that finishes with an empty title is loaded again, but only once.
                    if (TextUtils.isEmpty(view.getTitle()) && !reloaded) {
                        reloaded = true;
                        view.loadUrl(url);
                    }
                }

                @Override
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                    UiHelper.dismissProgressLoader();
                }

                // The platform calls this form on API 23 and above. It forwards the error code,
                // description and URL to the older overload so both paths end the same way.
                @TargetApi(android.os.Build.VERSION_CODES.M)
                @Override
                public void onReceivedError(WebView view, WebResourceRequest req, WebResourceError rerr) {
                    UiHelper.dismissProgressLoader();
                    // Redirect to deprecated method, so you can use it in all SDK versions
                    onReceivedError(view, rerr.getErrorCode(), rerr.getDescription().toString(), req.getUrl().toString());
                }
            });
            webView.loadUrl(webUrl);
        }
    }
}
