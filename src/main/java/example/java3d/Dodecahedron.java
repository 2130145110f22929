/*
 * Builds a regular dodecahedron with edge length 1 as a Java 3D shape whose twelve pentagonal
 * faces are each drawn as a coloured triangle fan. The constructor fills the first twenty vertex
 * colours, then calc places the twenty corners on four rings of five and calls side once per face.
 * Each side call appends a centre vertex, seven fan indices and seven colour indices to the shared
 * arrays, advancing the shared counters. The filled arrays are then handed to an
 * IndexedTriangleFanArray.
 */
package example.java3d;

import javax.media.j3d.GeometryArray;
import javax.media.j3d.IndexedTriangleFanArray;
import javax.media.j3d.Shape3D;
import javax.vecmath.Color3f;
import javax.vecmath.Point3f;

public class Dodecahedron extends Shape3D {
  /**
   * s and c hold the sine and cosine of i*36 degrees for i from 0 to 9, so even indices give the
   * 72-degree steps of a pentagon and odd indices give the same pentagon turned by half a step.
   */
  private double[] s = new double[10];               
  private double[] c = new double[10];

  private void calcSinCos(){
    for (int i = 0; i < 10; i++){
      double u = 2.0 * Math.PI * i / 10.0;
      s[i] = Math.sin(u);
      c[i] = Math.cos(u);
     }
   }
     
    /**
     * Twenty corners plus one centre per face make 32 vertices, and twelve faces of 7 fan indices
     * each make 84.
     */
    private Point3f[] verts = new Point3f[32];                                                         
    private Color3f[] colors = new Color3f[32];
    int[] pntsIndex = new int[84];
    int[] clrsIndex = new int[84];
    private int vert_cnt;
    private int pnts_cnt;
    
/**
 * A to D are the first vertex indices of the four rings of five corners, from top to bottom.
 */
private static final int A = 0;
private static final int B = 5;
private static final int C = 10;
private static final int D = 15;
int side_cnt;
    
    private void circle(double r, double v, int shift) 
    {
       for (int i = 0; i < 5; i++)
       {
           // With i at most 4 and shift 0 or 1, inx stays within 0 to 9, and shift 1 turns the
           // ring by 36 degrees.
           int inx = 2 * i + shift;
           double x = r * c[inx]; 
           double y = v;           
           double z = r * s[inx];
           verts[vert_cnt] = new Point3f( (float) x, (float) y, (float) z);  
           vert_cnt++;
       }
    }
    
    
    private void side(int v1, int v2, int v3, int v4, int v5) 
    {   
        // The rim order is reversed here, which sets the winding of the fan.
        int[] tab = { v5, v4, v3, v2, v1 };
        Point3f sum = new Point3f();
        Color3f clr = new Color3f();
        for (int i = 0; i < 5; i++)
        {
            int inx = tab[i];
            sum.add(verts[inx]);
            clr.add(colors[inx]);
        }       
        // Dividing the five-vertex sums by 5 gives the face centre, appended at index 20 or above.
        sum.scale(0.2f);
        clr.scale(0.2f);        
        int sum_inx = vert_cnt;
        verts[vert_cnt] = sum;
        colors[vert_cnt] = clr;
        vert_cnt++;
        
        int k = pnts_cnt;
        pntsIndex[k] = sum_inx;
        for (int i = 0; i < 5; i++)
            pntsIndex[k+1 + i] = tab[i];
        // Repeating the first rim vertex closes the fan, so 7 indices give 5 triangles.
        pntsIndex[k + 6] = tab[0];
        pnts_cnt += 7;
        
        // All 7 indices of a fan use colour index side_cnt, so face n is drawn in the single
        // colour colors[n].
        for (int i = 0; i < 7; i++)
            clrsIndex[k+i] = side_cnt;
        side_cnt++;
        
        // The printout lets each corner's distance from the origin be checked against R and each
        // rim step against the edge length.
        System.out.println("petiuhelnik " + side_cnt);       
        
        for (int i = 0; i < 5; i++) 
        {
            k = (i + 1) % 5;
            Point3f p = verts[tab[i]];
            Point3f q = verts[tab[k]];
            System.out.println("vrchol [" + i + "] = " + p + ", vzdalenost = " + p.distance(new Point3f()) + ", delta = " + p.distance(q));
        }
        Point3f p = verts[sum_inx];
        System.out.println("stred  = " + p + ", vzdalenost = " + p.distance(new Point3f()));
    }
    
    
    private void calc() 
    {
        double fi = Math.PI / 5;
        double a = 1;
        // This local c, the pentagon diagonal (about 1.618), hides the cosine field, which circle
        // still reads.
        double c = 2 * a * Math.cos(fi);
            double b = c / Math.sqrt(3);
            double v = Math.sqrt( a*a - b*b );
            // With a = 1, b ≈ 0.934 and v ≈ 0.357 give R ≈ 1.401, and the heights below are chosen
            // so every corner lies at distance R: ra ≈ 0.851 gives va ≈ 1.113, and rc ≈ 1.376
            // gives vc ≈ 0.263.
            double R = a*a / (2*v);    
            
        double ra = a / (2 * Math.sin(fi)); 
        double va = Math.sqrt( R*R - ra*ra ); 
        double rc = c / (2 * Math.sin(fi));
            double vc = Math.sqrt( R*R - rc*rc ); 
            
        calcSinCos();
        vert_cnt = 0;
        // The two lower rings are turned 36 degrees so that each lower corner sits between two
        // upper ones.
        circle(ra, va, A);
        circle(rc, vc, A);        
        circle(rc, -vc, A+1);        
        circle(ra, -va, A+1);               
        
        pnts_cnt = 0;
        side_cnt = 0;
        // The top face comes first, then the five upper faces, the five lower faces, and the
        // bottom face listed in descending order.
        side(A+0, A+1, A+2, A+3, A+4);		
        for (int i = 0; i < 5; i++) 
        {            
            int k = (i + 1) % 5;
            side(A+0 + i, B + i,  C + i,  B + k,   A + k );
        }
        for (int i = 0; i < 5; i++) 
        {
            int k = (i + 1) % 5;
            side(D + k,   C + k,  B + k,  C + i,   D + i);
        }
        side(D+4, D+3, D+2, D+1, D+0);	       
    }
    
