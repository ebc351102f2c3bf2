package requests;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.pelreza.essential.R;

import data.ActivityRequestListener;

/**
 * StartActivity's start-up request: a GET of R.string.startup_url whose text answer goes to the
 * listener, and whose failure goes to the error listener.
 */
public final class ActivityRequest extends StringRequest {
    public ActivityRequest(ActivityRequestListener listener, Response.ErrorListener errorListener) {
        super(Request.Method.GET, listener.activity.getString(R.string.startup_url), listener, errorListener);
    }
}
