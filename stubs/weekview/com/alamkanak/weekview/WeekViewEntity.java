// Stand-in for Android-Week-View's WeekViewEntity (not served by any registry): an event shown in
// a WeekView (id, title, start and end, all-day flag, colour, optional icon) and its Style.
package com.alamkanak.weekview;

import android.graphics.Bitmap;

import java.util.Calendar;

public abstract class WeekViewEntity {

    WeekViewEntity() {
    }

    public static final class Event<T> extends WeekViewEntity {
        final long id;
        final CharSequence title;
        final Calendar startTime;
        final Calendar endTime;
        final boolean allDay;
        final Style style;
        final Bitmap icon;
        final T data;

        private Event(Builder<T> builder) {
            id = builder.id;
            title = builder.title;
            startTime = builder.startTime;
            endTime = builder.endTime;
            allDay = builder.allDay;
            style = builder.style;
            icon = builder.icon;
            data = builder.data;
        }

        public long getId() {
            return id;
        }

        public CharSequence getTitle() {
            return title;
        }

        public Calendar getStartTime() {
            return startTime;
        }

        public Calendar getEndTime() {
            return endTime;
        }

        public boolean isAllDay() {
            return allDay;
        }

        public Style getStyle() {
            return style;
        }

        public Bitmap getIcon() {
            return icon;
        }

        public T getData() {
            return data;
        }

        public static final class Builder<T> {
            private final T data;
            private long id;
            private CharSequence title = "";
            private Calendar startTime;
            private Calendar endTime;
            private boolean allDay;
            private Style style = new Style.Builder().build();
            private Bitmap icon;

            public Builder(T data) {
                this.data = data;
            }

            public Builder<T> setId(long id) {
                this.id = id;
                return this;
            }

            /** The project passes Int ids as well as Long ones. */
            public Builder<T> setId(int id) {
                this.id = id;
                return this;
            }

            public Builder<T> setTitle(CharSequence title) {
                this.title = title == null ? "" : title;
                return this;
            }

            public Builder<T> setStartTime(Calendar startTime) {
                this.startTime = startTime;
                return this;
            }

            public Builder<T> setEndTime(Calendar endTime) {
                this.endTime = endTime;
                return this;
            }

            public Builder<T> setAllDay(boolean allDay) {
                this.allDay = allDay;
                return this;
            }

            public Builder<T> setStyle(Style style) {
                if (style != null) this.style = style;
                return this;
            }

            public Builder<T> setIcon(Bitmap icon) {
                this.icon = icon;
                return this;
            }

            /** An event without a start or end time is kept but not drawn. */
            public Event<T> build() {
                return new Event<>(this);
            }
        }
    }

    public static final class Style {
        final int backgroundColor;

        private Style(int backgroundColor) {
            this.backgroundColor = backgroundColor;
        }

        public int getBackgroundColor() {
            return backgroundColor;
        }

        public static final class Builder {
            private int backgroundColor = 0xFF9FC6E7;

            public Builder() {
            }

            public Builder setBackgroundColor(int color) {
                backgroundColor = color;
                return this;
            }

            public Style build() {
                return new Style(backgroundColor);
            }
        }
    }
}
