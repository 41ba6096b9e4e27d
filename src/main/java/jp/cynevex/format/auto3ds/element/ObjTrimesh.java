package jp.cynevex.format.auto3ds.element;

import jp.cynevex.format.auto3ds.Chunk;
import jp.cynevex.format.auto3ds.Reader;

/**
 * 3D エディタの中に Trimesh オブジェクトを提供します．
 * このチャンクは下記のサブチャンクを保持します．  
 * 
 * <pre><code>
 * 0x4000 - オブジェクト名 ID (最大 10 文字) 
 * 0x4100 - 三角面コード 
 * 0x4110 - 三角面ベクトルリスト 
 * 0x4120 - 三角面リスト 
 * 0x4140 - 三角面マッピングコードリスト 
 * 0x4150 - 三角面スムージンググループリスト 
 * 0x4160 - 面法線リスト 
 * 0x4165 - マテリアルリストを割当てます．オプションチャンクです． 
 * 0x4170 - 一貫性のないコードのために置き換えられています．
 * <code></pre>
 */
public class ObjTrimesh extends Chunk {
	public ObjTrimesh() { super(OBJ_TRIMESH); }

	/**
	 * Sub-chunks are resolved through createChunkTri; reading stops exactly at totalSize or throws
	 * on an unknown ID.
	 */
	protected void readChildren(Reader reader, int totalSize) {
		int end = reader.getPosition() + totalSize;
		while (reader.getPosition() < end) {
			// A null result means the ID is not known to createChunkTri.
			Chunk c = reader.createChunkTri();
			if (c == null) {
				throw new RuntimeException("chunk " + Integer.toHexString(0xFFFF & reader.readShort()));
			}
			
			c.read(reader);
			addChunk(c);
		}
	}
}
