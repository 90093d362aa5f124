package com.valtaza.midi.lib.mid.event;

/**
 * A key goes down; a NoteOn of velocity 0 is read as a NoteOff.
 */
public class NoteOn extends MidiEvent {
    private final int channel;
    private final int noteValue;
    private final int velocity;

    /**
     * Values are kept as given, with no range check; a velocity of 0 stays a NoteOn here.
     */
    public NoteOn(long tick, int channel, int noteValue, int velocity) {
        super(tick);
        this.channel = channel;
        this.noteValue = noteValue;
        this.velocity = velocity;
    }

    public int getChannel() {
        return channel;
    }

    public int getNoteValue() {
        return noteValue;
    }

    public int getVelocity() {
        return velocity;
    }
}
