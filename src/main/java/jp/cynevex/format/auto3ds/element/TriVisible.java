package jp.cynevex.format.auto3ds.element;

import jp.cynevex.format.auto3ds.Chunk;

/**
 * 3D エディタの視覚に各 3D オブジェクトを種付けすることを許可します．
 * このチャンクはオプションで，後書きするときは完全に排除 (スキップ) されます．  
 * [0x1121] * [0100100100000000] 
 */
public class TriVisible extends Chunk {
	/**
	 * Chunk with ID 0x4165; it has no body handling of its own.
	 */
	public TriVisible() { super(TRI_VISIBLE); }
}
