// Stand-in for Google Mobile Ads' AbstractAdViewAdapter (play-services-ads, not served here); only
// its type is used.
package com.google.ads.mediation;

public abstract class AbstractAdViewAdapter {
}
