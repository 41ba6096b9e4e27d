package jp.cynevex.format.auto3ds.element;

import jp.cynevex.format.auto3ds.Chunk;
import jp.cynevex.format.auto3ds.Reader;

/** キーフレーム3DS */
public class Keyf3DS extends Chunk {
   public Keyf3DS() { super(KEYF3DS); }

   @Override
   protected void readChildren(Reader r, int len)
   {
      int end = r.getPosition() + len;
      while (r.getPosition() < end)
      {
         // Children come from the keyframer factory; a kind it does not know gives null.
         Chunk ch = r.createChunkKeyf();
         if (ch == null) {
            throw new RuntimeException("chunk " + Integer.toHexString(r.readShort() & 0xffff));
         }
         ch.read(r);
         addChunk(ch);
      }
   }
}
