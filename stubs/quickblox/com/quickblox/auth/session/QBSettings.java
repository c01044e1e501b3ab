// Stand-in for QuickBlox's QBSettings (not served by any registry): keeps the application
// credentials in memory; nothing is sent anywhere.
package com.quickblox.auth.session;

import android.content.Context;

public class QBSettings {
    private static final QBSettings INSTANCE = new QBSettings();

    private Context context;
    private String applicationId;
    private String authorizationKey;
    private String authorizationSecret;
    private String accountKey;

    private QBSettings() {
    }

    public static QBSettings getInstance() {
        return INSTANCE;
    }

    public QBSettings init(Context context, String applicationId, String authorizationKey,
            String authorizationSecret) {
        this.context = context == null ? null : context.getApplicationContext();
        this.applicationId = applicationId;
        this.authorizationKey = authorizationKey;
        this.authorizationSecret = authorizationSecret;
        return this;
    }

    public QBSettings setAccountKey(String accountKey) {
        this.accountKey = accountKey;
        return this;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public String getAccountKey() {
        return accountKey;
    }
}
