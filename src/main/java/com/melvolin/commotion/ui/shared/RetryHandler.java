package com.melvolin.commotion.ui.shared;

/**
 * Called by the Retry button of loading_resource after a resource failed to load.
 */
public interface RetryHandler {
    void retry();
}
