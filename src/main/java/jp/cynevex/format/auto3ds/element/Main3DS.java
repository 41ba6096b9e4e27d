/*
 * Container chunk of kind MAIN3DS; readChildren reads children from createChunkMain until the body
 * end.
 */
package jp.cynevex.format.auto3ds.element;

import jp.cynevex.format.auto3ds.Chunk;
import jp.cynevex.format.auto3ds.Reader;

/** メイン3DS */
public class Main3DS extends Chunk {
   public Main3DS() { super(MAIN3DS); }
   
   @Override
   protected void readChildren(Reader r, int len)
   {
      int end = r.getPosition() + len;
      while (r.getPosition() < end)
      {
         Chunk ch = r.createChunkMain();
         if (ch == null) {
            // On null, the next short is read and shown as unsigned hex, e.g. -1 as ffff.
            throw new RuntimeException("chunk " + Integer.toHexString(r.readShort() & 0xffff));
         }
         ch.read(r);
         addChunk(ch);
      }
   }
}
