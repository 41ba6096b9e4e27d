/*
 * Chunk of kind KEYF_OBJDES relying entirely on inherited Chunk behaviour.
 */
package jp.cynevex.format.auto3ds.element;

import jp.cynevex.format.auto3ds.Chunk;

/** キーフレームobjdes */
public class KeyfObjdes extends Chunk {
   public KeyfObjdes() { super(KEYF_OBJDES); }
}
