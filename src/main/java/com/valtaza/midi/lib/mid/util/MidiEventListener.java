package com.valtaza.midi.lib.mid.util;

import com.valtaza.midi.lib.mid.event.MidiEvent;

/**
 * Hears a MidiProcessor: its start (from the beginning or resumed), each event at its time in ms, and
 * its stop (paused, or finished at the song's end).
 */
public interface MidiEventListener {
    void onStart(boolean fromBeginning);

    /**
     * ms is the event's planned time from the song's start, not when it is delivered.
     */
    void onEvent(MidiEvent event, long ms);

    void onStop(boolean finished);
}
