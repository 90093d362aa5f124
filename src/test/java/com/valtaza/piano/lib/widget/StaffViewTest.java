/*
 * Sets three notes, keys 60, 64 and 67, on a StaffView and records each pressKey callback as key,
 * whether it matched the next note, and whether all notes are now selected.
 */
package com.valtaza.piano.lib.widget;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StaffViewTest {

    @Test
    public void pressedKeysSelectTheNotesInOrder() {
        StaffView staffView = new StaffView(RuntimeEnvironment.getApplication(), null);
        List<StaffNote> notes = Arrays.asList(new StaffNote(60, false), new StaffNote(64, false), new StaffNote(67, false));
        List<String> heard = new ArrayList<>();
        staffView.setNoteList(notes);
        staffView.setPressKeyListener((keyCode, matched, allSelected) -> heard.add(keyCode + " " + matched + " " + allSelected));

        staffView.pressKey(60);
        staffView.pressKey(67); // wrong: the next note is 64
        staffView.pressKey(64);
        staffView.pressKey(67);

        // A wrong key is reported unmatched and does not move on; only the third match reports
        // allSelected.
        assertEquals(Arrays.asList("60 true false", "67 false false", "64 true false", "67 true true"), heard);
        // Once every note is selected, no next note remains.
        assertEquals(null, staffView.getNextStaffNote());
    }
}
