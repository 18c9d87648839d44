package payload;

import model.DataObject;

/**
 * The label is stored as given; null is not rejected here.
 */
public class Payload extends DataObject {
	/**
	 * Label passed in at construction.
	 */
	public final String label;
	
	/**
	 * @param label identifier label
	 */
	public Payload(String label) {
		this.label = label;
	}
}
