package jp.cynevex.format.auto3ds.element;

import jp.cynevex.format.auto3ds.Chunk;

/**
 * 点ベクトルが適用されるべきローカル座標系回転／拡大／縮小マトリックスを提供します．
 * 下記のマトリックス構成を保持します．  
 * 0.0～1.0 の浮動小数による値 3x3 オフセット 
 * ベクトルで構成される 0.0～1.0 の浮動小数による値による値 4x3 オフセット 
 */
public class TriLocal extends Chunk {
	/**
	 * Chunk with ID 0x4160; it has no body handling of its own.
	 */
	public TriLocal() { super(TRI_LOCAL); }
}
