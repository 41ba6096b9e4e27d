package jp.cynevex.format.auto3ds.element;

import jp.cynevex.format.auto3ds.Chunk;

/** キーフレーム未知データ01 */
public class KeyfUnknwn01 extends Chunk {
   /**
    * A negative short literal; read as unsigned 16 bits it is 45065.
    */
   public KeyfUnknwn01() { super((short) -20471); }
}
