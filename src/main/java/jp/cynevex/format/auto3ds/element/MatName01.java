package jp.cynevex.format.auto3ds.element;

import java.io.PrintStream;

import jp.cynevex.format.auto3ds.Chunk;
import jp.cynevex.format.auto3ds.Reader;
import jp.cynevex.format.auto3ds.Writer;

/**
 * 材質名を格納します．
 * <pre><code>
 * 0xA000 変数 材質名の格納される
 * 0x0010 短>4 1.0 支持色 RGB 
 * 0x0011 短>4 1.0 支持色 RGB 
 * 0x0012 短>4 1.0 支持色 RGB 
 * 0xA020 短>1 1.0 拡散 
 * 0xA030 短>1 1.0 自発光 (%)
 * 0xA040 短>1 1.0 不透明光 (%)
 * </code></pre>
 */
public class MatName01 extends Chunk {
	//マテリアル名
	byte[] mName;
	
	/**
	 * Chunk holding a material name, written as a zero-terminated byte string.
	 */
	public MatName01() { super(MAT_NAME01); }
	public void setName(byte[] name) { mName = name; }
	public byte[] getName() { return mName; }
	
	/**
	 * The extra byte is the terminating zero written by writeAsciiz; a 5-byte name gives 6.
	 */
	protected int selfSize() { return mName.length + 1; }
	protected void writeBody(Writer writer) {
		writer.writeAsciiz(mName);
	}
	
	protected void readChildren(Reader reader, int totalSize) {
		mName = reader.readAsciiz();
		
		// The body must be exactly the name plus its terminator; any trailing bytes are rejected.
		if (totalSize != mName.length + 1)
			throw new IllegalArgumentException();
	}
	
	public void dump(PrintStream ps, int baseIndent) {
		super.dump(ps, baseIndent);
		
		printIndent(ps, baseIndent);
		ps.println(new String(mName));
	}
}
