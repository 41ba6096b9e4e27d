/*
 * Chunk carrying one float under a caller-chosen kind. The value is set by a constructor, setValue
 * or readChildren, emitted by writeBody, and printed by dump after the inherited output; selfSize
 * reports SIZE_FLOAT.
 */
package jp.cynevex.format.auto3ds.element;

import java.io.PrintStream;

import jp.cynevex.format.auto3ds.Chunk;
import jp.cynevex.format.auto3ds.Reader;
import jp.cynevex.format.auto3ds.Writer;

/** 浮動小数値のchunk */
public class ChunkFloat extends Chunk {
   float mValue;

   public ChunkFloat(short kind) { super(kind); }
   
   public ChunkFloat(short kind, float value)
   {
      this(kind);
      mValue = value;
   }
   
   public void setValue(float value)
   {
      mValue = value;
   }

   @Override
   protected int selfSize()
   {
      return SIZE_FLOAT;
   }

   @Override
   protected void writeBody(Writer w)
   {
      w.writeFloat(mValue);
   }

   @Override
   protected void readChildren(Reader r, int len)
   {
      // A body of any other length throws before anything is read from the reader.
      if (len != SIZE_FLOAT) throw new IllegalArgumentException("len:" + len);
      mValue = r.readFloat();
   }

   @Override
   public void dump(PrintStream out, int indent)
   {
      super.dump(out,  indent);
      printIndent(out,  indent);
      out.println("[" + mValue + "]");
   }
}
