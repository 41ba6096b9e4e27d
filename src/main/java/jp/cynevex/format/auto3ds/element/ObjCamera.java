/*
 * Chunk type bound to OBJ_CAMERA, with all behaviour inherited from Chunk.
 */
package jp.cynevex.format.auto3ds.element;

import jp.cynevex.format.auto3ds.Chunk;

public class ObjCamera extends Chunk {
	public ObjCamera() { super(OBJ_CAMERA); }
}
