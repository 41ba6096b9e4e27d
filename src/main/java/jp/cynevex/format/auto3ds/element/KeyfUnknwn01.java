/*
 * Chunk of kind KEYF_UNKNWN01 with all behaviour inherited from Chunk.
 */
package jp.cynevex.format.auto3ds.element;

import jp.cynevex.format.auto3ds.Chunk;

/** キーフレーム未知データ01 */
public class KeyfUnknwn01 extends Chunk {
   public KeyfUnknwn01() { super(KEYF_UNKNWN01); }
}
