// Stand-in for Google Play services' advertising-id client (play-services-ads-identifier): this
// machine has no advertising id, so it is never a fake debug-logging one.
package adid;

import android.content.Context;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import java.io.IOException;

public class AdIdHelper {
    public static boolean isAdIdFake(Context context)
            throws IOException, GooglePlayServicesNotAvailableException, GooglePlayServicesRepairableException {
        return false;
    }
}
