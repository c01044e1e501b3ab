// Stand-in for SwipeRevealLayout's ViewBinderHelper (not served by any registry): remembers which
// SwipeRevealLayout shows which item id, closes a layout by id, and with setOpenOnlyOne(true)
// closes the other layouts when one opens.
package com.chauthai.swipereveallayout;

import java.util.HashMap;
import java.util.Map;

public class ViewBinderHelper {
    private final Map<String, SwipeRevealLayout> layouts = new HashMap<>();
    private boolean openOnlyOne;

    public ViewBinderHelper() {
    }

    public void bind(final SwipeRevealLayout swipeLayout, final String id) {
        // A recycled layout may still be registered under an earlier id.
        layouts.values().remove(swipeLayout);
        // Open state is not remembered per id or restored on bind, unlike the library.
        layouts.put(id, swipeLayout);
        swipeLayout.setOpenListener(opened -> {
            if (!openOnlyOne) return;
            for (SwipeRevealLayout other : layouts.values()) {
                if (other != opened && other.isOpened()) other.close(true);
            }
        });
    }

    public void closeLayout(String id) {
        SwipeRevealLayout layout = layouts.get(id);
        if (layout != null) layout.close(true);
    }

    public void openLayout(String id) {
        SwipeRevealLayout layout = layouts.get(id);
        if (layout != null) layout.open(true);
    }

    public void setOpenOnlyOne(boolean openOnlyOne) {
        this.openOnlyOne = openOnlyOne;
    }
}
