package com.cynotia.ui.downloadmanager.ui.filemanager;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.cynotia.R;

import java.util.ArrayList;
import java.util.List;

import app.listeners.ActionClickListener2;
import app.player.listeners.ViewActionClickListener;
import dialog.TextInputDialog;
import sh.FileItem;

/**
 * The download manager's file manager: the folders and files of a folder of the device (extra "start_dir", else the
 * app's files); a folder opens, a file (extra "show_mode" 0) is handed back to the caller as the result's data.
 */
public class FileManagerDialog extends AppCompatActivity implements TextInputDialog.TextInputListener {
    public static int instanceCount;

    public FileManagerViewModel viewModel;
    public TextInputDialog inputNameDialog;
    private ListView list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String start = getIntent().getStringExtra("start_dir");
        viewModel = new FileManagerViewModel(start != null ? start : getExternalFilesDir(null).getPath(),
                new FileManagerViewModel.FileManagerConfig(getIntent().getIntExtra("show_mode", FileManagerViewModel.FileManagerConfig.FILE_CHOOSER_MODE)));
        list = new ListView(this);
        Button newFolder = new Button(this);
        newFolder.setText(R.string.dialog_new_folder_title);
        newFolder.setOnClickListener(new ViewActionClickListener(this, 1));
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(newFolder);
        layout.addView(list);
        setContentView(layout);
        showItems();
    }

    /** The folder shown now; a row's tap goes to the first commit's listener. */
    public void showItems() {
        List<FileItem> items = viewModel.items();
        List<String> names = new ArrayList<>();
        for (FileItem item : items) names.add(item.name);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        list.setOnItemClickListener((parent, view, position, id) -> {
            new ActionClickListener2(2, this, items.get(position)).onClick(view);
            if (!isFinishing()) showItems();
        });
    }

    /** The new-folder name dialog's answer: the folder is made in the one shown. */
    @Override
    public void onTextInput(String tag, String text) {
        if (!"input_name_dialog".equals(tag)) return;
        if (viewModel.createDirectory(text)) showItems();
        else Toast.makeText(this, R.string.file_manager_folder_not_created, Toast.LENGTH_SHORT).show();
    }

    public void onPermissionDenied() {
        Toast.makeText(this, R.string.file_manager_permission_denied, Toast.LENGTH_SHORT).show();
    }

    public void showError(Exception e) {
        Toast.makeText(this, String.valueOf(e.getMessage()), Toast.LENGTH_SHORT).show();
    }

    /** A file was chosen: the list takes no more taps while the result is handed back. */
    public void onFileSelected() {
        list.setEnabled(false);
    }
}
