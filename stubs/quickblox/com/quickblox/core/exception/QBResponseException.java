// Stand-in for QuickBlox's QBResponseException (not served by any registry): the error a
// QuickBlox request reports through QBEntityCallback.onError.
package com.quickblox.core.exception;

public class QBResponseException extends Exception {
    public QBResponseException(String message) {
        super(message);
    }
}
