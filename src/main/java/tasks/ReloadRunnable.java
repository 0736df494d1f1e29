package tasks;

import kr.co.cynero.ui.search.SearchFragment;

/**
 * Runs the "around" script that BridgeTask put in the search page's arguments.
 */
public final class ReloadRunnable implements Runnable {
    public final SearchFragment fragment;

    public ReloadRunnable(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        SearchFragment.webView.loadUrl(fragment.getArguments().getString("around"));
    }
}
