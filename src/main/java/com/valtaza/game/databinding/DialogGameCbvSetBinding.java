/*
 * Keeps the picker wheel and the cancel and confirm buttons as typed, non-null fields. They are
 * set once in the constructor, after ViewDataBinding is built with the given local field count.
 */
package com.valtaza.game.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import org.jaaksi.pickerview.widget.PickerView;

/**
 * Binding for the bomb count dialog: the number wheel and its two buttons.
 */
public abstract class DialogGameCbvSetBinding extends ViewDataBinding {

    @NonNull
    public final PickerView pickerView;

    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final TextView btnConfirm;

    public DialogGameCbvSetBinding(Object _bindingComponent, View _root, int _localFieldCount, PickerView pickerView, TextView btnCancel, TextView btnConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pickerView = pickerView;
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
    }
}
