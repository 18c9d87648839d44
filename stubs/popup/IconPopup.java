// Stands in for appcompat's MenuPopup under an invented name.
package popup;

public abstract class IconPopup {
    public abstract void setForceShowIcon(boolean forceShowIcon);
}
