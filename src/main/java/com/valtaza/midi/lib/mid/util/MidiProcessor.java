/*
 * Merges every track of the file into one tick-ordered list, works out each event's time in
 * milliseconds from the tempo events before it, then replays the list on the main looper. start()
 * anchors a clock at uptime minus the saved position and schedule() posts the one runnable for the
 * next event's due time. process() hands every due event to the listeners whose registered class
 * matches it, then schedules again. stop() cancels the post and saves the elapsed position so
 * start() resumes there, and reset() also rewinds. listeners and listenerTypes are parallel lists:
 * index i in one pairs with index i in the other.
 */
package com.valtaza.midi.lib.mid.util;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.valtaza.midi.lib.mid.MidiFile;
import com.valtaza.midi.lib.mid.event.MidiEvent;
import com.valtaza.midi.lib.mid.event.Tempo;

import java.util.ArrayList;
import java.util.List;

/**
 * Plays a MidiFile: the events of all tracks, merged by tick and timed by the tempo map, reach the
 * listeners registered for their class at their time, on the main looper.
 */
public class MidiProcessor {
    private final List<MidiEvent> events = new ArrayList<>();
    /**
     * eventMs[i] is the time of events.get(i) in ms from the song's start, filled once by the
     * constructor.
     */
    private final long[] eventMs;
    private final List<MidiEventListener> listeners = new ArrayList<>();
    private final List<Class<? extends MidiEvent>> listenerTypes = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * A single runnable instance, so that handler.removeCallbacks in stop() can find and cancel
     * the pending post.
     */
    private final Runnable tick = this::process;
    private boolean running;
    /**
     * Index of the next event to deliver; it only moves forward until reset() sets it to 0.
     */
    private int index;
    /**
     * Song time in ms saved by stop(), and used by start() to resume.
     */
    private long positionMs;
    /**
     * Uptime at song time 0, so song time is always uptime minus this value.
     */
    private long originUptime;

    public MidiProcessor(MidiFile file) {
        for (List<MidiEvent> track : file.getTracks()) {
            events.addAll(track);
        }
        // a stable sort keeps each track's order within a tick
        events.sort((a, b) -> Long.compare(a.getTick(), b.getTick()));
        eventMs = new long[events.size()];
        double ms = 0;
        long lastTick = 0;
        int mpqn = Tempo.DEFAULT_MPQN;
        // Math.max keeps a resolution of 0 or below from dividing by zero.
        int resolution = Math.max(1, file.getResolution());
        for (int i = 0; i < events.size(); i++) {
            MidiEvent event = events.get(i);
            // The gap uses the tempo in force before this event, so a Tempo event changes only the
            // gaps after it. With resolution 480 and mpqn 500000, 480 ticks add 480 * 500 / 480 =
            // 500 ms.
            ms += (event.getTick() - lastTick) * (mpqn / 1000.0) / resolution;
            lastTick = event.getTick();
            // The sum stays a double and is rounded only when stored, so rounding errors don't
            // pile up over the song.
            eventMs[i] = Math.round(ms);
            if (event instanceof Tempo) {
                mpqn = ((Tempo) event).getMpqn();
            }
        }
    }

    public void registerEventListener(MidiEventListener listener, Class<? extends MidiEvent> type) {
        listeners.add(listener);
        listenerTypes.add(type);
    }

    public void unregisterAllEventListeners() {
        listeners.clear();
        listenerTypes.clear();
    }

    /** Starts at the beginning, or resumes where stop() left off; nothing when already running. */
    public void start() {
        if (running) {
            return;
        }
        running = true;
        // Subtracting positionMs makes the clock read the paused song time at once, so playback
        // resumes rather than restarts.
        originUptime = SystemClock.uptimeMillis() - positionMs;
        // Counts as the beginning only when no event has been delivered and no time has elapsed.
        boolean fromBeginning = index == 0 && positionMs == 0;
        // Iterates over a copy, so a listener may register or unregister listeners inside onStart.
        for (MidiEventListener listener : new ArrayList<>(listeners)) {
            listener.onStart(fromBeginning);
        }
        schedule();
    }

    /** Pauses; start() resumes. */
    public void stop() {
        if (!running) {
            return;
        }
        running = false;
        handler.removeCallbacks(tick);
        // Saves how far the song had got, for the next start().
        positionMs = SystemClock.uptimeMillis() - originUptime;
        notifyStop(false);
    }

    /** Stops and rewinds to the beginning. */
    public void reset() {
        // stop() reports onStop(false) only if playback was running; the rewind happens either
        // way.
        stop();
        index = 0;
        positionMs = 0;
    }

    public boolean isRunning() {
        return running;
    }

    private void schedule() {
        // Past the last event playback ends with onStop(true); a file with no events ends as soon
        // as it starts.
        if (index >= events.size()) {
            running = false;
            notifyStop(true);
            return;
        }
        long delay = eventMs[index] - (SystemClock.uptimeMillis() - originUptime);
        // A late event gives a negative delay, which is clamped to 0 so it runs at once.
        handler.postDelayed(tick, Math.max(0, delay));
    }

    private void process() {
        long now = SystemClock.uptimeMillis() - originUptime;
        // Delivers every event already due in one pass, so overdue events and events sharing a
        // millisecond arrive together. Checking running lets a listener that calls stop() inside
        // onEvent halt the loop.
        while (running && index < events.size() && eventMs[index] <= now) {
            MidiEvent event = events.get(index);
            long ms = eventMs[index];
            index++;
            // isInstance matches subclasses, so a listener registered for MidiEvent.class receives
            // every event.
            for (int i = 0; i < listeners.size(); i++) {
                if (listenerTypes.get(i).isInstance(event)) {
                    listeners.get(i).onEvent(event, ms);
                }
            }
        }
        // Posts again only while running, so a stop() during delivery leaves nothing posted.
        if (running) {
            schedule();
        }
    }

    private void notifyStop(boolean finished) {
        for (MidiEventListener listener : new ArrayList<>(listeners)) {
            listener.onStop(finished);
        }
    }
}
