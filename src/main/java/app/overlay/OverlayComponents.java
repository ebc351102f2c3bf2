package app.overlay;

import config.AdConfig;

import com.google.android.gms.internal.ads.He;
import com.google.android.gms.internal.ads.Hh;
import com.google.android.gms.internal.ads.Li;
import com.google.android.gms.internal.ads.e9;
import com.google.android.gms.internal.ads.f9;
import com.google.android.gms.internal.ads.xb;

import java.util.concurrent.ScheduledFuture;

/**
 * Holds the collaborators for one overlay. Every field is final and set only here, and no argument
 * is checked for null.
 */
public final class OverlayComponents {
    public final AdConfig adConfig;
    public final OverlayController overlayController;
    public final He heComponent;
    public final e9 e9Component;
    public final f9 f9Component;
    public final OverlayHandler overlayHandler;
    public final Hh hhComponent;
    public final Li liComponent;
    public final xb xbComponent;
    /**
     * Holding the ScheduledFuture lets the pending task be reached later, for example through
     * cancel().
     */
    public final ScheduledFuture scheduledTimeout;

    public OverlayComponents(AdConfig adConfig, OverlayController overlayController,
                             He heComponent, e9 e9Component, f9 f9Component,
                             OverlayHandler overlayHandler, Hh hhComponent, Li liComponent,
                             xb xbComponent, ScheduledFuture scheduledTimeout) {
        this.adConfig = adConfig;
        this.overlayController = overlayController;
        this.heComponent = heComponent;
        this.e9Component = e9Component;
        this.f9Component = f9Component;
        this.overlayHandler = overlayHandler;
        this.hhComponent = hhComponent;
        this.liComponent = liComponent;
        this.xbComponent = xbComponent;
        this.scheduledTimeout = scheduledTimeout;
    }
}
