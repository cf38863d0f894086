// Stand-in for Alipay's PayTask (the Alipay SDK is not served). No payment is ever made: every
// call answers "6001" (user cancelled) unless a test set the next answer with setNextResult.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Payment request. {@link #payV2} may be called on any thread and returns at once; its map has
 * the keys "resultStatus", "result" and "memo".
 */
public class PayTask {

    /** Status of a payment the user cancelled. */
    public static final String STATUS_CANCELLED = "6001";

    private static final AtomicReference<Map<String, String>> nextResult = new AtomicReference<>();
    private static final AtomicReference<String> lastOrderInfo = new AtomicReference<>();

    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /**
     * Answers the one-shot result set by {@link #setNextResult} if there is one, otherwise a
     * cancelled payment: resultStatus "6001", an empty result and a memo saying so.
     */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        lastOrderInfo.set(orderInfo);
        Map<String, String> preset = nextResult.getAndSet(null);
        if (preset != null) {
            return new HashMap<>(preset);
        }
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", STATUS_CANCELLED);
        result.put("result", "");
        result.put("memo", "用户取消");
        return result;
    }

    public Activity getActivity() {
        return activity;
    }

    /** Test hook: the answer for the next {@link #payV2} call only (null clears it). */
    public static void setNextResult(Map<String, String> result) {
        nextResult.set(result == null ? null : Collections.unmodifiableMap(new HashMap<>(result)));
    }

    /** Test hook: the order text of the latest {@link #payV2} call, or null if none. */
    public static String getLastOrderInfo() {
        return lastOrderInfo.get();
    }

    /** Test hook: forgets the preset answer and the latest order text. */
    public static void reset() {
        nextResult.set(null);
        lastOrderInfo.set(null);
    }
}
