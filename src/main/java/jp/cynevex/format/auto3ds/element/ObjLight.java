/*
 * Chunk type bound to OBJ_LIGHT, with all behaviour inherited from Chunk.
 */
package jp.cynevex.format.auto3ds.element;

import jp.cynevex.format.auto3ds.Chunk;

public class ObjLight extends Chunk {
	public ObjLight() { super(OBJ_LIGHT); }
}
