package jp.cynevex.format.auto3ds.element;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import javax.vecmath.Point3f;

import jp.cynevex.format.auto3ds.Chunk;
import jp.cynevex.format.auto3ds.Reader;
import jp.cynevex.format.auto3ds.Writer;

/**
 * 3D エディタの中に鮮やかなベクトルをもっています．
 * 
 * <pre><code>
 * 0x4110 - 頂点リスト 
 * 0x4111 - 頂点オプション 
 * </code></pre>
 * 
 * チャンクは下記のような部分構造をサポートしています．  
 * <pre><code>
 * = 頂点数の短い整数と x, y, z 座標スカラーの組 
 * </code></pre>
 *
 */
public class TriVertexl extends Chunk {
	List<Point3f> mVertexs = new ArrayList<>();
	
	public TriVertexl() { super(TRI_VERTEXL); }

	public void addVertex(Point3f v) { mVertexs.add(v); }
	public List<Point3f> getVertexs() { return mVertexs; }
	
	/**
	 * One count short plus three floats per vertex; 4 vertices give 2 + 4*4*3 = 50 bytes.
	 */
	protected int selfSize() { return SIZE_SHORT + mVertexs.size() * SIZE_FLOAT * 3; }
	protected void writeBody(Writer writer) {
		// The count is a single short, so more than 65535 vertices cannot be represented and such a
		// list is refused instead of writing a wrong count.
		if (mVertexs.size() > 0xFFFF) throw new IllegalStateException("too large chunk");
		writer.writeShort(mVertexs.size());
		for (Point3f p : mVertexs) {
			writer.writeFloat(p.x);
			writer.writeFloat(p.y);
			writer.writeFloat(p.z);
		}
	}
	
	/**
	 * The body is only the count and the coordinates; no sub-chunks follow.
	 */
	protected void readChildren(Reader reader, int totalSize) {
		// Unsigned count, so up to 65535 vertices are read.
		int n = reader.readUShort();
		// Clearing first keeps a repeated read from appending to earlier vertices.
		mVertexs.clear();
		for (int i=0; i<n; i++) {
			Point3f p = new Point3f();
			p.x = reader.readFloat();
			p.y = reader.readFloat();
			p.z = reader.readFloat();
			mVertexs.add(p);
		}
	}
	
	public void dump(PrintStream ps, int baseIndent) {
		super.dump(ps, baseIndent);
		
		StringBuilder indent = new StringBuilder(baseIndent);
		if (baseIndent > 0) {
			for (int i=0; i<baseIndent; i++)
				indent.append(' ');
			indent.append('>');
		}
		ps.print(indent);
		ps.println(mVertexs.size());
		
		ps.print(indent);
		for (Point3f p : mVertexs) {
			ps.print(p);
		}
		ps.println();
	}
}
