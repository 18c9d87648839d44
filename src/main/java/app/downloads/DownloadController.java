package app.downloads;

/** What the download manager's screens hold the downloads store by: DownloadRepository. */
public interface DownloadController {
}
