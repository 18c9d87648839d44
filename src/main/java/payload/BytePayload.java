package payload;

/**
 * Payload that holds a byte array.
 */
public final class BytePayload extends Payload {
	/**
	 * The data held in the payload.
	 */
	public final byte[] data;
	
	/**
	 * @param data the source bytes
	 * @param label identifier label
	 */
	public BytePayload(byte[] data, String label) {
		super(label);
		// Final fixes only the reference; the array elements remain mutable.
		this.data = util.ByteArrays.copy(data);
	}
}
