/*
 * Parses a Standard MIDI File held in memory. The constructor reads the whole stream into data,
 * checks and reads the header, then walks the chunks and gives each MTrk chunk to readTrack, which
 * turns delta times into absolute ticks. readInt and readVarLength read big-endian and
 * variable-length numbers at the shared cursor pos, advancing it. All parsing happens in the
 * constructor, and data is dropped afterwards, so the read helpers work only during construction.
 */
package com.valtaza.midi.lib.mid;

import com.valtaza.midi.lib.mid.event.MidiEvent;
import com.valtaza.midi.lib.mid.event.NoteOff;
import com.valtaza.midi.lib.mid.event.NoteOn;
import com.valtaza.midi.lib.mid.event.Tempo;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * A Standard MIDI File (format 0 or 1, ticks per quarter note) read into its tracks of note and tempo
 * events. Other channel messages, meta events and sysex are read past.
 */
public class MidiFile {
    private final int resolution;
    private final List<List<MidiEvent>> tracks = new ArrayList<>();
    private byte[] data;
    /**
     * Read cursor into data, shared and advanced by every read helper.
     */
    private int pos;

    public MidiFile(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        data = out.toByteArray();
        // 14 bytes is the smallest header chunk: 4 for the id, 4 for the length and 6 for the
        // data.
        if (data.length < 14 || !"MThd".equals(new String(data, 0, 4, "US-ASCII"))) {
            throw new IOException("Not a MIDI file");
        }
        pos = 4;
        int headerLength = readInt(4);
        int headerStart = pos;
        readInt(2); // format
        int trackCount = readInt(2);
        // The mask keeps the low 15 bits, read here as ticks per quarter note.
        resolution = readInt(2) & 0x7FFF;
        // Jumps by the declared length, so any header bytes past the three fields read here are
        // skipped.
        pos = headerStart + headerLength;
        while (tracks.size() < trackCount && pos + 8 <= data.length) {
            String id = new String(data, pos, 4, "US-ASCII");
            pos += 4;
            // A chunk length that is too large can put end past the data. readTrack is capped at
            // the data's end, and the loop stops once fewer than 8 bytes remain.
            int end = readInt(4) + pos;
            if ("MTrk".equals(id)) {
                tracks.add(readTrack(Math.min(end, data.length)));
            }
            // Chunks of other types are skipped by their declared length.
            pos = end;
        }
        data = null;
    }

    private List<MidiEvent> readTrack(int end) {
        List<MidiEvent> events = new ArrayList<>();
        long tick = 0;
        int running = 0;
        while (pos < end) {
            tick += readVarLength();
            int status = data[pos] & 0xFF;
            // A status byte is consumed. A data byte means running status: the last channel status
            // is reused, and the byte stays to be read as data1.
            if (status >= 0x80) {
                pos++;
            } else {
                status = running;
            }
            if (status == 0xFF) {
                int type = data[pos++] & 0xFF;
                int length = (int) readVarLength();
                if (type == 0x51 && length == 3) {
                    // The three bytes are the standard's microseconds per quarter note.
                    events.add(new Tempo(tick, readInt(3)));
                } else {
                    pos += length;
                }
                // End of track stops the reading even if bytes remain before the chunk's end.
                if (type == 0x2F) {
                    break;
                }
            } else if (status == 0xF0 || status == 0xF7) {
                pos += (int) readVarLength();
            } else if (status >= 0x80) {
                running = status;
                int command = status & 0xF0;
                int channel = status & 0x0F;
                int data1 = data[pos++] & 0xFF;
                // Program change and channel pressure carry one data byte; the other channel
                // messages carry two.
                int data2 = command == 0xC0 || command == 0xD0 ? 0 : data[pos++] & 0xFF;
                // A note-on with velocity 0 is stored as a note-off, as the standard allows.
                if (command == 0x90 && data2 > 0) {
                    events.add(new NoteOn(tick, channel, data1, data2));
                } else if (command == 0x90 || command == 0x80) {
                    events.add(new NoteOff(tick, channel, data1));
                }
            } else {
                break; // a data byte with no status before it: the track is broken
            }
        }
        return events;
    }

    private int readInt(int bytes) {
        int value = 0;
        for (int i = 0; i < bytes; i++) {
            value = (value << 8) | (data[pos++] & 0xFF);
        }
        return value;
    }

    private long readVarLength() {
        long value = 0;
        int b;
        do {
            b = data[pos++] & 0xFF;
            // Each byte adds seven bits, and a set high bit means another byte follows; 0x81 0x00
            // gives 1 << 7 | 0 = 128.
            value = (value << 7) | (b & 0x7F);
        } while ((b & 0x80) != 0);
        return value;
    }

    /** Ticks per quarter note. */
    public int getResolution() {
        return resolution;
    }

    public int getTrackCount() {
        return tracks.size();
    }

    public List<List<MidiEvent>> getTracks() {
        return tracks;
    }

    /** The NoteOn and NoteOff events of all tracks: the events a player of the song hears of. */
    public int getMidiEventCount() {
        int count = 0;
        for (List<MidiEvent> track : tracks) {
            for (MidiEvent event : track) {
                if (event instanceof NoteOn || event instanceof NoteOff) {
                    count++;
                }
            }
        }
        return count;
    }
}
