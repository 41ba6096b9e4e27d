/*
 * Container chunk of kind EDIT3DS; readChildren reads children from createChunkEdit until the body
 * end.
 */
package jp.cynevex.format.auto3ds.element;

import jp.cynevex.format.auto3ds.Chunk;
import jp.cynevex.format.auto3ds.Reader;

/** 3DS編集 */
public class Edit3DS extends Chunk {
   public Edit3DS() { super(EDIT3DS); }
   
   @Override
   protected void readChildren(Reader r, int len)
   {
      int end = r.getPosition() + len;
      while (r.getPosition() < end)
      {
         Chunk ch = r.createChunkEdit();
         if (ch == null) {
            // On null, the next short is read and shown as unsigned hex, e.g. -1 as ffff.
            throw new RuntimeException("chunk " + Integer.toHexString(r.readShort() & 0xffff));
         }
         ch.read(r);
         addChunk(ch);
      }
   }
}
