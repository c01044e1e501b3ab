// Stand-in for Android-Week-View's WeekView (not served by any registry): a plain day/week grid.
// It draws a header with the visible dates, a time column from minHour to maxHour and the
// adapter's events as coloured blocks; a tap on an event calls onEventClick, a tap elsewhere
// onEmptyViewClick, and a vertical drag scrolls the hours. The visible range is reported through
// onRangeChanged after layout. The number of visible days comes from the layout attribute
// numberOfVisibleDays (read by name; default 1).
package com.alamkanak.weekview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class WeekView extends View {

    /** Label for a time-column row; {@code hour} may be fractional (9.5 = 9:30). */
    public interface TimeFormatter {
        String format(double hour);
    }

    /** Label for a day column. */
    public interface CalendarDateFormatter {
        String format(Calendar date);
    }

    private SimpleAdapter<?> adapter;
    private int hourHeight;
    private int minHour = 0;
    private int maxHour = 24;
    private double timeColumnHoursInterval = 1.0;
    private int numberOfVisibleDays = 1;
    private Calendar firstVisibleDate = startOfDay(Calendar.getInstance());
    private TimeFormatter timeFormatter;
    private CalendarDateFormatter dateFormatter;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();
    private final Paint eventPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint eventTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestureDetector;
    private int scrollOffset;
    private long reportedRangeStart = Long.MIN_VALUE;
    private long reportedRangeEnd = Long.MIN_VALUE;

    public WeekView(Context context) {
        this(context, null);
    }

    public WeekView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WeekView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        hourHeight = dp(50);
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if ("numberOfVisibleDays".equals(attrs.getAttributeName(i))) {
                    numberOfVisibleDays = Math.max(1, attrs.getAttributeIntValue(i, 1));
                }
            }
        }
        textPaint.setColor(0xFF555555);
        textPaint.setTextSize(sp(12));
        linePaint.setColor(0xFFDDDDDD);
        eventTextPaint.setColor(0xFFFFFFFF);
        eventTextPaint.setTextSize(sp(12));
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Only vertical drags scroll; the library also scrolls sideways through the days,
                // while here only goToDate changes them.
                scrollBy(Math.round(distanceY));
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                handleTap(e.getX(), e.getY());
                return true;
            }
        });
    }

    // ---- properties used by the app ----

    public SimpleAdapter<?> getAdapter() {
        return adapter;
    }

    public void setAdapter(SimpleAdapter<?> adapter) {
        if (this.adapter != null) this.adapter.weekView = null;
        this.adapter = adapter;
        if (adapter != null) adapter.weekView = this;
        reportedRangeStart = Long.MIN_VALUE;
        post(this::notifyRangeIfChanged);
        invalidate();
    }

    public int getHourHeight() {
        return hourHeight;
    }

    public void setHourHeight(int hourHeight) {
        this.hourHeight = Math.max(1, hourHeight);
        requestLayout();
        invalidate();
    }

    public int getMinHour() {
        return minHour;
    }

    public void setMinHour(int minHour) {
        this.minHour = Math.max(0, Math.min(minHour, 24));
        invalidate();
    }

    public int getMaxHour() {
        return maxHour;
    }

    public void setMaxHour(int maxHour) {
        this.maxHour = Math.max(0, Math.min(maxHour, 24));
        invalidate();
    }

    public double getTimeColumnHoursInterval() {
        return timeColumnHoursInterval;
    }

    public void setTimeColumnHoursInterval(double interval) {
        timeColumnHoursInterval = interval > 0 ? interval : 1.0;
        invalidate();
    }

    public int getNumberOfVisibleDays() {
        return numberOfVisibleDays;
    }

    public void setNumberOfVisibleDays(int days) {
        numberOfVisibleDays = Math.max(1, days);
        post(this::notifyRangeIfChanged);
        invalidate();
    }

    /** A copy of the first visible day (midnight). */
    public Calendar getFirstVisibleDate() {
        return (Calendar) firstVisibleDate.clone();
    }

    /** A copy of the last visible day (midnight). */
    public Calendar getLastVisibleDate() {
        Calendar last = getFirstVisibleDate();
        last.add(Calendar.DAY_OF_YEAR, numberOfVisibleDays - 1);
        return last;
    }

    public void setTimeFormatter(TimeFormatter formatter) {
        timeFormatter = formatter;
        invalidate();
    }

    /** Formatter of the day headers; the jsr310 setDateFormatter extension uses it. */
    public void setCalendarDateFormatter(CalendarDateFormatter formatter) {
        dateFormatter = formatter;
        invalidate();
    }

    /** Shows {@code date} as the first visible day. */
    public void goToDate(Calendar date) {
        firstVisibleDate = startOfDay((Calendar) date.clone());
        post(this::notifyRangeIfChanged);
        invalidate();
    }

    // ---- layout and drawing ----

    private int headerHeight() {
        return Math.round(textPaint.getTextSize() * 2.5f);
    }

    private int timeColumnWidth() {
        return Math.round(textPaint.measureText("00:00 AM")) + dp(8);
    }

    private int contentHeight() {
        return headerHeight() + Math.max(0, maxHour - minHour) * hourHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = resolveSize(contentHeight(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        notifyRangeIfChanged();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int header = headerHeight();
        int timeWidth = timeColumnWidth();
        float dayWidth = (getWidth() - timeWidth) / (float) numberOfVisibleDays;

        canvas.save();
        canvas.clipRect(0, header, getWidth(), getHeight());
        canvas.translate(0, -scrollOffset);
        for (double hour = minHour; hour <= maxHour; hour += timeColumnHoursInterval) {
            float y = header + (float) ((hour - minHour) * hourHeight);
            canvas.drawLine(timeWidth, y, getWidth(), y, linePaint);
            canvas.drawText(timeLabel(hour), dp(4), y + textPaint.getTextSize(), textPaint);
        }
        for (EventRect rect : eventRects(header, timeWidth, dayWidth)) {
            eventPaint.setColor(rect.event.style.backgroundColor);
            canvas.drawRect(rect.rect, eventPaint);
            canvas.drawText(rect.event.title.toString(), rect.rect.left + dp(2),
                    rect.rect.top + eventTextPaint.getTextSize(), eventTextPaint);
        }
        canvas.restore();

        for (int day = 0; day < numberOfVisibleDays; day++) {
            Calendar date = getFirstVisibleDate();
            date.add(Calendar.DAY_OF_YEAR, day);
            canvas.drawText(dateLabel(date), timeWidth + day * dayWidth + dp(4),
                    header * 0.6f, textPaint);
        }
        canvas.drawLine(0, header, getWidth(), header, linePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    private void scrollBy(int dy) {
        int max = Math.max(0, contentHeight() - getHeight());
        scrollOffset = Math.max(0, Math.min(max, scrollOffset + dy));
        invalidate();
    }

    private String timeLabel(double hour) {
        if (timeFormatter != null) return timeFormatter.format(hour);
        int h = (int) hour;
        int m = (int) Math.round((hour - h) * 60);
        return String.format(Locale.getDefault(), "%02d:%02d", h, m);
    }

    private String dateLabel(Calendar date) {
        if (dateFormatter != null) return dateFormatter.format(date);
        return new SimpleDateFormat("EEE d", Locale.getDefault()).format(date.getTime());
    }

    private void handleTap(float x, float y) {
        if (adapter == null) return;
        int header = headerHeight();
        int timeWidth = timeColumnWidth();
        if (y < header || x < timeWidth) return;
        float dayWidth = (getWidth() - timeWidth) / (float) numberOfVisibleDays;
        for (EventRect rect : eventRects(header, timeWidth, dayWidth)) {
            if (rect.rect.contains(x, y + scrollOffset)) {
                adapter.dispatchEventClick(rect.event);
                return;
            }
        }
        int day = Math.min(numberOfVisibleDays - 1, (int) ((x - timeWidth) / dayWidth));
        double hours = minHour + (y + scrollOffset - header) / (double) hourHeight;
        Calendar time = getFirstVisibleDate();
        time.add(Calendar.DAY_OF_YEAR, day);
        time.add(Calendar.MINUTE, (int) Math.floor(hours * 60));
        adapter.onEmptyViewClick(time);
    }

    private static final class EventRect {
        final WeekViewEntity.Event<?> event;
        final RectF rect;

        EventRect(WeekViewEntity.Event<?> event, RectF rect) {
            this.event = event;
            this.rect = rect;
        }
    }

    /** Rectangles (in unscrolled content coordinates) of the events in the visible days. */
    private List<EventRect> eventRects(int header, int timeWidth, float dayWidth) {
        if (adapter == null) return Collections.emptyList();
        List<EventRect> result = new ArrayList<>();
        for (WeekViewEntity.Event<?> event : adapter.events()) {
            if (event.startTime == null || event.endTime == null) continue;
            for (int day = 0; day < numberOfVisibleDays; day++) {
                Calendar dayStart = getFirstVisibleDate();
                dayStart.add(Calendar.DAY_OF_YEAR, day);
                long from = dayStart.getTimeInMillis() + minHour * 3600_000L;
                long to = dayStart.getTimeInMillis() + maxHour * 3600_000L;
                long eventStart = event.startTime.getTimeInMillis();
                long eventEnd = event.endTime.getTimeInMillis();
                long start;
                long end;
                if (event.allDay) {
                    long dayMillis = dayStart.getTimeInMillis();
                    // All-day events fill the whole column from minHour to maxHour, where the
                    // library shows them in the header.
                    if (eventEnd < dayMillis || eventStart >= dayMillis + 24 * 3600_000L) continue;
                    start = from;
                    end = to;
                } else {
                    start = Math.max(from, eventStart);
                    end = Math.min(to, eventEnd);
                }
                if (end <= start) continue;
                float top = header + (start - from) / 3600_000f * hourHeight;
                float bottom = header + (end - from) / 3600_000f * hourHeight;
                float left = timeWidth + day * dayWidth + 1;
                // Overlapping events are drawn on top of each other, where the library places them
                // side by side.
                result.add(new EventRect(event, new RectF(left, top, left + dayWidth - 2, bottom)));
            }
        }
        return result;
    }

    private void notifyRangeIfChanged() {
        if (adapter == null) return;
        Calendar first = getFirstVisibleDate();
        Calendar last = getLastVisibleDate();
        if (first.getTimeInMillis() == reportedRangeStart && last.getTimeInMillis() == reportedRangeEnd) return;
        reportedRangeStart = first.getTimeInMillis();
        reportedRangeEnd = last.getTimeInMillis();
        adapter.onRangeChanged(first, last);
    }

    void onDataChanged() {
        invalidate();
    }

    private static Calendar startOfDay(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    private int dp(int value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics()));
    }

    private float sp(int value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value,
                getResources().getDisplayMetrics());
    }

    /** The adapter: turns the submitted items into events and receives the clicks. */
    public abstract static class SimpleAdapter<T> {
        WeekView weekView;
        private List<T> items = Collections.emptyList();
        private List<WeekViewEntity.Event<?>> events;

        public SimpleAdapter() {
        }

        public abstract WeekViewEntity onCreateEntity(T item);

        public void onEventClick(T data) {
        }

        public void onEmptyViewClick(Calendar time) {
        }

        public void onRangeChanged(Calendar firstVisibleDate, Calendar lastVisibleDate) {
        }

        public void submitList(List<T> items) {
            this.items = items == null ? Collections.<T>emptyList() : new ArrayList<>(items);
            events = null;
            if (weekView != null) weekView.onDataChanged();
        }

        /** The context of the WeekView this adapter is attached to. */
        public Context getContext() {
            if (weekView == null) throw new IllegalStateException("Adapter is not attached to a WeekView");
            return weekView.getContext();
        }

        List<WeekViewEntity.Event<?>> events() {
            if (events == null) {
                List<WeekViewEntity.Event<?>> created = new ArrayList<>();
                for (T item : items) {
                    WeekViewEntity entity = onCreateEntity(item);
                    if (entity instanceof WeekViewEntity.Event) created.add((WeekViewEntity.Event<?>) entity);
                }
                events = created;
            }
            return events;
        }

        @SuppressWarnings("unchecked")
        void dispatchEventClick(WeekViewEntity.Event<?> event) {
            onEventClick((T) event.data);
        }
    }
}
