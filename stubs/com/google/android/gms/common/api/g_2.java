// Stand-in for Google Play services' GoogleApiClient.OnConnectionFailedListener
// (play-services-base); only its type is used.
package com.google.android.gms.common.api;

public interface g_2 {
}
