package items;

/** An entry of a list the settings screen shows. */
public class ListItem {
}
