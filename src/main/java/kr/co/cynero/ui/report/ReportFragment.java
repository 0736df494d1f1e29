/*
 * Shows a report page in a WebView created in code. It loads a fixed base URL followed by
 * MainActivity's language query and an optional "param" argument. onViewCreated() builds,
 * configures and attaches the WebView and exposes MainActivity's shared bridge to the page.
 * onDestroyView() removes and destroys the WebView, so each created view is torn down once.
 */
package kr.co.cynero.ui.report;

import app.webview.JsDialogChromeClient;
import app.webview.WebAppBridge;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import kr.co.cynero.MainActivity;
import kr.co.cynero.R;

public class ReportFragment extends Fragment {

    public final String baseUrl = "https://www.wififree.kr/pu/iq/appEiqr.do";
    public RelativeLayout webContainer;
    public WebView webView;

    public ReportFragment() {}

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return layoutInflater.inflate(R.layout.fragment_report, viewGroup, false);
    }

    @Override
    public void onViewCreated(View view) {
        MainActivity mainActivity = (MainActivity) getActivity();
        String buildLanguageQuery = mainActivity.buildLanguageQuery();
        // Requires arguments to be set, since getArguments() is dereferenced directly. With no
        // "param" key the default "" adds nothing to the URL.
        String param = getArguments().getString("param", "");
        // The logged string is identical to the one passed to loadUrl() below.
        Log.v("ReportFragment", baseUrl + buildLanguageQuery + param);
        webContainer = view.findViewById(R.id.report_webview_container);
        // Kept as a field so onDestroyView() can tear it down.
        webView = new WebView(requireContext());
        webView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        webView.setWebChromeClient(new JsDialogChromeClient());
        webView.setNetworkAvailable(true);
        webView.getSettings().setJavaScriptEnabled(true);
        // With this mode, insecure http resources are not loaded into the https page.
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        // Plain concatenation: separators between the base, the language query and param must come
        // from those strings.
        webView.loadUrl(baseUrl + buildLanguageQuery + param);
        // Casts the host activity again instead of reusing mainActivity, with the same result.
        WebAppBridge webInterface = ((MainActivity) getActivity()).webInterface;
        // The bridge object is shared from MainActivity and visible to scripts as "CyneRo".
        webView.addJavascriptInterface(webInterface, "CyneRo");
        webContainer.addView(webView);
    }

    @Override
    public void onDestroyView() {
        if (webView != null) {
            // Null when onViewCreated() never ran. The view is removed from its container before
            // destroy().
            webContainer.removeAllViews();
            webView.destroy();
        }
        super.onDestroyView();
    }
}
