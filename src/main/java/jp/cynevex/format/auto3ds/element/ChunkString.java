/*
 * Chunk carrying a byte string under a caller-chosen kind. setValue encodes with the platform
 * default charset, writeBody writes it as ASCIIZ, and readChildren reads it back without checking
 * len.
 */
package jp.cynevex.format.auto3ds.element;

import java.io.PrintStream;

import jp.cynevex.format.auto3ds.Chunk;
import jp.cynevex.format.auto3ds.Reader;
import jp.cynevex.format.auto3ds.Writer;

/** 文字列値のchunk */
public class ChunkString extends Chunk {
   byte[] mValue;

   public ChunkString(short kind)
   {
      super(kind);
   }

   public ChunkString(short kind, String value)
   {
      super(kind);
      setValue(value);
   }

   public void setValue(String value)
   {
      mValue = value.getBytes();
   }

   public byte[] getValue()
   {
      return mValue;
   }
   
   @Override
   protected int selfSize()
   {
      // Byte count plus one terminator byte, e.g. "box" gives 3 + 1 = 4; mValue must be set first
      // or this throws.
      return mValue.length + 1;
   }

   @Override
   protected void writeBody(Writer w)
   {
      w.writeAsciiz(mValue);
   }

   @Override
   protected void readChildren(Reader r, int len)
   {
      mValue = r.readAsciiz();
   }

   @Override
   public void dump(PrintStream out, int indent)
   {
      super.dump(out,  indent);
      printIndent(out,  indent);
      out.println("[" + new String(mValue) + "]");
   }
}
