/*
 * Records a key release: the MIDI channel (0 to 15, as MidiFile takes it from the status byte's
 * low nibble) and the key number, at the tick held by MidiEvent.
 */
package com.valtaza.midi.lib.mid.event;

/**
 * A key comes up.
 */
public class NoteOff extends MidiEvent {
    private final int channel;
    private final int noteValue;

    public NoteOff(long tick, int channel, int noteValue) {
        super(tick);
        this.channel = channel;
        this.noteValue = noteValue;
    }

    public int getChannel() {
        return channel;
    }

    public int getNoteValue() {
        return noteValue;
    }
}
