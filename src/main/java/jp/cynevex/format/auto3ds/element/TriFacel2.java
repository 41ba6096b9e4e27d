/*
 * Chunk type bound to TRI_FACEL2, with all behaviour inherited from Chunk.
 */
package jp.cynevex.format.auto3ds.element;

import jp.cynevex.format.auto3ds.Chunk;

public class TriFacel2 extends Chunk {
	public TriFacel2() { super(TRI_FACEL2); }
}
