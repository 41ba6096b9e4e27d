package jp.cynevex.format.auto3ds.element;

import jp.cynevex.format.auto3ds.Chunk;
import jp.cynevex.format.auto3ds.Reader;

/** マテリアル編集 */
public class EditMaterial extends Chunk {
   /**
    * The kind is the same value EditUnknw14 uses; which class gets built depends on the factory.
    */
   public EditMaterial() { super(EDIT_MATERIAL); }
   
   @Override
   protected void readChildren(Reader r, int len)
   {
      int end = r.getPosition() + len;
      while (r.getPosition() < end)
      {
         // Children come from the material factory, so only chunk kinds that factory knows are
         // allowed here.
         Chunk ch = r.createChunkMaterial();
         if (ch == null) {
            // The next short is read only for the error message and is shown as an unsigned hex
            // value.
            throw new RuntimeException("chunk " + Integer.toHexString(r.readShort() & 0xffff));
         }
         ch.read(r);
         addChunk(ch);
      }
   }
}
