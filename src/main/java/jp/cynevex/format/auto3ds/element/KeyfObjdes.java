package jp.cynevex.format.auto3ds.element;

import jp.cynevex.format.auto3ds.Chunk;

/** キーフレームobjdes */
public class KeyfObjdes extends Chunk {
   /**
    * A negative short literal; read as unsigned 16 bits it is 45058.
    */
   public KeyfObjdes() { super((short) -20478); }
}
