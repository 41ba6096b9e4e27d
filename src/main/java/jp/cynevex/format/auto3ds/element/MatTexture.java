/*
 * Reads the children of a texture-map chunk until the body's byte count is used up, choosing a
 * reader factory for each from its id and attaching the result; a null factory result aborts the
 * read.
 */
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
	public MatTexture() { super(MAT_TEXTURE); }

	protected void readChildren(Reader reader, int totalSize) {
		int end = reader.getPosition() + totalSize;
		while (reader.getPosition() < end) {
			Chunk c;
			// The file name, four scale and offset ids and the option id get typed chunks; every
			// other id falls back to createChunkCol and may still come back null.
			switch (reader.peekID()) {
			case TEX_FILENAME:	// map name
				c = reader.createChunkString();
				break;
			
			case TEX_U_SCALE:
			case TEX_V_SCALE:
			case TEX_U_OFFSET:
			case TEX_V_OFFSET:
				c = reader.createChunkFloat();
				break;
			
			case TEX_OPTION:	// map options
				c = reader.createChunkShort();
				break;
			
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
