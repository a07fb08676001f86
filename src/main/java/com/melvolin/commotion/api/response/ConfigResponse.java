package com.melvolin.commotion.api.response;

import com.melvolin.commotion.model.Config;

/**
 * JSON {"config": {...}}: the app configuration, read as a {@link Config}.
 */
public class ConfigResponse {
    public Config config;
}
