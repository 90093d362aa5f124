/*
 * Holds typed references to three views of the turn table layout, so callers reach the stat
 * container, the table view and the start text view without looking them up by id.
 */
package com.valtaza.game.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.valtaza.game.view.TurnTableView;

/**
 * Binding for the turn table game: the stat container, the table and the start button.
 */
public abstract class FragmentGameTurnTableBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout event1Container;

    @NonNull
    public final TurnTableView turnTableView;

    @NonNull
    public final TextView ivStart;

    /**
     * Takes views already found and cast by the subclass; the field count goes straight to
     * ViewDataBinding and is 0 here.
     */
    public FragmentGameTurnTableBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout event1Container, TurnTableView turnTableView, TextView ivStart) {
        super(_bindingComponent, _root, _localFieldCount);
        this.event1Container = event1Container;
        this.turnTableView = turnTableView;
        this.ivStart = ivStart;
    }
}
