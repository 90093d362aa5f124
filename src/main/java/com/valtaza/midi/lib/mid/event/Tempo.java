package com.valtaza.midi.lib.mid.event;

/**
 * A tempo change: microseconds per quarter note from its tick on.
 */
public class Tempo extends MidiEvent {
    /**
     * 500000 µs per quarter note is 120 quarter notes per minute.
     */
    public static final int DEFAULT_MPQN = 500000;
    private final int mpqn;

    public Tempo(long tick, int mpqn) {
        super(tick);
        this.mpqn = mpqn;
    }

    public int getMpqn() {
        return mpqn;
    }
}
