// Stand-in for Google Play services' Api.Client (play-services-base); only its type is used.
package com.google.android.gms.common.api;

public interface c_2 {
}
