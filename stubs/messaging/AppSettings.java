// Stand-in for Firebase In-App Messaging's schedulers. The one used here runs the recording on the
// calling thread.
package messaging;

import io.reactivex.schedulers.Schedulers;

public class AppSettings {
    public final Object scheduler = Schedulers.trampoline();
}
