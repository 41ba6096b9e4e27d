package jp.cynevex.format.auto3ds.element;

import jp.cynevex.format.auto3ds.Chunk;

/** キーフレーム未知データ02 */
public class KeyfUnknwn02 extends Chunk {
   /**
    * A negative short literal; read as unsigned 16 bits it is 45066.
    */
   public KeyfUnknwn02() { super((short) -20470); }
}
