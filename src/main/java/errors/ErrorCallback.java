package errors;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Error listener of a request. Selector 18 (StartActivity's start-up request): the error is logged
 * and nothing else changes, so the ads stay as they were (off, unless an answer switched them on).
 */
public final class ErrorCallback implements Response.ErrorListener {
    public final int type;

    public ErrorCallback(int type) {
        this.type = type;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        switch (type) {
            case 18:
                Log.w("StartActivity", "Start-up request failed: " + error);
                return;
            default:
                return;
        }
    }
}
