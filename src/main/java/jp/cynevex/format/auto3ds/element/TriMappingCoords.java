/*
 * Stores one 2D texture coordinate per vertex, serialized as an unsigned short count followed by
 * two floats each. readChildren consumes exactly that many pairs and parses no sub-chunks, so
 * selfSize, writeBody and readChildren must keep the same layout.
 */
package jp.cynevex.format.auto3ds.element;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import javax.vecmath.TexCoord2f;

import jp.cynevex.format.auto3ds.Chunk;
import jp.cynevex.format.auto3ds.Reader;
import jp.cynevex.format.auto3ds.Writer;

/**
 * <pre><code>
 * 0x4140 - 一連のマッピングコードを各頂点に提供します．
 * (エディタの中に Trimesh オブジェクトに作成された一連の頂点で視覚的に決められています．)
 * ---- 短い整数 - 頂点座標の数 
 * ---- 2 浮動小数 - ξ ζ マッピング座標 = 頂点座標の数 
 * </code></pre>
 */
public class TriMappingCoords extends Chunk {
	List<TexCoord2f> mPoints = new ArrayList<>();
	
	public TriMappingCoords() { super(TRI_MAPPING_COORDS); }

	public void addVertex(TexCoord2f v) { mPoints.add(v); }
	public List<TexCoord2f> getVertex() { return mPoints; }
	
	/**
	 * One count short plus two floats per point, so 10 points take one short and 20 floats.
	 */
	protected int selfSize() { return SIZE_SHORT + mPoints.size() * SIZE_FLOAT * 2; }
	protected void writeBody(Writer writer) {
		// Casting to short keeps only the low 16 bits, so the test fails only past 65535: 70000
		// becomes 4464 and throws, while 65535 passes.
		if (mPoints.size() != (0xFFFF & (short)mPoints.size())) throw new IllegalStateException("too large chunk");
		writer.writeShort(mPoints.size());
		for (TexCoord2f p : mPoints) {
			writer.writeFloat(p.x);
			writer.writeFloat(p.y);
		}
	}
	
	protected void readChildren(Reader reader, int totalSize) {
		int n = reader.readUShort();
		mPoints.clear();
		for (int i=0; i<n; i++) {
			TexCoord2f p = new TexCoord2f();
			p.x = reader.readFloat();
			p.y = reader.readFloat();
			mPoints.add(p);
		}
	}
	
	public void dump(PrintStream ps, int baseIndent) {
		super.dump(ps, baseIndent);
		
		// The argument sets only capacity; the printed prefix is baseIndent spaces plus '>', so 2
		// gives two spaces then '>'.
		StringBuilder indent = new StringBuilder(baseIndent);
		if (baseIndent > 0) {
			for (int i=0; i<baseIndent; i++)
				indent.append(' ');
			indent.append('>');
		}
		ps.print(indent);
		ps.println(mPoints.size());
		
		ps.print(indent);
		for (TexCoord2f p : mPoints) {
			ps.print(p);
		}
		ps.println();
	}
}
