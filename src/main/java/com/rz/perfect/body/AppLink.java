/*
 * Loads the URL passed in the "web_link" intent extra into a WebView, and installing a plain
 * WebViewClient keeps followed links inside this view instead of handing them to an external
 * browser.
 */
package com.rz.perfect.body;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class AppLink extends Activity{

    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_link);

        String link = getIntent().getStringExtra("web_link");

        webView = findViewById(R.id.webOperaLink);
        webView.setWebViewClient(new WebViewClient());

        webView.loadUrl(link);
    }
}
