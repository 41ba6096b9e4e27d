/*
 * Chunk carrying one short-sized value under a caller-chosen kind, stored as an int. It is set by
 * a constructor, setValue or readChildren, emitted with writeShort and printed by dump; selfSize
 * reports SIZE_SHORT.
 */
package jp.cynevex.format.auto3ds.element;

import java.io.PrintStream;

import jp.cynevex.format.auto3ds.Chunk;
import jp.cynevex.format.auto3ds.Reader;
import jp.cynevex.format.auto3ds.Writer;

/** short値のchunk */
public class ChunkShort extends Chunk {
   int mValue;

   public ChunkShort(short kind) { super(kind); }
   
   public ChunkShort(short kind, int value)
   {
      this(kind);
      mValue = value;
   }
   
   public void setValue(int value)
   {
      mValue = value;
   }

   @Override
   protected int selfSize()
   {
      return SIZE_SHORT;
   }

   @Override
   protected void writeBody(Writer w)
   {
      w.writeShort(mValue);
   }

   @Override
   protected void readChildren(Reader r, int len)
   {
      if (len != SIZE_SHORT) throw new IllegalArgumentException("len:" + len);
      // Read through readUShort rather than readShort, after the body length has been checked
      // against SIZE_SHORT.
      mValue = r.readUShort();
   }

   @Override
   public void dump(PrintStream out, int indent)
   {
      super.dump(out,  indent);
      printIndent(out,  indent);
      out.println("[" + mValue + "]");
   }
}
