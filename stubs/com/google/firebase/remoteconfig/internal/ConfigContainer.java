// Stand-in for Remote Config's ConfigContainer; no Firebase here.
package com.google.firebase.remoteconfig.internal;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Date;

/** A set of config values with its fetch time. */
public final class ConfigContainer {
    /** The fetch time given to defaults. */
    public static final Date DEFAULTS_FETCH_TIME = new Date(0L);

    public final JSONObject configs;
    public final Date fetchTime;
    public final JSONArray abtExperiments;
    public final JSONObject personalizationMetadata;

    public ConfigContainer(JSONObject configs, Date fetchTime, JSONArray abtExperiments, JSONObject personalizationMetadata) throws JSONException {
        this.configs = configs;
        this.fetchTime = fetchTime;
        this.abtExperiments = abtExperiments;
        this.personalizationMetadata = personalizationMetadata;
    }

    /** The values a new container starts from: no configs, the defaults' fetch time, no experiments or metadata. */
    public static final class Builder {
        public JSONObject configs = new JSONObject();
        public Date fetchTime = DEFAULTS_FETCH_TIME;
        public JSONArray abtExperiments = new JSONArray();
        public JSONObject personalizationMetadata = new JSONObject();
    }
}
