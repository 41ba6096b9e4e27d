package jp.cynevex.format.auto3ds.element;

import jp.cynevex.format.auto3ds.Chunk;

/**
 * <pre><code>
 * [情報: ビュウの右端]
 * 0x0004 ---- 9 IEEEFloat - ビュウの情報を保持 
 * </code></pre>
 */
public class Right extends Chunk {
	/**
	 * Chunk with ID 0x0004; it has no body handling of its own.
	 */
	public Right() { super(RIGHT); }
}
