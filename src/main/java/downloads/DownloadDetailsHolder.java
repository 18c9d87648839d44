package downloads;

import app.databinding.WebCastClickListener;

/** The checksum section of a download's details: its expandable layout and the header that opens it (ExpandClickListener type 1). */
public final class DownloadDetailsHolder {
    public final WebCastClickListener binding = new WebCastClickListener();
}
