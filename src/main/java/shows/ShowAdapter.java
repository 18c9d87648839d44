package shows;

import app.home.MediaRowAdapter;

/** The home row of popular series (filled by ShowListSubscriber). */
public class ShowAdapter extends MediaRowAdapter {
}
