package app.databinding;

import com.cynotia.ui.downloadmanager.ui.customviews.ExpansionHeader;

import net.cachapa.expandablelayout.ExpandableLayout;

/** A row holder with an expandable section and its header (the player's ActionClickListener kind 3 toggles it). */
public class WebCastClickListener {
    public ExpandableLayout expandableLayout;
    public ExpansionHeader expansionHeader;
}
