package app.signals;

/**
 * The result of starting the webview that collects signals.
 */
public final class WebViewResult {
}
