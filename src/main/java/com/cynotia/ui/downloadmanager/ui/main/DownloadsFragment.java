package com.cynotia.ui.downloadmanager.ui.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cynotia.R;
import com.cynotia.ui.downloadmanager.core.storage.AppDatabase;

import app.player.actions.DownloadAdapter;

/** The downloads tab: the downloaded titles from the downloads database, or a note that there are none. */
public class DownloadsFragment extends Fragment {
    public final DownloadAdapter adapter = new DownloadAdapter();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        TextView empty = new TextView(getContext());
        empty.setText(R.string.download_none);
        RecyclerView list = new RecyclerView(getContext());
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);
        root.addView(empty);
        root.addView(list);
        AppDatabase.getInstance(getContext()).getDownloadDao().getAll().observe(getViewLifecycleOwner(), downloads -> {
            adapter.setDownloads(downloads);
            empty.setVisibility(downloads == null || downloads.isEmpty() ? View.VISIBLE : View.GONE);
        });
        return root;
    }
}
