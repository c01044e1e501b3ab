// Stand-in for QuickBlox's Performer (not served by any registry): a prepared request that is run
// with performAsync.
package com.quickblox.core.server;

import com.quickblox.core.QBEntityCallback;

public interface Performer<T> {
    void performAsync(QBEntityCallback<T> callback);
}
