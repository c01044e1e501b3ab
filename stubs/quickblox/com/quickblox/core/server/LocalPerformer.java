// Stand-in helper for QuickBlox's request performers (not served by any registry): runs the
// request's local action on the main thread after the current message, like the SDK's async
// requests, and reports the outcome through the callback (onSuccess always gets a Bundle).
package com.quickblox.core.server;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.quickblox.core.QBEntityCallback;
import com.quickblox.core.exception.QBResponseException;

public class LocalPerformer<T> implements Performer<T> {

    public interface Action<T> {
        T run() throws QBResponseException;
    }

    private final Action<T> action;

    public LocalPerformer(Action<T> action) {
        this.action = action;
    }

    @Override
    public void performAsync(final QBEntityCallback<T> callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                T result;
                try {
                    result = action.run();
                } catch (QBResponseException e) {
                    if (callback != null) callback.onError(e);
                    return;
                }
                if (callback != null) callback.onSuccess(result, new Bundle());
            }
        });
    }
}
