/*
 * Checks the fan geometry of a Dodecahedron: twelve seven-index fans, each with a centre point and
 * a closed ring of five corners at edge length one. It also checks that every corner is shared by
 * three faces and that each face uses a single colour index.
 */
package example.java3d;

import static org.junit.jupiter.api.Assertions.assertEquals;

import javax.media.j3d.IndexedTriangleFanArray;
import javax.vecmath.Point3f;
import org.junit.jupiter.api.Test;

class DodecahedronTest {
    /**
     * Tolerance for the rounded distances below.
     */
    private static final double EPS = 1e-5;

    @Test
    void twelvePentagonsOfEdgeOne() {
        IndexedTriangleFanArray obj = (IndexedTriangleFanArray) new Dodecahedron().getGeometry();
        // 32 vertices are 20 corners plus 12 face centres, and the 84 indices are 12 fans × 7.
        assertEquals(32, obj.getVertexCount());
        assertEquals(84, obj.getIndexCount());
        assertEquals(12, obj.getNumStrips());
        int[] fans = new int[12];
        obj.getStripIndexCounts(fans);
        Point3f[] verts = new Point3f[32];
        for (int i = 0; i < 32; i++)
            verts[i] = new Point3f();
        obj.getCoordinates(0, verts);
        int[] pnts = new int[84];
        int[] clrs = new int[84];
        obj.getCoordinateIndices(0, pnts);
        obj.getColorIndices(0, clrs);

        Point3f origin = new Point3f();
        int[] faces = new int[32];
        for (int side = 0; side < 12; side++) {
            // Start of this face's fan: its centre, then corners k+1 to k+5, then k+6 repeating
            // k+1.
            int k = 7 * side;
            assertEquals(7, fans[side]);
            // Inradius of an edge-1 dodecahedron, the distance from the centre to each face
            // centre.
            assertEquals(1.11352, verts[pnts[k]].distance(origin), EPS);
            assertEquals(pnts[k + 1], pnts[k + 6]);
            for (int i = 1; i <= 5; i++) {
                Point3f p = verts[pnts[k + i]];
                assertEquals(1.40126, p.distance(origin), EPS);
                // When i is 5, this compares corner k+5 with k+6, the closing copy of k+1.
                assertEquals(1.0, p.distance(verts[pnts[k + i + 1]]), EPS);
                // The repeated closing index is not counted, so each face adds five.
                faces[pnts[k + i]]++;
            }
            for (int i = 0; i < 7; i++)
                assertEquals(side, clrs[k + i]);
        }
        // 12 faces × 5 corners = 60 = 20 × 3, so each corner index below 20 belongs to exactly
        // three faces.
        for (int v = 0; v < 20; v++)
            assertEquals(3, faces[v]);
    }
}
