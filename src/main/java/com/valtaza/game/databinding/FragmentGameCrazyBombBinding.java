/*
 * Gives code typed, non-null references to four views of the fragment's layout: a container, the
 * two text buttons and the CrazyBombView grid. The generated implementation finds them and passes
 * them in once. The constructor first builds ViewDataBinding with the local field count it is
 * given, then stores each view.
 */
package com.valtaza.game.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.valtaza.game.view.CrazyBombView;

/**
 * Binding for the bomb grid game: the stat container, the settings and replay buttons and the grid.
 */
public abstract class FragmentGameCrazyBombBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout event1Container;

    @NonNull
    public final TextView viewSet;

    @NonNull
    public final TextView viewReplay;

    @NonNull
    public final CrazyBombView crazyBombView;

    public FragmentGameCrazyBombBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout event1Container, TextView viewSet, TextView viewReplay, CrazyBombView crazyBombView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.event1Container = event1Container;
        this.viewSet = viewSet;
        this.viewReplay = viewReplay;
        this.crazyBombView = crazyBombView;
    }
}
