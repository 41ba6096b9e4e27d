/*
 * Container chunk of kind MAT_DIFFUSE; readChildren reads children from createChunkCol, adding
 * each in order until the body end.
 */
package jp.cynevex.format.auto3ds.element;

import jp.cynevex.format.auto3ds.Chunk;
import jp.cynevex.format.auto3ds.Reader;

/** マテリアルの拡散光色 */
public class MatDiffuse extends Chunk {
   public MatDiffuse() { super(MAT_DIFFUSE); }

   @Override
   protected void readChildren(Reader r, int len)
   {
      int end = r.getPosition() + len;
      while (r.getPosition() < end)
      {
         Chunk ch = r.createChunkCol();
         if (ch == null) {
            // On null, the next short is read and shown as unsigned hex, e.g. -1 as ffff.
            throw new RuntimeException("chunk " + Integer.toHexString(r.readShort() & 0xffff));
         }
         ch.read(r);
         addChunk(ch);
      }
   }
}
