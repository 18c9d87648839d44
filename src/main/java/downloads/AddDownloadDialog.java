/*
 * Confirms one download and, when OK is tapped, registers and starts it. newInstance stores the
 * AddInitParams as a parcelable argument. onCreateDialog reads them back and shows the media and
 * file names. On OK it builds both the download manager's DownloadInfo and the app's Download row
 * and hands them to DownloadScheduler together.
 */
package downloads;

import android.app.Dialog;
import android.os.Bundle;

import java.io.File;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.cynotia.data.local.entity.Download;
import com.cynotia.ui.downloadmanager.core.DownloadScheduler;
import com.cynotia.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.cynotia.ui.downloadmanager.core.storage.AppDatabase;
import com.cynotia.ui.downloadmanager.ui.adddownload.AddInitParams;

import app.downloads.DownloadRepository;

/** Asks to add one file to the in-app download manager; adding starts it into the chosen folder. */
public class AddDownloadDialog extends DialogFragment {

    public static AddDownloadDialog newInstance(AddInitParams initParams) {
        AddDownloadDialog dialog = new AddDownloadDialog();
        Bundle args = new Bundle();
        args.putParcelable("init_params", initParams);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The params are read from the arguments, so they survive recreation of the fragment.
        AddInitParams params = requireArguments().getParcelable("init_params");
        return new AlertDialog.Builder(requireContext())
                .setTitle(params.mediaName)
                .setMessage(params.fileName)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (d, which) -> {
                    DownloadInfo info = new DownloadInfo(params.dirPath, params.url, params.fileName);
                    info.description = params.mediaName;
                    Download row = new Download(params.mediaId, params.mediaId, params.mediaBackdrop, params.mediaName, new File(params.dirPath.getPath(), params.fileName).getPath());
                    row.type = params.type;
                    // The repository gets the application context, which outlives this dialog.
                    DownloadScheduler.run(new DownloadRepository(requireContext().getApplicationContext(), AppDatabase.getInstance(requireContext())), info, row);
                })
                .create();
    }
}
