/*
 * Starts the application and then samples the screen pixel at the centre of each showing frame. It
 * passes once that pixel is not black, which shows the solid is being drawn.
 */
package example.java3d;

import static org.junit.jupiter.api.Assertions.assertNotEquals;

import java.awt.Color;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.Robot;
import org.junit.jupiter.api.Test;

class MainTest {
    @Test
    void windowShowsTheSolid() throws Exception {
        Main.main(new String[0]);
        Robot robot = new Robot();
        Color middle = Color.BLACK;
        // Polls up to 50 times, 200 ms apart, which gives about ten seconds. It stops early once a
        // non-black pixel appears.
        for (int i = 0; i < 50 && middle.equals(Color.BLACK); i++) {
            Thread.sleep(200);
            for (Frame frame : Frame.getFrames()) {
                Rectangle r = frame.getBounds();
                if (frame.isShowing())
                    middle = robot.getPixelColor((int) r.getCenterX(), (int) r.getCenterY());
            }
        }
        assertNotEquals(Color.BLACK, middle);
    }
}
