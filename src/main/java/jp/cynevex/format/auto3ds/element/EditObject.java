/*
 * Chunk of kind EDIT_OBJECT holding an ASCIIZ name followed by child chunks. readChildren reads
 * the name, then children from createChunkObj until the body end; selfSize and writeBody cover
 * only the name.
 */
package jp.cynevex.format.auto3ds.element;

import jp.cynevex.format.auto3ds.Chunk;
import jp.cynevex.format.auto3ds.Reader;
import jp.cynevex.format.auto3ds.Writer;

/** オブジェクト編集 */
public class EditObject extends Chunk {
   byte[] mName;

   public EditObject() { super(EDIT_OBJECT); }
   
   public EditObject(String name) 
   { 
      this();
      mName = name.getBytes();
   }

   @Override
   protected int selfSize()
   {
      return mName.length + 1;
   }

   @Override
   protected void writeBody(Writer w)
   {
      w.writeAsciiz(mName);
   }

   @Override
   protected void readChildren(Reader r, int len)
   {
      // end is taken before the name is read, so the name's bytes count toward len.
      int end = r.getPosition() + len;
      mName = r.readAsciiz();
      while (r.getPosition() < end)
      {
         Chunk ch = r.createChunkObj();
         if (ch == null) {
            throw new RuntimeException("chunk " + Integer.toHexString(r.readShort() & 0xffff));
         }
         ch.read(r);
         addChunk(ch);
      }
   }
}
