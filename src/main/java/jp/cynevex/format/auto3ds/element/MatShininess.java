/*
 * Reads a material parameter chunk whose body holds only sub-chunks: each is built by
 * createChunkCol, read and attached until totalSize bytes are used up.
 */
package jp.cynevex.format.auto3ds.element;

import jp.cynevex.format.auto3ds.Chunk;
import jp.cynevex.format.auto3ds.Reader;

/**
 * <pre><code>
 * 0xA040 - 引き続くチャンクがパラメータを保持
 * ---- 短 1 1.0 (未同定)
 * </code></pre>
 */
public class MatShininess extends Chunk {
	public MatShininess() { super(MAT_SHININESS); }

	protected void readChildren(Reader reader, int totalSize) {
		int end = reader.getPosition() + totalSize;
		while (reader.getPosition() < end) {
			Chunk c = reader.createChunkCol();
			if (c == null) {
				// A null result aborts the read; the message shows the next short, read here, in
				// hexadecimal.
				throw new RuntimeException("chunk " + Integer.toHexString(0xFFFF & reader.readShort()));
			}
			
			c.read(reader);
			addChunk(c);
		}
	}
}
