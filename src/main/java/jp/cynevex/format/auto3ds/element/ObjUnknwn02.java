package jp.cynevex.format.auto3ds.element;

import jp.cynevex.format.auto3ds.Chunk;

/**
 * <pre><code>
 * 0x4012 0 - boolean チャンク?
 * ---- 短    - ? 
 * </code></pre>
 */
public class ObjUnknwn02 extends Chunk {
	/**
	 * Chunk with ID 0x4012; it has no body handling of its own.
	 */
	public ObjUnknwn02() { super(OBJ_UNKNWN02); }
}
