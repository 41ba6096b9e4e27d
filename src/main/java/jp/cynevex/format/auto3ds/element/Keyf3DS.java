package jp.cynevex.format.auto3ds.element;

import jp.cynevex.format.auto3ds.Chunk;

/** キーフレーム3DS */
public class Keyf3DS extends Chunk {
   /**
    * A negative short literal; read as unsigned 16 bits it is 45056.
    */
   public Keyf3DS() { super((short) -20480); }
}
