/*
 * Chunk of kind KEYF_UNKNWN02 with all behaviour inherited from Chunk.
 */
package jp.cynevex.format.auto3ds.element;

import jp.cynevex.format.auto3ds.Chunk;

/** キーフレーム未知データ02 */
public class KeyfUnknwn02 extends Chunk {
   public KeyfUnknwn02() { super(KEYF_UNKNWN02); }
}
