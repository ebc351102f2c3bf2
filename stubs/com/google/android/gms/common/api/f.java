// Stand-in for Google Play services' GoogleApiClient.ConnectionCallbacks (play-services-base);
// only its type is used.
package com.google.android.gms.common.api;

public interface f {
}
