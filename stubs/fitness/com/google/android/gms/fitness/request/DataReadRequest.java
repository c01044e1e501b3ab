// Stand-in for Google Fit's DataReadRequest (not served by any registry): which data types to read
// (raw or aggregated), over which time range, in which buckets.
package com.google.android.gms.fitness.request;

import com.google.android.gms.fitness.data.DataType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class DataReadRequest {
    private final List<DataType> dataTypes;
    private final List<DataType> aggregatedDataTypes;
    private final long startMillis;
    private final long endMillis;
    private final long bucketMillis;

    private DataReadRequest(Builder builder) {
        dataTypes = Collections.unmodifiableList(new ArrayList<>(builder.dataTypes));
        aggregatedDataTypes = Collections.unmodifiableList(new ArrayList<>(builder.aggregatedDataTypes));
        startMillis = builder.startMillis;
        endMillis = builder.endMillis;
        bucketMillis = builder.bucketMillis;
    }

    public List<DataType> getDataTypes() {
        return dataTypes;
    }

    public List<DataType> getAggregatedDataTypes() {
        return aggregatedDataTypes;
    }

    public long getStartTime(TimeUnit unit) {
        return unit.convert(startMillis, TimeUnit.MILLISECONDS);
    }

    public long getEndTime(TimeUnit unit) {
        return unit.convert(endMillis, TimeUnit.MILLISECONDS);
    }

    public long getBucketDuration(TimeUnit unit) {
        return unit.convert(bucketMillis, TimeUnit.MILLISECONDS);
    }

    public static class Builder {
        private final List<DataType> dataTypes = new ArrayList<>();
        private final List<DataType> aggregatedDataTypes = new ArrayList<>();
        private long startMillis;
        private long endMillis;
        private long bucketMillis;

        public Builder() {
        }

        public Builder read(DataType dataType) {
            dataTypes.add(dataType);
            return this;
        }

        public Builder aggregate(DataType dataType) {
            aggregatedDataTypes.add(dataType);
            return this;
        }

        public Builder bucketByTime(int duration, TimeUnit timeUnit) {
            bucketMillis = timeUnit.toMillis(duration);
            return this;
        }

        public Builder setTimeRange(long start, long end, TimeUnit timeUnit) {
            startMillis = timeUnit.toMillis(start);
            endMillis = timeUnit.toMillis(end);
            return this;
        }

        public DataReadRequest build() {
            // Aggregates without bucketByTime pass here; Google Fit's build requires a bucketing
            // strategy for aggregation.
            if (dataTypes.isEmpty() && aggregatedDataTypes.isEmpty()) {
                throw new IllegalStateException("Must add at least one data type");
            }
            if (startMillis <= 0 || endMillis < startMillis) {
                throw new IllegalStateException("Invalid time range");
            }
            return new DataReadRequest(this);
        }
    }
}
