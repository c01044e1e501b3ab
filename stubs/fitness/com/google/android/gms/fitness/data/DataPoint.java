// Stand-in for Google Fit's DataPoint (not served by any registry): field values over a time span.
package com.google.android.gms.fitness.data;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class DataPoint {
    private final long startNanos;
    private final long endNanos;
    private final Map<Field, Value> values;

    public DataPoint(long startTime, long endTime, TimeUnit unit, Map<Field, Value> values) {
        this.startNanos = unit.toNanos(startTime);
        this.endNanos = unit.toNanos(endTime);
        this.values = new HashMap<>(values);
    }

    public Value getValue(Field field) {
        Value value = values.get(field);
        // An absent field gives 0 here; Google Fit throws for fields outside the type.
        return value != null ? value : new Value(0f);
    }

    public long getStartTime(TimeUnit unit) {
        return unit.convert(startNanos, TimeUnit.NANOSECONDS);
    }

    public long getEndTime(TimeUnit unit) {
        return unit.convert(endNanos, TimeUnit.NANOSECONDS);
    }
}
