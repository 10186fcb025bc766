/*
 * Chrome client tied to one AppWebView. It mirrors page-load progress onto that view's progress
 * bar and passes page titles to its title listener, dropping titles with certain prefixes.
 */
package app.callbacks;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.garsatix.manager.nicesleep.sleepwell.clock.AppWebView;

//更新加载进度和页面标题
public class AppWebChromeClient extends WebChromeClient {

    public final AppWebView view;

    public AppWebChromeClient(AppWebView webView){
        this.view = webView;
    }

    @Override
    public void onProgressChanged(WebView webView, int newProgress) {
        super.onProgressChanged(webView, newProgress);
        // At 100 the bar is hidden. Any lower value shows it again and sets its progress, so a bar
        // hidden after one load reappears when the next load starts.
        if (newProgress == 100) {
            // The progress bar getter may return null, so each use of it is guarded separately.
            if (AppWebView.getProgressBar(this.view) != null) AppWebView.getProgressBar(this.view).setVisibility(View.GONE);
        } else {
            if (AppWebView.getProgressBar(this.view) != null) AppWebView.getProgressBar(this.view).setVisibility(View.VISIBLE);
            if (AppWebView.getProgressBar(this.view) != null) AppWebView.getProgressBar(this.view).setProgress(newProgress);
        }
    }

    @Override
    public void onReceivedTitle(WebView webView, String title) {
        super.onReceivedTitle(webView, title);
        if (AppWebView.getTitleListener(this.view) != null) {
            if (!title.startsWith("http") && !title.startsWith("test") && !title.startsWith("api")){
                AppWebView.getTitleListener(this.view).onTitleReceived(title);
            }
        }
    }
}
