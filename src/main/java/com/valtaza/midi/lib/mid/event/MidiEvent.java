package com.valtaza.midi.lib.mid.event;

/**
 * An event of a MIDI track, at its tick counted from the start of the track.
 */
public abstract class MidiEvent {
    /**
     * Absolute ticks from the track start: the sum of all delta times up to this event.
     */
    protected final long tick;

    protected MidiEvent(long tick) {
        this.tick = tick;
    }

    public long getTick() {
        return tick;
    }
}
