package jp.cynevex.format.auto3ds.element;

import jp.cynevex.format.auto3ds.Chunk;

/**
 * <pre><code>
 * [情報: ビュウの上端]
 * 0x0001 ---- 9 IEEEFloat - ビュウの情報を保持 
 * </code></pre>
 */
public class Top extends Chunk {
	/**
	 * Chunk with ID 0x0001; it has no body handling of its own.
	 */
	public Top() { super(TOP); }
}
