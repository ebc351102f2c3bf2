// Stand-in for Google Mobile Ads' internal AdOverlayInfoParcel: what an ad overlay shows and whom
// it tells.
package com.google.android.gms.ads.internal.overlay;

import app.overlay.OverlayController;
import app.overlay.OverlayInfo;

import com.google.android.gms.internal.ads.Li;

import config.AdConfig;
import core.OverlaySettings;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AdOverlayInfoParcel {
    /** Objects that can't cross a parcel, kept here under the time they were handed over. */
    public static final Map<Long, Object> V = new ConcurrentHashMap<>();

    public AdConfig e;
    public Li Q;
    public OverlayController s;
    public OverlayInfo d;
    public Object E;
    public OverlaySettings K;
}
