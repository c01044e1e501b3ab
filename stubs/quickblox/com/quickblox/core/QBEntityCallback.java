// Stand-in for QuickBlox's QBEntityCallback (not served by any registry): the result callback of
// every QuickBlox request.
package com.quickblox.core;

import android.os.Bundle;

import com.quickblox.core.exception.QBResponseException;

public interface QBEntityCallback<T> {
    void onSuccess(T result, Bundle params);

    void onError(QBResponseException e);
}
