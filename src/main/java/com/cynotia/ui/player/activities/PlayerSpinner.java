/*
 * Fills a spinner from any list through an ArrayAdapter whose rows are relabelled after the stock
 * layouts inflate them. setItem builds the adapter, and both the closed view and each drop-down
 * row pass through label, which picks the text by the item's type.
 */
package com.cynotia.ui.player.activities;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import com.cynotia.data.model.genres.Genre;

import java.util.ArrayList;
import java.util.List;

import seasons.MediaSourceGroup;

/** The player's server-group and genre pickers: setItem fills them (each item shown by toString). */
public class PlayerSpinner extends AppCompatSpinner {

    public PlayerSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setItem(List<?> items) {
        // The items are copied into a fresh list, so later changes to the caller's list do not
        // reach the adapter; a null list gives an empty spinner.
        ArrayAdapter<Object> adapter = new ArrayAdapter<Object>(getContext(), android.R.layout.simple_spinner_item,
                new ArrayList<Object>(items == null ? new ArrayList<>() : items)) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                return label(super.getView(position, convertView, parent), getItem(position));
            }

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                return label(super.getDropDownView(position, convertView, parent), getItem(position));
            }
        };
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        setAdapter(adapter);
    }

    /** Season and server groups and genres show their names. */
    static View label(View view, Object item) {
        // A MediaSourceGroup or Genre shows getName(); anything else falls back to String.valueOf,
        // so a null item reads "null".
        String name = item instanceof MediaSourceGroup ? ((MediaSourceGroup) item).getName()
                : item instanceof Genre ? ((Genre) item).getName() : String.valueOf(item);
        ((TextView) view).setText(name);
        return view;
    }
}
