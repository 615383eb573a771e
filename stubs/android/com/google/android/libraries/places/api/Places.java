// Stand-in for the Places SDK's Places entry point (the served versions lack initialize(Context,
// String) and break aapt v1): clients search the known places that the backend replacement ships in
// /stubs/data.json, so nothing is asked of a server and the API key is not used.
package com.google.android.libraries.places.api;

import android.content.Context;

import com.google.android.libraries.places.api.net.PlacesClient;

public final class Places {

    private static volatile boolean initialized;

    private Places() {
    }

    public static void initialize(Context context, String apiKey) {
        initialized = true;
    }

    public static PlacesClient createClient(Context context) {
        if (!initialized) {
            throw new IllegalStateException("Places must be initialized before a client is created");
        }
        return new PlacesClient();
    }
}
