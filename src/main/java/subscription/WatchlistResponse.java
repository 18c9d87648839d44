package subscription;

import com.cynotia.data.model.report.Report;

/** The back end's answer on the account's subscription: {"status": "active" | "expired" | "pending" | "none", "message"}. */
public class WatchlistResponse extends Report {
}
