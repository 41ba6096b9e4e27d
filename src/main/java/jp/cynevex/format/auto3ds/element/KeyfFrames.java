package jp.cynevex.format.auto3ds.element;

import jp.cynevex.format.auto3ds.Chunk;

/** キーフレームframe */
public class KeyfFrames extends Chunk {
   /**
    * A negative short literal; read as unsigned 16 bits it is 45064.
    */
   public KeyfFrames() { super((short) -20472); }
}
