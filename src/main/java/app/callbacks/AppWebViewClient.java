/*
 * Decides how an AppWebView follows links. If the view is set for external links, every URL goes
 * out as an ACTION_VIEW intent. Otherwise, http and https URLs load in the same WebView and other
 * schemes fall back to WebView's default handling. When a page finishes, it notifies the view's
 * page listener and turns network image loading back on.
 */
package app.callbacks;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.garsatix.manager.nicesleep.sleepwell.clock.AppWebView;

//自定义拦截链接处理类
public class AppWebViewClient extends WebViewClient {

    public final AppWebView view;

    public AppWebViewClient(AppWebView view){
        this.view=view;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        if (AppWebView.isExternalLinks(view)) {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            view.getContext().startActivity(intent);
        }
        else {
            // startsWith("http") already covers https. A URL with any other scheme returns false,
            // so WebView goes ahead with the load itself.
            if (url.startsWith("http") || url.startsWith("https")) {
                webView.loadUrl(url);
            } else {
                return false;
            }
        }
        // Returning true tells WebView this client handled the URL, either by sending the intent
        // or by calling loadUrl explicitly.
        return true;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);

        if (AppWebView.getPageListener(this.view) != null) AppWebView.getPageListener(this.view).onPageFinished(view, url);

        //允许显示网络图像
        this.view.getSettings().setBlockNetworkImage(false);
        //是否自动加载图片
        if (!this.view.getSettings().getLoadsImagesAutomatically()) {
            this.view.getSettings().setLoadsImagesAutomatically(true);
        }
    }


    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
    }



}
