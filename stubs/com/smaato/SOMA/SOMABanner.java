/*
 * Stand-in for the ad SDK's banner view, which can't be had here; ad services are not rebuilt.
 * It keeps what the activities give it and shows a plain grey strip once loaded. No network.
 */
package com.smaato.SOMA;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class SOMABanner extends View {

    private long publisherId;
    private long adSpaceId;
    private boolean locationUpdateEnabled;
    private boolean autoRefresh;
    private boolean animationOn;
    private boolean loaded;

    public SOMABanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPublisherId(long publisherId) {
        this.publisherId = publisherId;
    }

    public void setAdSpaceId(long adSpaceId) {
        this.adSpaceId = adSpaceId;
    }

    public void setLocationUpdateEnabled(boolean enabled) {
        this.locationUpdateEnabled = enabled;
    }

    public void setAutoRefresh(boolean autoRefresh) {
        this.autoRefresh = autoRefresh;
    }

    public void setAnimationOn(boolean animationOn) {
        this.animationOn = animationOn;
    }

    public void asyncLoadNewBanner() {
        loaded = true;
        setBackgroundColor(Color.GRAY);
    }
}
