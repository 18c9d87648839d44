package com.cynotia.ui.player.activities;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatSpinner;

import java.util.ArrayList;
import java.util.List;

/** The player's server-group and genre pickers: setItem fills them (each item shown by toString). */
public class PlayerSpinner extends AppCompatSpinner {

    public PlayerSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setItem(List<?> items) {
        ArrayAdapter<Object> adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item,
                new ArrayList<Object>(items == null ? new ArrayList<>() : items));
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        setAdapter(adapter);
    }
}
