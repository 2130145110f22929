/*
 * Opens a Swing window whose Java 3D canvas shows a Dodecahedron, tilted and turned so that
 * several faces are visible and drawn at half size.
 */
package example.java3d;

import com.sun.j3d.utils.universe.SimpleUniverse;
import javax.media.j3d.BranchGroup;
import javax.media.j3d.Canvas3D;
import javax.media.j3d.Transform3D;
import javax.media.j3d.TransformGroup;
import javax.swing.JFrame;

public class Main {
    public static void main(String[] args)
    {
        Canvas3D canvas = new Canvas3D(SimpleUniverse.getPreferredConfiguration());
        SimpleUniverse universe = new SimpleUniverse(canvas);
        // Moves the viewer back along +Z so that objects near the origin fall inside the view.
        universe.getViewingPlatform().setNominalViewingTransform();

        Transform3D turn = new Transform3D();
        turn.rotY(Math.PI / 5);
        Transform3D tilt = new Transform3D();
        tilt.rotX(Math.PI / 6);
        // The product is tilt·turn, so each vertex is first rotated about Y, then tilted about X.
        tilt.mul(turn);
        // Sets a uniform scale of 0.5 while keeping the rotation already in the transform.
        tilt.setScale(0.5);
        TransformGroup group = new TransformGroup(tilt);
        group.addChild(new Dodecahedron());
        BranchGroup scene = new BranchGroup();
        scene.addChild(group);
        universe.addBranchGraph(scene);

        JFrame frame = new JFrame("Dodecahedron");
        // Closing the window ends the JVM.
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.add(canvas);
        frame.setSize(500, 500);
        frame.setVisible(true);
    }
}
