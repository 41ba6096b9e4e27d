package jp.cynevex.format.auto3ds.element;

import jp.cynevex.format.auto3ds.Chunk;

/**
 * 3D エディタの中にスムージンググループをもつ三角面をもっています．
 * 
 * <pre><code>
 * 0x4150 - 面スムージンググループ 
 * </code></pre>
 */
public class TriSmooth extends Chunk {
	/**
	 * Chunk with ID 0x4150; it has no body handling of its own.
	 */
	public TriSmooth() { super(TRI_SMOOTH); }
}
