/*
 * Shows a downloaded file's location and size, and lets the user check the file against a checksum
 * taken from the clipboard. The constructor builds the whole view tree in code: a file line, a
 * header, and an expandable section holding the checksum field, a paste button and a result line.
 * The header and the section are stored in the holder's binding, which is what the header's
 * listener is given. showClipboardDialog lists the clipboard items, and the item picked goes to
 * checkChecksum, which hashes the file on a background thread and posts the verdict back to the
 * result line.
 */
package details;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Context;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cynotia.R;
import com.cynotia.data.local.entity.Download;
import com.cynotia.ui.downloadmanager.ui.customviews.ExpansionHeader;

import net.cachapa.expandablelayout.ExpandableLayout;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import app.player.listeners.PlayerActionClickListener;
import app.utils.SystemUtils;
import app.ui.listeners2.ExpandClickListener;
import downloads.DownloadDetailsHolder;

/**
 * A downloaded file's details, in the download manager's theme: its path and size, and a checksum section (opened by its header) where a checksum
 * pasted from the clipboard is checked against the file (MD5 for 32 hex digits, SHA-256 otherwise).
 */
public final class DownloadDetailsDialog extends Dialog {
    /**
     * Its local path is read again on the hashing thread, so it must still name the file when a
     * check runs.
     */
    public final Download download;
    public final DownloadDetailsHolder holder = new DownloadDetailsHolder();
    public final EditText checksum;
    public final TextView checksumResult;

    public DownloadDetailsDialog(Context context, Download download) {
        super(context, SystemUtils.getThemeStyle(context));
        this.download = download;
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        TextView file = new TextView(context);
        // Path and size are joined with a middle dot; the size is printed as the raw field value,
        // with no unit formatting.
        file.setText(download.getLocalPath() + " · " + download.size);
        list.addView(file);
        holder.binding.expansionHeader = new ExpansionHeader(context, null);
        TextView title = new TextView(context);
        title.setText(R.string.download_checksum);
        holder.binding.expansionHeader.addView(title);
        // The listener receives the holder, whose binding also gets the expandable layout a few
        // steps below.
        holder.binding.expansionHeader.setOnClickListener(new ExpandClickListener(holder, 1));
        list.addView(holder.binding.expansionHeader);
        holder.binding.expandableLayout = new ExpandableLayout(context, null);
        LinearLayout section = new LinearLayout(context);
        section.setOrientation(LinearLayout.VERTICAL);
        checksum = new EditText(context);
        checksum.setHint(R.string.download_checksum);
        section.addView(checksum);
        Button paste = new Button(context);
        paste.setText(R.string.download_checksum_paste);
        paste.setOnClickListener(new PlayerActionClickListener(this, 1));
        section.addView(paste);
        checksumResult = new TextView(context);
        section.addView(checksumResult);
        holder.binding.expandableLayout.addView(section);
        list.addView(holder.binding.expandableLayout);
        setContentView(list);
    }

    /** Lists the clipboard's texts (the dialog's tag names it); the one picked becomes the checksum, checked against the file. */
    public void showClipboardDialog(String tag) {
        Context context = getContext();
        ClipData clip = SystemUtils.getClipData(context);
        // With no clip data, the result line says so and no picker opens.
        if (clip == null) {
            checksumResult.setText(R.string.download_clipboard_empty);
            return;
        }
        // One entry per clip item; coerceToText turns non-text items, such as a URI, into text so
        // that every item can be listed.
        CharSequence[] texts = new CharSequence[clip.getItemCount()];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = clip.getItemAt(i).coerceToText(context);
        }
        // The picker's title depends on the tag. The picked text is trimmed before checking, so a
        // copied checksum with a trailing newline still has its 32 or 64 characters.
        new AlertDialog.Builder(context).setTitle(tag.equals("checksum_clipboard_dialog") ? R.string.download_checksum : R.string.download_checksum_paste)
                .setItems(texts, (dialog, which) -> checkChecksum(texts[which].toString().trim())).show();
    }

    void checkChecksum(String value) {
        // The field shows the picked value before hashing starts. Hashing runs on a new thread so
        // that reading a large file does not block the UI.
        checksum.setText(value);
        new Thread(() -> {
            try (InputStream in = new FileInputStream(new File(download.getLocalPath()))) {
                // The algorithm follows the value's length: 32 characters picks MD5 (16 bytes, 32
                // hex digits), and any other length picks SHA-256 (32 bytes, 64 hex digits). A
                // 40-character value can therefore never match.
                MessageDigest digest = MessageDigest.getInstance(value.length() == 32 ? "MD5" : "SHA-256");
                byte[] buffer = new byte[8192];
                // read returns -1 at end of file, which ends the loop.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    digest.update(buffer, 0, n);
                }
                StringBuilder hex = new StringBuilder();
                for (byte b : digest.digest()) {
                    // Each byte becomes two lowercase hex digits; for example, byte -1 gives ff
                    // and byte 10 gives 0a.
                    hex.append(String.format("%02x", b));
                }
                // The comparison ignores case, so an uppercase checksum still matches.
                boolean match = hex.toString().equalsIgnoreCase(value);
                // The result view is updated only through post, which runs the update on the UI
                // thread.
                checksumResult.post(() -> checksumResult.setText(match ? R.string.download_checksum_match : R.string.download_checksum_mismatch));
            } catch (IOException | NoSuchAlgorithmException e) {
                // If the file is missing or unreadable, or the algorithm is unknown, the result
                // line shows the exception's text instead of a verdict.
                checksumResult.post(() -> checksumResult.setText(e.toString()));
            }
        }).start();
    }
}
