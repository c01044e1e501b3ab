// Stand-in for QuickBlox's QBUsers (not served by any registry): sign-in succeeds locally for any
// user that has a login and a password (the signed-in user keeps its id, or gets a stable id made
// from the login); a missing login or password fails as the server would. No network is used.
package com.quickblox.users;

import com.quickblox.core.exception.QBResponseException;
import com.quickblox.core.server.LocalPerformer;
import com.quickblox.core.server.Performer;
import com.quickblox.users.model.QBUser;

public class QBUsers {
    private static QBUser signedInUser;

    private QBUsers() {
    }

    public static Performer<QBUser> signIn(final QBUser user) {
        return new LocalPerformer<>(new LocalPerformer.Action<QBUser>() {
            @Override
            public QBUser run() throws QBResponseException {
                if (user == null || isEmpty(user.getLogin()) || isEmpty(user.getPassword())) {
                    throw new QBResponseException("Unauthorized: login and password are required");
                }
                QBUser result = new QBUser();
                result.setLogin(user.getLogin());
                result.setPassword(user.getPassword());
                // Clearing the sign bit keeps a derived id non-negative, but two logins may share
                // an id, unlike the server-assigned ids.
                result.setId(user.getId() != null ? user.getId() : (user.getLogin().hashCode() & 0x7fffffff));
                signedInUser = result;
                return result;
            }
        });
    }

    public static Performer<Void> signOut() {
        return new LocalPerformer<>(new LocalPerformer.Action<Void>() {
            @Override
            public Void run() {
                signedInUser = null;
                return null;
            }
        });
    }

    private static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }
}
