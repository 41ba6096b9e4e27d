package jp.cynevex.format.auto3ds.element;

import jp.cynevex.format.auto3ds.Chunk;

/**
 * <pre><code>
 * 0x4010 0 - 可視パラメータを保持するオプションチャンク
 * 0xFFFF 1 - (未同定) 
 * 4 短    - ? (値 1) 
 * </code></pre>
 */
public class ObjUnknwn01 extends Chunk {
	/**
	 * Chunk with ID 0x4010; it has no body handling of its own.
	 */
	public ObjUnknwn01() { super(OBJ_UNKNWN01); }
}
