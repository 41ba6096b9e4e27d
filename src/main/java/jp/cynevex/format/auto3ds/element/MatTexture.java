package jp.cynevex.format.auto3ds.element;

import jp.cynevex.format.auto3ds.Chunk;
import jp.cynevex.format.auto3ds.Reader;

/**
 * <pre><code>
 * 0xA200 - 引き続くチャンクがパラメータを保持
 * ---- 短 1 1.0 (未同定)
 * </code></pre>
 */
public class MatTexture extends Chunk {
	public MatTexture() { super((short)0xA200); }

	/**
	 * Picks the sub-chunk type from the next ID without consuming it, so each chunk reads its own
	 * header.
	 */
	protected void readChildren(Reader reader, int totalSize) {
		int end = reader.getPosition() + totalSize;
		while (reader.getPosition() < end) {
			Chunk c;
			switch (reader.peekID()) {
			case (short)0xA300:	// map name
				c = reader.createChunkString();
				break;
			
			// These four IDs carry a single float value each.
			case (short)0xA354:
			case (short)0xA356:
			case (short)0xA358:
			case (short)0xA35A:
				c = reader.createChunkFloat();
				break;
			
			case (short)0xA351:	// map options
				c = reader.createChunkShort();
				break;
			
			// Any other ID is resolved through createChunkCol; null there aborts the read.
			default:
				c = reader.createChunkCol();
				break;
			}
			
			if (c == null) {
				throw new RuntimeException("chunk " + Integer.toHexString(0xFFFF & reader.readShort()));
			}
			
			c.read(reader);
			addChunk(c);
		}
	}
}
