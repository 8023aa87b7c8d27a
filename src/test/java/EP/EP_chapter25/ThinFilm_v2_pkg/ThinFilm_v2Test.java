/*
 * Runs the model with its real view and checks behaviour through the components the view registers
 * by name. Clicks and slider moves go through invokeAndWait, so they run on the Swing event thread
 * and finish before the asserts. Each test builds a fresh model first.
 */
package EP.EP_chapter25.ThinFilm_v2_pkg;

import static org.junit.Assert.*;

import java.awt.*;
import javax.swing.*;
import org.junit.*;

public class ThinFilm_v2Test {
  ThinFilm_v2 m;

  static void edt(Runnable r) throws Exception { SwingUtilities.invokeAndWait(r); }
  Component c(String name) { return m._view.getComponent(name); }
  String text(String name) { return ((AbstractButton) c(name)).getText(); }
  /**
   * Alpha is masked off, so pure green reads 0x00FF00.
   */
  int rgb(String name) { return c(name).getBackground().getRGB() & 0xFFFFFF; }
  void click(String name) throws Exception { edt(() -> ((AbstractButton) c(name)).doClick()); }
  void slide(String name, int value) throws Exception { edt(() -> ((JSlider) c(name)).setValue(value)); }

  @Before
  public void open() throws Exception { edt(() -> m = new ThinFilm_v2(null)); }

  @Test
  public void start() {
    assertEquals("Thin-film interference", ((JFrame) c("MainWindow")).getTitle());
    assertEquals("Play", text("playpause"));
  }

  @Test
  public void lightSources() throws Exception {
    click("redLight");
    // Switching red off blackens redIncident and leaves net at 0x00FFFF, so OR-ing the two gives
    // 0xFFFF.
    assertEquals(0xFFFF, rgb("netIncident") | rgb("redIncident"));
  }

  @Test
  public void colourChosen() throws Exception {
    click("greenWaves");
    assertEquals(1, m.wave(0, 135), 1e-9); // a quarter of green's wavelength
  }

  @Test
  public void mediaSliders() throws Exception {
    slide("thickness", 102);
    // At 102 nm green's phase is 4π·1.33·102/540 ≈ π, so the cos² at about π/2 rounds to 0
    // reflected and 255 transmitted.
    assertEquals(0xFF00, rgb("greenTransmit") + rgb("greenReflect"));
    slide("medium3", 120);
    // An index of 1.20 below the film removes the bottom flip and leaves about 0.015 rad, so green
    // reflects fully.
    assertEquals(0xFF00, rgb("greenReflect"));
  }

  @Test
  public void rules() {
    // These are the default reflections of red, green and blue.
    assertEquals(0.627 + 0.005 + 0.695, m.intensity(1, 0) + m.intensity(1, 1) + m.intensity(1, 2), 1e-3);
    m.d = 0;
    m.n[2] = 1.2; // only the top inverts
    assertEquals(0, m.intensity(1, 0), 1e-9);
    m.n[0] = 1.5; // neither
    assertEquals(1, m.intensity(1, 0), 1e-9);
    m.on[0] = false;
    assertEquals(0, m.intensity(0, 0) + m.intensity(1, 0), 0);
  }

  @Test
  public void playPause() throws Exception {
    click("playpause");
    assertEquals("Pause", text("playpause"));
    Thread.sleep(200);
    click("playpause");
    double t = m.t;
    Thread.sleep(100);
    // t must have moved while playing and must stay still once paused.
    assertTrue(t > 0 && t == m.t && text("playpause").equals("Play"));
  }

  @Test
  public void reset() throws Exception {
    click("playpause");
    slide("medium2", 200);
    click("reset");
    assertTrue(m.t == 0 && ((JSlider) c("medium2")).getValue() == 133 && text("playpause").equals("Play"));
  }

  @Test
  public void helpBox() throws Exception {
    click("instructions");
    assertTrue(c("helpBox").isVisible());
  }

  @Test
  public void descriptionPages() {
    Window[] all = Window.getWindows();
    var tabs = (JTabbedPane) ((JFrame) all[all.length - 1]).getContentPane().getComponent(0);
    assertTrue(tabs.isShowing() && tabs.getTitleAt(1).equals("Activities"));
  }

  @Test
  public void applet() throws Exception {
    var applet = new ThinFilm_v2Applet();
    edt(applet::init);
    // MainWindow's content pane holds two components, drawingPanel and RightPanel.
    assertEquals(2, applet.getContentPane().getComponentCount());
  }
}
