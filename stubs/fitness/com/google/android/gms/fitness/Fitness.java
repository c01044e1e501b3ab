// Stand-in for Google Fit's Fitness entry point (not served by any registry): hands out the
// HistoryClient.
package com.google.android.gms.fitness;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public class Fitness {
    private Fitness() {
    }

    public static HistoryClient getHistoryClient(Context context, GoogleSignInAccount account) {
        // Context and account are ignored.
        return new HistoryClient();
    }
}
