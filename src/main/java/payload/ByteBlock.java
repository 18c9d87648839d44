package payload;

/**
 * Payload that holds a byte array.
 */
public final class ByteBlock extends Payload {
	
	/**
	 * The data held in the block.
	 */
	public final byte[] data;
	
	/**
	 * @param data the source bytes
	 * @param label identifier label
	 */
	public ByteBlock(byte[] data, String label) {
		super(label);
		// The final field pins the reference, not the contents of the array.
		this.data = util.ByteArrays.copy(data);
	}
}
