// Stand-in for Google Fit's Value (not served by any registry): one field value of a data point.
package com.google.android.gms.fitness.data;

public final class Value {
    private final float floatValue;
    private final String stringValue;

    public Value(float value) {
        this.floatValue = value;
        this.stringValue = null;
    }

    public Value(String value) {
        this.floatValue = 0f;
        this.stringValue = value;
    }

    public float asFloat() {
        return floatValue;
    }

    public int asInt() {
        // Truncates a float here; Google Fit throws for non-int fields.
        return (int) floatValue;
    }

    public String asString() {
        return stringValue != null ? stringValue : String.valueOf(floatValue);
    }
}
