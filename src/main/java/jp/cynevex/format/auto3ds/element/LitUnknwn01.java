/*
 * Chunk of kind LIT_UNKNWN01 relying entirely on inherited Chunk behaviour.
 */
package jp.cynevex.format.auto3ds.element;

import jp.cynevex.format.auto3ds.Chunk;

/** 光源未知データ01 */
public class LitUnknwn01 extends Chunk {
   public LitUnknwn01() { super(LIT_UNKNWN01); }
}