    private static final int[] sVertCnt =
    {
    	7, 7, 7, 7, 7, 7, 7, 7, 7, 7, 7, 7
    };
    
    public Dodecahedron()
    {
        // The geometry holds 32 vertices and 84 indices in twelve fans of 7.
        IndexedTriangleFanArray obj = new IndexedTriangleFanArray(32, GeometryArray.COORDINATES | GeometryArray.COLOR_3, 84, sVertCnt);
        
                // These colours must be set before calc, because side averages the colours of each
                // face's corners.
                colors[0] = new Color3f(1f, 0f, 0f);
                colors[1] = new Color3f(0f, 1f, 0f);
                colors[2] = new Color3f(0f, 0f, 1f);
                colors[3] = new Color3f(1f, 1f, 0f);
                colors[4] = new Color3f(1f, 0f, 1f);
                colors[5] = new Color3f(0f, 1f, 1f);
                colors[6] = new Color3f(1f, .8f, 0f);
                colors[7] = new Color3f(0f, 1f, .8f);
                colors[8] = new Color3f(.8f, 0f, 1f);
                colors[9] = new Color3f(1f, 0f, .8f);
                colors[10] = new Color3f(.8f, 1f, 0f);
                colors[11] = new Color3f(0f, .8f, 1f);
                colors[12] = new Color3f(1f, 1f, .8f);
                colors[13] = new Color3f(1f, .8f, 1f);
                colors[14] = new Color3f(.8f, 1f, 1f);
                colors[15] = new Color3f(1f, .5f, .5f);
                colors[16] = new Color3f(.5f, 1f, .5f);
                colors[17] = new Color3f(.5f, .5f, 1f);
                colors[18] = new Color3f(.5f, 0f, 0f);
                colors[19] = new Color3f(0f, .5f, 0f);
        
        calc();
        // These arrays are read only after calc has filled them.
        obj.setCoordinates(0, verts);
        obj.setCoordinateIndices(0, pntsIndex);
        obj.setColors(0, colors);
        obj.setColorIndices(0, clrsIndex);
        
        setGeometry(obj);

    }
    
}
