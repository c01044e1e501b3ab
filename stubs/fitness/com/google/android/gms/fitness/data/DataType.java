// Stand-in for Google Fit's DataType (not served by any registry): the data types the app reads,
// each with its fields and the OAuth scope that grants reading it.
package com.google.android.gms.fitness.data;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class DataType {
    private static final String ACTIVITY = "https://www.googleapis.com/auth/fitness.activity";

    public static final DataType TYPE_CALORIES_EXPENDED =
            new DataType("com.google.calories.expended", ACTIVITY, Field.FIELD_CALORIES);
    /**
     * No equals here, so this and TYPE_CALORIES_EXPENDED differ despite one name; Google Fit
     * compares by value.
     */
    public static final DataType AGGREGATE_CALORIES_EXPENDED =
            new DataType("com.google.calories.expended", ACTIVITY, Field.FIELD_CALORIES);
    public static final DataType AGGREGATE_HEART_POINTS =
            new DataType("com.google.heart_minutes.summary", ACTIVITY, Field.FIELD_INTENSITY,
                    Field.FIELD_DURATION);
    public static final DataType TYPE_WORKOUT_EXERCISE =
            new DataType("com.google.activity.exercise", ACTIVITY, Field.FIELD_EXERCISE,
                    Field.FIELD_REPETITIONS, Field.FIELD_DURATION);

    private final String name;
    private final String scope;
    private final List<Field> fields;

    private DataType(String name, String scope, Field... fields) {
        this.name = name;
        this.scope = scope;
        this.fields = Collections.unmodifiableList(Arrays.asList(fields));
    }

    public String getName() {
        return name;
    }

    public List<Field> getFields() {
        return fields;
    }

    /** The OAuth scope for reading ({@code write = false}) or writing this type. */
    public String getScope(boolean write) {
        return write ? scope + ".write" : scope + ".read";
    }

    @Override
    public String toString() {
        return name;
    }
}
